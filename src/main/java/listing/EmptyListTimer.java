package listing;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.zalnoren.diarioanime.R;

import coroutinecontext.ContinuationHandle;

import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.DelayKt;

import kotlin.Unit;

import suspension.SuspendBlock;

/**
 * Empty-data timer of a report list (listado_generico), launched in the fragment's scope when it
 * starts loading: if no list has arrived after 10 s (the first list cancels the scope's job), the
 * spinner is hidden and the alert is shown.
 */
public abstract class EmptyListTimer extends SuspendBlock implements Function2 {
    public final Fragment fragment;
    public int label;

    public EmptyListTimer(Fragment fragment, ContinuationHandle<?> continuation) {
        super(continuation);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        return ((EmptyListTimer) (Object) create(value, (ContinuationHandle) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (label) {
            case 0:
                ResultKt.throwOnFailure(result);
                label = 1;
                if (DelayKt.delay(10_000L, this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        View root = fragment.getView();
        if (root != null) {
            root.findViewById(R.id.pbListadoGenerico).setVisibility(View.GONE);
            root.findViewById(R.id.clAlerta).setVisibility(View.VISIBLE);
        }
        return Unit.INSTANCE;
    }
}
