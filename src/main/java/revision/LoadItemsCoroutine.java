package revision;

import android.view.View;

import com.zalnoren.diarioanime.R;
import com.zalnoren.diarioanime.admin.revision.ListadoEnRevisionFragment;

import coroutinecontext.ContinuationHandle;

import functions.TwoArgFunction;

import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.DelayKt;

import results.UnitValue;

import support.ComponentProvider;

import suspension.SuspendBlock;

/**
 * Empty-data timer of the review queue, launched in the fragment's scope when it starts loading: if
 * no list has arrived after 10 s (the first list cancels the scope's job), the spinner is hidden and
 * the alert is shown.
 */
public final class LoadItemsCoroutine extends SuspendBlock implements TwoArgFunction {
    public final ListadoEnRevisionFragment fragment;
    public int label;

    public LoadItemsCoroutine(ListadoEnRevisionFragment fragment, ContinuationHandle<? super LoadItemsCoroutine> continuation) {
        super(continuation);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        return ((LoadItemsCoroutine) (Object) create(value, (ContinuationHandle) continuation)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final ContinuationHandle<UnitValue> create(Object value, ContinuationHandle<?> continuation) {
        return (ContinuationHandle<UnitValue>) (ContinuationHandle) new LoadItemsCoroutine(fragment, (ContinuationHandle) continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (label) {
            case 0:
                ComponentProvider.throwOnFailure(result);
                label = 1;
                if (DelayKt.delay(10_000L, this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                ComponentProvider.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        View root = fragment.getView();
        if (root != null) {
            root.findViewById(R.id.pbListadoGenerico).setVisibility(View.GONE);
            root.findViewById(R.id.clAlerta).setVisibility(View.VISIBLE);
        }
        return UnitValue.INSTANCE;
    }
}
