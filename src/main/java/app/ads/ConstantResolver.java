/*
 * A future transform that ignores its input and always returns the ListenerFuture given to it at
 * construction.
 */
package app.ads;

public final class ConstantResolver implements FutureTransform {
    public final ListenerFuture result;

    public ConstantResolver(ListenerFuture result) {
        this.result = result;
    }

    @Override
    public final ListenerFuture apply(Object obj) {
        return this.result;
    }
}
