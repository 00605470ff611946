/*
 * Failure listener that checks the exception is non-null and then prints only its message to
 * standard output; it keeps no state.
 */
package app.callbacks2;

import com.google.android.gms.tasks.OnFailureListener;
import kotlin.jvm.internal.Intrinsics;

public final class ExceptionMessagePrinter implements OnFailureListener {
    @Override
    public final void onFailure(Exception exception) {
        Intrinsics.checkNotNullParameter(exception, "it");
        String message = exception.getMessage();
        System.out.println(message);
    }
}
