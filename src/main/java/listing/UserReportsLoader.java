/*
 * Empty-list timer of the user reports screen. It runs EmptyListTimer's 10 s delay and alert
 * switch for a ListadoReportesFragment.
 */
package listing;

import com.zalnoren.diarioanime.admin.reportes.ListadoReportesFragment;

import coroutinecontext.ContinuationHandle;

import kotlin.Unit;

/** Empty-data timer of the user reports list. */
public final class UserReportsLoader extends EmptyListTimer {
    public UserReportsLoader(ListadoReportesFragment fragment, ContinuationHandle<? super UserReportsLoader> continuation) {
        super(fragment, continuation);
    }

    @Override
    public final ContinuationHandle<Unit> create(Object value, ContinuationHandle<?> continuation) {
        // Each call builds a fresh instance with label 0, so every launch starts again from the
        // delay. The value argument is ignored.
        return (ContinuationHandle<Unit>) (ContinuationHandle) new UserReportsLoader((ListadoReportesFragment) fragment, (ContinuationHandle) continuation);
    }
}
