// Stand-in for kotlinx.coroutines.Dispatchers under the obfuscated name gf.g0_2: a is Dispatchers.Default.
package gf;

import kotlinx.coroutines.Dispatchers;

public final class g0_2 {
    private g0_2() {
    }

    /** Dispatchers.Default */
    public static final mf.c_2 a = new mf.c_2(Dispatchers.getDefault());
}
