// Stand-in for kotlin.coroutines.jvm.internal.SuspendLambda under the obfuscated name te.g_2, as the app's
// R8-merged coroutine bodies extend it: h is the obfuscated invokeSuspend and f the obfuscated create. It is
// a ContinuationImpl whose create and invokeSuspend hand on to f and h, so a subclass that also implements
// Function2 can be launched as a coroutine block.
package te;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public abstract class g_2 extends ContinuationImpl {
    public g_2(Continuation completion) {
        super(completion);
    }

    public g_2(int arity, Continuation completion) {
        super(completion);
    }

    /** invokeSuspend(result) */
    public abstract Object h(Object result);

    /** create(value, completion) */
    public Continuation<Unit> f(Object value, Continuation<?> completion) {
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
