// Stand-in for kotlin.jvm.internal.Lambda under the name ktinternal.LambdaBase: ye.Lambda's lambda base that knows its arity.
package ktinternal;

public abstract class LambdaBase extends ye.Lambda {
    public LambdaBase(int arity) {
        super(arity);
    }
}
