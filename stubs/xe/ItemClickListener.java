// Stand-in for kotlin.jvm.functions.Function1 under the name xe.ItemClickListener.
package xe;

public interface ItemClickListener<P1, R> extends kotlin.jvm.functions.Function1<P1, R> {
}
