package com.zalnoren.diarioanime.admin.reportes;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.GlobalScope;

/**
 * An exception handler for the exceptions not handled in the coroutines
 * running on {@link ListadoReporteImagenFragment#coroutineScope}; it prints them.
 */
public final class ReportImageExceptionHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    public ReportImageExceptionHandler() {
        super(CoroutineExceptionHandler.Key);
    }

    @Override
    public void handleException(CoroutineContext context, Throwable exception) {
        // The logger runs in GlobalScope, so logging does not depend on the fragment's
        // job, which may already be cancelled.
        BuildersKt.launch(GlobalScope.INSTANCE, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ReportImageExceptionLogger(exception, null));
    }
}
