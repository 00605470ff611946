// Stand-in for kotlinx.coroutines.GlobalScope under the obfuscated name gf.o0_2: e is GlobalScope.INSTANCE.
package gf;

import kotlinx.coroutines.GlobalScope;

public final class o0_2 {
    private o0_2() {
    }

    /** GlobalScope.INSTANCE */
    public static final GlobalScope e = GlobalScope.INSTANCE;
}
