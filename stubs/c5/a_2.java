// Stand-in, player library: analytics collector type.
package c5;

public interface a_2 {}
