// Stand-in for kotlin.coroutines.jvm.internal.SuspendLambda under the obfuscated name te.g_2, as the app's
// R8-merged coroutine bodies extend it: h is the obfuscated invokeSuspend and f the obfuscated create. It is
// a ContinuationImpl whose create and invokeSuspend hand on to f and h, so a subclass that also implements
// Function2 can be launched as a coroutine block. A body may override create under any of the names it is
// written with: f(value, Continuation), f(value, re.d_2) or create(value, re.Continuation); the completion
// is viewed under the name that body takes. The body itself is a re.Continuation (raw, as the app casts
// re.d_2<...> of any type argument to it).
package te;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public abstract class g_2 extends ContinuationImpl implements re.Continuation {
    public g_2(Continuation completion) {
        super(completion);
    }

    public g_2(re.d_2 completion) {
        super(re.Continuation.unwrap(completion));
    }

    public g_2(int arity, Continuation completion) {
        super(completion);
    }

    /** invokeSuspend(result) */
    public Object h(Object result) {
        throw new UnsupportedOperationException("invokeSuspend(Any?) has not been overridden");
    }

    /** create(value, completion) */
    public Continuation<Unit> f(Object value, Continuation<?> completion) {
        return (Continuation) re.Continuation.unwrap(f(value, (re.d_2<?>) re.Continuation.of(completion)));
    }

    /** create(value, completion) */
    public re.d_2<?> f(Object value, re.d_2<?> completion) {
        return create(value, completion instanceof re.Continuation
                ? (re.Continuation<?>) completion
                : re.Continuation.of(re.Continuation.unwrap(completion)));
    }

    /** create(value, completion) */
    public re.Continuation<?> create(Object value, re.Continuation<?> completion) {
        throw new UnsupportedOperationException("create(Any?;Continuation) has not been overridden");
    }

    @Override
    protected Object invokeSuspend(Object result) {
        return h(result);
    }

    @Override
    public Continuation<Unit> create(Object value, Continuation<?> completion) {
        return f(value, completion);
    }
}
