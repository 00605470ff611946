// Stand-in for the R8-merged static class under the name app.helpers.ComponentProvider: kotlin.ResultKt.throwOnFailure (throwOnFailure) and
// kotlinx CoroutineScope.launch with its default-argument mask (launch), each handing on to the real member.
package app.helpers;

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

    /** kotlin.ResultKt.throwOnFailure(result) */
    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    /** scope.launch(context, block), mask as in launch$default (bit 1: no context) */
    public static Job launch(CoroutineScope scope, CoroutineContext context, Function2 block, int mask) {
        return BuildersKt.launch(scope, (mask & 1) != 0 ? EmptyCoroutineContext.INSTANCE : context, CoroutineStart.DEFAULT, block);
    }
}
