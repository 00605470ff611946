// Stand-in for kotlin.coroutines.jvm.internal.ContinuationImpl under the name te.ContinuationImpl: h is the
// obfuscated invokeSuspend; the completion may be given as a real Continuation or under the name re.d_2.
package te;

import kotlin.coroutines.Continuation;

public abstract class ContinuationImpl extends kotlin.coroutines.jvm.internal.ContinuationImpl implements re.Continuation {
    public ContinuationImpl(Continuation completion) {
        super(completion);
    }

    public ContinuationImpl(re.d_2 completion) {
        super(re.Continuation.unwrap(completion));
    }

    /** invokeSuspend(result) */
    public abstract Object h(Object result);

    @Override
    protected Object invokeSuspend(Object result) {
        return h(result);
    }
}
