// Stand-in for kotlin.jvm.internal.Ref.BooleanRef under the obfuscated name ye.o_2: e is element.
package ye;

import java.io.Serializable;

public final class o_2 implements Serializable {
    public boolean e;

    @Override
    public String toString() {
        return String.valueOf(e);
    }
}
