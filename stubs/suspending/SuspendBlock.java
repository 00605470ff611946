// Stand-in for kotlin.coroutines.jvm.internal.SuspendLambda under the invented name suspending.SuspendBlock:
// a ContinuationImpl whose create(value, completion) hands on to the subclass's create taking a
// SuspendCallback, so a subclass that also implements Function2 can be launched as a coroutine block.
package suspending;

import continuation.SuspendCallback;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public abstract class SuspendBlock extends ContinuationImpl implements SuspendCallback<Object> {
    public SuspendBlock(SuspendCallback completion) {
        super(completion);
    }

    /** create(value, completion) */
    public abstract SuspendCallback create(Object value, SuspendCallback<?> completion);

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) create(value, SuspendCallback.of(completion));
    }
}
