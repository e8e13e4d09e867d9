// Stand-in for the shrunk media metadata builder: text values into a Bundle.
package p2;

import android.os.Bundle;

public final class f_2 {
    public final Bundle K = new Bundle();

    public f_2(int kind) {}

    public void A(String key, String value) { K.putString(key, value); }
}
