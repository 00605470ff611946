package com.zalnoren.diarioanime.admin.reportes;

import core.ComponentProvider;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlinx.coroutines.GlobalScope;

/**
 * An exception handler for the exceptions not handled in the coroutines
 * running on {@link ListadoReportesFragment#coroutineScope}; it prints them.
 */
public final class ReportsExceptionHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    public ReportsExceptionHandler() {
        super(CoroutineExceptionHandler.Key);
    }

    @Override
    public void handleException(CoroutineContext context, Throwable exception) {
        // The logger runs in GlobalScope, so printing still happens after the fragment's
        // job is cancelled.
        ComponentProvider.launch(GlobalScope.INSTANCE, null, new ReportsExceptionLogger(exception, null), 3);
    }
}
