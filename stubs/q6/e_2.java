// Stand-in, player library: bandwidth meter type.
package q6;

public interface e_2 {}
