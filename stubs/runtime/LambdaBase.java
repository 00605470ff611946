// Stand-in for kotlin.jvm.internal.Lambda under the name runtime.LambdaBase: ye.Lambda's lambda base that knows its arity.
package runtime;

public abstract class LambdaBase extends ye.Lambda {
    public LambdaBase(int arity) {
        super(arity);
    }
}
