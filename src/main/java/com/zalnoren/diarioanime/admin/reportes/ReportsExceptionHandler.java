package com.zalnoren.diarioanime.admin.reportes;

import core.ComponentProvider;

import coroutinecontext.ContextElementBase;
import coroutinecontext.ExecutionContext;

import coroutines.CoroutineErrorHandler;
import kotlinx.coroutines.GlobalScope;

/**
 * An exception handler for the exceptions not handled in the coroutines
 * running on {@link ListadoReportesFragment#coroutineScope}; it prints them.
 */
public final class ReportsExceptionHandler extends ContextElementBase implements CoroutineErrorHandler {
    public ReportsExceptionHandler() {
        super(CoroutineErrorHandler.Key.INSTANCE);
    }

    @Override
    public void handleException(ExecutionContext context, Throwable exception) {
        // The logger runs in GlobalScope, so printing still happens after the fragment's
        // job is cancelled.
        ComponentProvider.launch(GlobalScope.INSTANCE, null, new ReportsExceptionLogger(exception, null), 3);
    }
}
