/*
 * Logs uncaught coroutine exceptions by launching a LogCaughtExceptionCoroutine for each one.
 */
package com.zalnoren.diarioanime.ui.chat;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class CoroutineErrorHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    public CoroutineErrorHandler() {
        // Registered under CoroutineExceptionHandler.Key so the coroutine machinery finds it in a
        // context.
        super(CoroutineExceptionHandler.Key);
    }

    @Override
    public final void handleException(CoroutineContext context, Throwable th) {
        // Launched in GlobalScope with an empty context, so the logging does not depend on the
        // failed coroutine's job.
        BuildersKt.launch(GlobalScope.INSTANCE, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LogCaughtExceptionCoroutine(th, null));
    }
}
