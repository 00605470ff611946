/*
 * Turns any task success into a call of the stored callback with code 1, ignoring the task's
 * result value.
 */
package app.ranking.waifus;

import com.google.android.gms.tasks.OnSuccessListener;
import kotlin.jvm.internal.Intrinsics;

public final class ResultCallback implements OnSuccessListener {
    public final kotlin.jvm.functions.Function1 result;

    public ResultCallback(kotlin.jvm.functions.Function1 itemClicklistener) {
        this.result = itemClicklistener;
    }

    @Override
    public final void onSuccess(Object voidR) {
        Intrinsics.checkNotNullParameter(this.result, "$result");
        this.result.invoke(Integer.valueOf(1));
    }
}
