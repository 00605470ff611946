// Stand-in for kotlin.jvm.internal.Lambda under the name ye.LambdaBase: ye.Lambda's lambda base that knows its arity.
package ye;

public abstract class LambdaBase extends ye.Lambda {
    public LambdaBase(int arity) {
        super(arity);
    }
}
