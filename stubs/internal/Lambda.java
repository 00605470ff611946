// Stand-in for kotlin.jvm.internal.Lambda under the name internal.Lambda: ye.Lambda's lambda base that knows its arity.
package internal;

public abstract class Lambda extends ye.Lambda {
    public Lambda(int arity) {
        super(arity);
    }
}
