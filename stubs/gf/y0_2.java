// Stand-in for the job kotlinx.coroutines SupervisorJob() makes, under the obfuscated name gf.y0_2: a
// CompletableJob whose children fail on their own (a child's failure does not cancel it or its other children).
// H(cause) is the obfuscated cancel(cause).
package gf;

import java.util.concurrent.CancellationException;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobImpl;

public class y0_2 extends JobImpl {
    public y0_2(Job parent) {
        super(parent);
    }

    @Override
    public boolean childCancelled(Throwable cause) {
        return false;
    }

    /** cancel(cause) */
    public void H(CancellationException cause) {
        cancel(cause);
    }
}
