// Stand-in for kotlin.jvm.internal.Ref.BooleanRef under the name ye.BooleanRef: e is element.
package ye;

import java.io.Serializable;

public final class BooleanRef implements Serializable {
    public boolean e;

    @Override
    public String toString() {
        return String.valueOf(e);
    }
}
