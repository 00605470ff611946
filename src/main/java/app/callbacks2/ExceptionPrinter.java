package app.callbacks2;

import j8.OnFailureListener;

import ye.Intrinsics;

/**
 * Imprime el mensaje de la excepción.
 */
public final class ExceptionPrinter implements OnFailureListener {

    /**
     * A missing exception message prints as the text "null".
     */
    @Override
    public final void onFailure(Exception it) {
        Intrinsics.f(it, "it");
        System.out.println(it.getMessage());
    }
}
