// Stand-in for the R8-merged static class under the name common.ComponentProvider: kotlin.ResultKt.throwOnFailure (throwOnFailure),
// SupervisorJob (createJob) and launch, each handing on to the real member.
package common;

public final class ComponentProvider {
    private ComponentProvider() {
    }

    /** SupervisorJob() */
    public static kotlinx.coroutines.CompletableJob createJob() {
        return kotlinx.coroutines.SupervisorKt.SupervisorJob((kotlinx.coroutines.Job) null);
    }

    /** scope.launch(context, block), mask as in launch$default (bit 1: no context) */
    public static kotlinx.coroutines.Job launch(kotlinx.coroutines.CoroutineScope scope, kotlin.coroutines.CoroutineContext context, kotlin.jvm.functions.Function2 block, int mask) {
        return kotlinx.coroutines.BuildersKt.launch(scope, (mask & 1) != 0 ? kotlin.coroutines.EmptyCoroutineContext.INSTANCE : context, kotlinx.coroutines.CoroutineStart.DEFAULT, block);
    }

    /** kotlin.ResultKt.throwOnFailure(result) */
    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
