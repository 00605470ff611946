/*
 * Exception handler for the fragment's coroutine scope. For each uncaught exception it launches a
 * new coroutine in GlobalScope that runs ExceptionLoggerCoroutine with that exception, so the
 * logging does not depend on the failed job or on the fragment still being alive.
 */
package com.zalnoren.diarioanime.ui.registro;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.GlobalScope;

public final class CoroutineErrorHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {

    public CoroutineErrorHandler() {
        // Registers under the standard handler key, which is how the coroutine machinery finds
        // this element in a context.
        super(CoroutineExceptionHandler.Key);
    }

    @Override
    public final void handleException(CoroutineContext context, Throwable exception) {
        BuildersKt.launch(
                GlobalScope.INSTANCE,
                EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT,
                new ExceptionLoggerCoroutine(exception, null)
        );
    }
}
