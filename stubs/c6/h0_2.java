// Stand-in, player library: media source: the item it plays.
package c6;

import b5.e1_2;

public final class h0_2 {
    public final e1_2 item;

    h0_2(e1_2 item) { this.item = item; }
}
