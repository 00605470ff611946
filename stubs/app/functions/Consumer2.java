// Stand-in for kotlin.jvm.functions.Function2 under the name app.functions.Consumer2.
package app.functions;

public interface Consumer2<P1, P2, R> extends kotlin.jvm.functions.Function2<P1, P2, R> {
}
