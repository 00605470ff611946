// Stand-in for kotlin.jvm.internal.Lambda under the name ye.k_2: ye.Lambda's lambda base that knows its arity.
package ye;

public abstract class k_2 extends ye.Lambda {
    public k_2(int arity) {
        super(arity);
    }
}
