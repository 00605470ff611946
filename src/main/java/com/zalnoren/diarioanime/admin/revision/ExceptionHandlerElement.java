package com.zalnoren.diarioanime.admin.revision;

import coroutinecontext.ContextElementBase;
import coroutinecontext.CoroutineContextHandle;

import coroutines.ExceptionHandler;
import kotlinx.coroutines.GlobalScope;

import support.ComponentProvider;

/**
 * Registered under the ExceptionHandler key, so scopes that include it send uncaught coroutine
 * failures here.
 */
public final class ExceptionHandlerElement extends ContextElementBase implements ExceptionHandler {
    public ExceptionHandlerElement() {
        super(ExceptionHandler.Key.INSTANCE);
    }

    @Override
    public final void handleException(CoroutineContextHandle context, Throwable exception) {
        // Logging is launched in the global scope, apart from the job of the coroutine that
        // failed.
        ComponentProvider.launch(GlobalScope.INSTANCE, null, new ExceptionLogCoroutine(exception, null), 3);
    }
}
