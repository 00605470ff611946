// Stand-in for kotlin.coroutines.jvm.internal.SuspendLambda under the invented name app.suspend.SuspendLambda:
// a ContinuationImpl whose create(value, completion) hands on to the subclass's create taking an
// app.continuation.Continuation, so a subclass that also implements Function2 can be launched as a coroutine block.
// The body itself is an app.continuation.Continuation.
package app.suspend;

import app.continuation.Continuation;

import kotlin.Unit;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public abstract class SuspendLambda extends ContinuationImpl implements Continuation<Object> {
    public SuspendLambda(kotlin.coroutines.Continuation completion) {
        super(completion);
    }

    /** create(value, completion) */
    public abstract Continuation<?> create(Object value, Continuation<?> completion);

    @Override
    public final kotlin.coroutines.Continuation<Unit> create(Object value, kotlin.coroutines.Continuation<?> completion) {
        return (kotlin.coroutines.Continuation<Unit>) create(value, Continuation.of(completion));
    }
}
