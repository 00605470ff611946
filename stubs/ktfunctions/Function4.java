// Stand-in for kotlin.jvm.functions.Function4 under the name ktfunctions.Function4.
package ktfunctions;

public interface Function4<P1, P2, P3, P4, R> extends kotlin.jvm.functions.Function4<P1, P2, P3, P4, R> {
}
