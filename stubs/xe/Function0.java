// Stand-in for kotlin.jvm.functions.Function0 under the name xe.Function0.
package xe;

public interface Function0<R> extends kotlin.jvm.functions.Function0<R> {
}
