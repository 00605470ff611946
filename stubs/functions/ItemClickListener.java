// Stand-in for kotlin.jvm.functions.Function1 under the name functions.ItemClickListener.
package functions;

public interface ItemClickListener<P1, R> extends kotlin.jvm.functions.Function1<P1, R> {
}
