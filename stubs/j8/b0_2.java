// Stand-in for the play-services-tasks Task implementation under its obfuscated name j8.b0_2: wraps a
// real com.google.android.gms.tasks.Task (see j8.i_2).
package j8;

import com.google.android.gms.tasks.Task;

public final class b0_2<TResult> extends i_2<TResult> {
    public b0_2(Task<TResult> task) {
        super(task);
    }
}
