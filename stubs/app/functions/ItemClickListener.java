// Stand-in for kotlin.jvm.functions.Function1 under the name app.functions.ItemClickListener:
// onItemClick is the invoke the app's classes write; the real invoke hands on to it.
package app.functions;

public interface ItemClickListener<P1, R> extends kotlin.jvm.functions.Function1<P1, R> {
    R onItemClick(P1 p1);

    @Override
    default R invoke(P1 p1) {
        return onItemClick(p1);
    }
}
