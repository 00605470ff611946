// Stand-in for androidx.lifecycle.Observer under its obfuscated name u_2: d is the obfuscated
// onChanged; the real onChanged hands on to it.
package androidx.lifecycle;

public interface u_2<T> extends Observer<T> {
    void d(T value);

    @Override
    default void onChanged(T value) {
        d(value);
    }
}
