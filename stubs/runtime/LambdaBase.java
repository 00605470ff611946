// Stand-in for kotlin.jvm.internal.Lambda under the name runtime.LambdaBase: a lambda base that knows its arity.
// It does not extend the real Lambda: the app's lambdas also implement function interfaces with their
// own return type arguments, which javac would see as a second, clashing kotlin.Function supertype.
package runtime;

import java.io.Serializable;

public abstract class LambdaBase implements Serializable {
    private final int arity;

    public LambdaBase(int arity) {
        this.arity = arity;
    }

    /** getArity() */
    public int getArity() {
        return arity;
    }
}
