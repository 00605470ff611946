// Stand-in for kotlin.jvm.internal.Lambda under the name app.runtime.Lambda: ye.Lambda's lambda base that knows its arity.
package app.runtime;

public abstract class Lambda extends ye.Lambda {
    public Lambda(int arity) {
        super(arity);
    }
}
