// Stand-in for kotlin.jvm.internal.Lambda under the name ye.Lambda: a lambda base that knows its arity.
package ye;

public abstract class Lambda<R> extends kotlin.jvm.internal.Lambda<R> {
    public Lambda(int arity) {
        super(arity);
    }
}
