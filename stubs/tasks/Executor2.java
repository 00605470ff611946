// Stand-in for com.google.android.gms.tasks.TaskExecutors under the name tasks.Executor2.
package tasks;

import com.google.android.gms.tasks.TaskExecutors;

import java.util.concurrent.Executor;

public final class Executor2 {
    public static final Executor MAIN_THREAD = TaskExecutors.MAIN_THREAD;

    private Executor2() {
    }
}
