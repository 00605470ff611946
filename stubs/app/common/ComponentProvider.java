// Stand-in for an R8-merged static class under the invented name app.common.ComponentProvider:
// kotlin.ResultKt.throwOnFailure, as the app's coroutine bodies call it.
package app.common;

public final class ComponentProvider {
    private ComponentProvider() {
    }

    /** ResultKt.throwOnFailure(result) */
    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
