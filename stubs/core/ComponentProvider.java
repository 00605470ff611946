// Stand-in for an R8-merged static class under the invented name core.ComponentProvider: kotlinx SupervisorJob(),
// CoroutineScope.launch(context, block) with its default-argument mask, and kotlin.ResultKt.throwOnFailure,
// each handing on to the real member named beside it.
package core;

import coroutines.CoroutineJob;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

public final class ComponentProvider {
    private ComponentProvider() {
    }

    /** SupervisorJob() */
    public static CoroutineJob createSupervisorJob() {
        return new CoroutineJob(null);
    }

    /** scope.launch(context, block), mask as in launch$default (bit 1: no context) */
    public static Job launch(CoroutineScope scope, CoroutineContext context, Function2 block, int mask) {
        return BuildersKt.launch(scope, (mask & 1) != 0 ? EmptyCoroutineContext.INSTANCE : context, CoroutineStart.DEFAULT, block);
    }

    /** ResultKt.throwOnFailure(result) */
    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
