// Stand-in for kotlin.jvm.internal.Lambda under the name ye.LambdaBase: a lambda base that knows its arity.
package ye;

public abstract class LambdaBase<R> extends kotlin.jvm.internal.Lambda<R> {
    public LambdaBase(int arity) {
        super(arity);
    }
}
