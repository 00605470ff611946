// Stand-in for the R8-merged static class under the name provider.ComponentProvider: kotlin.ResultKt.throwOnFailure (throwOnFailure),
// kotlinx Job() (newJob) and CoroutineScope.launch with its default-argument mask (launch), each handing on to the real member.
package provider;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

public final class ComponentProvider {
    private ComponentProvider() {
    }

    /** kotlin.ResultKt.throwOnFailure(result) */
    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    /** Job() */
    public static CompletableJob newJob() {
        return JobKt.Job((Job) null);
    }

    /** scope.launch(context, block), mask as in launch$default (bit 1: no context) */
    public static Job launch(CoroutineScope scope, CoroutineContext context, Function2 block, int mask) {
        return BuildersKt.launch(scope, (mask & 1) != 0 ? EmptyCoroutineContext.INSTANCE : context, CoroutineStart.DEFAULT, block);
    }
}
