// Stand-in for kotlin.collections.EmptySet under the obfuscated name pe.p_2: e is the empty set.
package pe;

import java.util.Set;

import kotlin.collections.SetsKt;

public final class p_2 {
    public static final Set e = SetsKt.emptySet();

    private p_2() {
    }
}
