/*
 * Empty-list timer of the image reports screen. It runs EmptyListTimer's 10 s delay and
 * spinner-to-alert switch for a ListadoReporteImagenFragment.
 */
package listing;

import com.zalnoren.diarioanime.admin.reportes.ListadoReporteImagenFragment;

import coroutinecontext.ContinuationHandle;

import kotlin.Unit;

/** Empty-data timer of the image reports list. */
public final class ImageReportsLoader extends EmptyListTimer {
    public ImageReportsLoader(ListadoReporteImagenFragment fragment, ContinuationHandle<? super ImageReportsLoader> continuation) {
        super(fragment, continuation);
    }

    @Override
    public final ContinuationHandle<Unit> create(Object value, ContinuationHandle<?> continuation) {
        // Each call builds a fresh instance with label 0, so every launch starts again from the
        // delay. The value argument is ignored.
        return (ContinuationHandle<Unit>) (ContinuationHandle) new ImageReportsLoader((ListadoReporteImagenFragment) fragment, (ContinuationHandle) continuation);
    }
}
