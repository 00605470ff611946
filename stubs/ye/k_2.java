// Stand-in for kotlin.jvm.internal.Lambda under the name ye.k_2: a lambda base that knows its arity.
package ye;

public abstract class k_2<R> extends kotlin.jvm.internal.Lambda<R> {
    public k_2(int arity) {
        super(arity);
    }
}
