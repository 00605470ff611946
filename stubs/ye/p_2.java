// Stand-in for kotlin.jvm.internal.Ref.IntRef under the obfuscated name ye.p_2: e is element.
package ye;

import java.io.Serializable;

public final class p_2 implements Serializable {
    public int e;

    @Override
    public String toString() {
        return String.valueOf(e);
    }
}
