package com.zalnoren.diarioanime.admin.reportes;

import core.ComponentProvider;

import coroutinecontext.ContextElementBase;
import coroutinecontext.ExecutionContext;

import coroutines.CoroutineErrorHandler;
import kotlinx.coroutines.GlobalScope;

/**
 * An exception handler for the exceptions not handled in the coroutines
 * running on {@link ListadoReporteImagenFragment#coroutineScope}; it prints them.
 */
public final class ReportImageExceptionHandler extends ContextElementBase implements CoroutineErrorHandler {
    public ReportImageExceptionHandler() {
        super(CoroutineErrorHandler.Key.INSTANCE);
    }

    @Override
    public void handleException(ExecutionContext context, Throwable exception) {
        // The logger runs in GlobalScope, so logging does not depend on the fragment's
        // job, which may already be cancelled.
        ComponentProvider.launch(GlobalScope.INSTANCE, null, new ReportImageExceptionLogger(exception, null), 3);
    }
}
