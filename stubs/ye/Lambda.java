// Stand-in for kotlin.jvm.internal.Lambda under the name ye.Lambda: a lambda base that knows its arity.
// It does not extend the real Lambda: the app's lambdas also implement function interfaces with their
// own return type arguments, which javac would see as a second, clashing kotlin.Function supertype. The code's
// other names for it (ye.k_2, ye.LambdaBase, internal.Lambda, app.runtime.Lambda, runtime.LambdaBase,
// ktinternal.LambdaBase) extend this class.
package ye;

import java.io.Serializable;

public abstract class Lambda implements Serializable {
    private final int arity;

    public Lambda(int arity) {
        this.arity = arity;
    }

    /** getArity() */
    public int getArity() {
        return arity;
    }
}
