// Stand-in for the job kotlinx.coroutines SupervisorJob() makes, under the invented name coroutines.CoroutineJob:
// a CompletableJob whose children fail on their own (a child's failure does not cancel it or its other children).
package coroutines;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobImpl;

public class CoroutineJob extends JobImpl {
    public CoroutineJob(Job parent) {
        super(parent);
    }

    @Override
    public boolean childCancelled(Throwable cause) {
        return false;
    }
}
