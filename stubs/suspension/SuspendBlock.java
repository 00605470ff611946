// Stand-in for kotlin.coroutines.jvm.internal.SuspendLambda under the invented name suspension.SuspendBlock:
// a ContinuationImpl whose create(value, completion) hands on to the subclass's create, written to take a
// coroutinecontext.SuspendContinuation or a coroutinecontext.ContinuationHandle, so a subclass that also
// implements Function2 can be launched as a coroutine block. The block itself is a continuation under both names.
package suspension;

import coroutinecontext.ContinuationHandle;
import coroutinecontext.SuspendContinuation;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public abstract class SuspendBlock extends ContinuationImpl implements SuspendContinuation<Object>, ContinuationHandle<Object> {
    public SuspendBlock(Continuation completion) {
        super(completion);
    }

    @Override
    public abstract Object invokeSuspend(Object result);

    /** create(value, completion) */
    public SuspendContinuation<?> create(Object value, SuspendContinuation<?> completion) {
        return (SuspendContinuation<?>) create(value, ContinuationHandle.of((Continuation<?>) completion));
    }

    /** create(value, completion) */
    public ContinuationHandle<?> create(Object value, ContinuationHandle<?> completion) {
        throw new UnsupportedOperationException("create(Any?;Continuation) has not been overridden");
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) create(value, SuspendContinuation.of((Continuation<?>) completion));
    }
}
