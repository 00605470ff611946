/*
 * Handles exceptions that escape coroutines in ComunidadFragment's scope. The fragment adds an
 * instance to its scope context, and each failure is passed to a new CaughtExceptionLogger
 * coroutine that prints it.
 */
package com.zalnoren.diarioanime.ui.listados.comunidad;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlinx.coroutines.GlobalScope;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * Manejador de excepciones del scope de corrutinas de ComunidadFragment:
 * registra la excepción desde una corrutina en GlobalScope.
 */
public final class CoroutineErrorHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {

    public CoroutineErrorHandler() {
        // Registering under CoroutineExceptionHandler.Key lets the scope find this element as its
        // exception handler.
        super(CoroutineExceptionHandler.Key);
    }

    @Override
    public final void handleException(CoroutineContext context, Throwable exception) {
        // Logging runs in GlobalScope, which has no tie to the fragment's job or its cancellation.
        BuildersKt.launch(GlobalScope.INSTANCE, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CaughtExceptionLogger(exception, null));
    }
}
