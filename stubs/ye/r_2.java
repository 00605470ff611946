// Stand-in for kotlin.jvm.internal.Ref.ObjectRef under the obfuscated name ye.r_2: e is element.
package ye;

import java.io.Serializable;

public final class r_2<T> implements Serializable {
    public T e;

    @Override
    public String toString() {
        return String.valueOf(e);
    }
}
