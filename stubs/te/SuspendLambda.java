// Stand-in for kotlin.coroutines.jvm.internal.SuspendLambda under the name te.SuspendLambda: the same as
// te.g_2 (h is invokeSuspend; create may be overridden under the names te.g_2 accepts).
package te;

import kotlin.coroutines.Continuation;

public abstract class SuspendLambda extends g_2 {
    public SuspendLambda(Continuation completion) {
        super(completion);
    }

    public SuspendLambda(re.d_2 completion) {
        super(completion);
    }
}
