package listing;

import com.zalnoren.diarioanime.admin.reportes.ListadoReportesFragment;

import coroutinecontext.ContinuationHandle;

import results.UnitValue;

/** Empty-data timer of the user reports list. */
public final class UserReportsLoader extends EmptyListTimer {
    public UserReportsLoader(ListadoReportesFragment fragment, ContinuationHandle<? super UserReportsLoader> continuation) {
        super(fragment, continuation);
    }

    @Override
    public final ContinuationHandle<UnitValue> create(Object value, ContinuationHandle<?> continuation) {
        return (ContinuationHandle<UnitValue>) (ContinuationHandle) new UserReportsLoader((ListadoReportesFragment) fragment, (ContinuationHandle) continuation);
    }
}
