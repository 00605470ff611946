// Stand-in for an R8-merged static class under the obfuscated name e.a_2: kotlin.ResultKt.throwOnFailure,
// kotlinx SupervisorJob() and CoroutineScope.launch with its default-argument mask, each handing on to the
// real member named beside it.
package e;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.SupervisorKt;

public final class a_2 {
    private a_2() {
    }

    /** SupervisorJob() */
    public static CompletableJob c() {
        return SupervisorKt.SupervisorJob((Job) null);
    }

    /** scope.launch(context, block), mask as in launch$default (bit 1: no context) */
    public static Job l(CoroutineScope scope, CoroutineContext context, Function2 block, int mask) {
        return BuildersKt.launch(scope, (mask & 1) != 0 ? EmptyCoroutineContext.INSTANCE : context, CoroutineStart.DEFAULT, block);
    }

    /** ResultKt.throwOnFailure(result) */
    public static void n(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
