package app.callbacks2;

import j8.OnFailureListener;

import ye.Intrinsics;

/**
 * Imprime el mensaje de la excepción.
 */
public final class ExceptionLogger2 implements OnFailureListener {

    /**
     * An exception without a message prints the text "null".
     */
    @Override
    public final void onFailure(Exception it) {
        Intrinsics.f(it, "it");
        System.out.println(it.getMessage());
    }
}
