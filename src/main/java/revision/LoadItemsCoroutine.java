package revision;

import com.zalnoren.diarioanime.admin.revision.ListadoEnRevisionFragment;

import coroutinecontext.ContinuationHandle;

import listing.EmptyListTimer;

import kotlin.Unit;

/**
 * Empty-data timer of the review queue, launched in the fragment's scope when it starts loading: the
 * report lists' timer (listado_generico's spinner hidden and alert shown after 10 s with no list).
 */
public final class LoadItemsCoroutine extends EmptyListTimer {
    public LoadItemsCoroutine(ListadoEnRevisionFragment fragment, ContinuationHandle<? super LoadItemsCoroutine> continuation) {
        super(fragment, continuation);
    }

    @Override
    public final ContinuationHandle<Unit> create(Object value, ContinuationHandle<?> continuation) {
        return (ContinuationHandle<Unit>) (ContinuationHandle) new LoadItemsCoroutine((ListadoEnRevisionFragment) fragment, (ContinuationHandle) continuation);
    }
}
