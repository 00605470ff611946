// Stand-in for com.google.android.gms.tasks.OnCompleteListener under its obfuscated name j8.d_2:
// a is the obfuscated onComplete, given the finished task as a j8.i_2.
package j8;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public interface d_2<TResult> extends OnCompleteListener<TResult> {
    void a(i_2<TResult> task);

    @Override
    default void onComplete(Task<TResult> task) {
        a(new b0_2<>(task));
    }
}
