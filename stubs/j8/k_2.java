// Stand-in for com.google.android.gms.tasks.TaskExecutors under its obfuscated name j8.k_2:
// a is MAIN_THREAD.
package j8;

import com.google.android.gms.tasks.TaskExecutors;

import java.util.concurrent.Executor;

public final class k_2 {
    public static final Executor a = TaskExecutors.MAIN_THREAD;

    private k_2() {
    }
}
