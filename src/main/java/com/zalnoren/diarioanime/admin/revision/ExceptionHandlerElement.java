/*
 * Gives coroutines a handler for uncaught failures that only reports them: each failure it
 * receives starts a separate ExceptionLogCoroutine, which prints it.
 */
package com.zalnoren.diarioanime.admin.revision;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.GlobalScope;

/**
 * Registered under the CoroutineExceptionHandler key, so scopes that include it send uncaught coroutine
 * failures here.
 */
public final class ExceptionHandlerElement extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    public ExceptionHandlerElement() {
        // Passing the standard handler key makes a context that contains this element resolve
        // CoroutineExceptionHandler to it.
        super(CoroutineExceptionHandler.Key);
    }

    @Override
    public final void handleException(CoroutineContext context, Throwable exception) {
        // The logging coroutine runs in GlobalScope, so it is not a child of the failing scope's
        // job and still runs after that job has been cancelled.
        BuildersKt.launch(GlobalScope.INSTANCE, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ExceptionLogCoroutine(exception, null));
    }
}
