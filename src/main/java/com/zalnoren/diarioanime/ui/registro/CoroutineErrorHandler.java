package com.zalnoren.diarioanime.ui.registro;

import coroutines.ComponentProvider;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlinx.coroutines.GlobalScope;

/**
 * Receives the failures that no coroutine in the fragment scope handles, and logs each one through
 * ExceptionLoggerCoroutine.
 */
public final class CoroutineErrorHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {

    public CoroutineErrorHandler() {
        super(CoroutineExceptionHandler.Key);
    }

    @Override
    public final void handleException(CoroutineContext context, Throwable exception) {
        // Logs in GlobalScope, so cancelling the fragment's job does not cancel the log.
        ComponentProvider.launch(
                GlobalScope.INSTANCE,
                null,
                new ExceptionLoggerCoroutine(exception, null),
                3
        );
    }
}
