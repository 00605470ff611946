// Stand-in for com.google.android.gms.tasks.OnSuccessListener under its obfuscated name j8.f_2:
// d is the obfuscated onSuccess; the real onSuccess hands on to it.
package j8;

import com.google.android.gms.tasks.OnSuccessListener;

public interface f_2<TResult> extends OnSuccessListener<TResult> {
    void d(TResult result);

    @Override
    default void onSuccess(TResult result) {
        d(result);
    }
}
