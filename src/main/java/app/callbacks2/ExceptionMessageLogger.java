/*
 * Prints only the failure's message to standard output, and a null message prints as "null";
 * nothing is shown to the user.
 */
package app.callbacks2;

import com.google.android.gms.tasks.OnFailureListener;

import kotlin.jvm.internal.Intrinsics;

/**
 * Imprime el mensaje de la excepción.
 */
public final class ExceptionMessageLogger implements OnFailureListener {

    @Override
    public final void onFailure(Exception it) {
        Intrinsics.checkNotNullParameter(it, "it");
        System.out.println(it.getMessage());
    }
}
