/*
 * Prints an exception from inside a coroutine. CoroutineErrorHandler builds one instance for each
 * exception it receives and launches it. The coroutine machinery then calls create to bind a fresh
 * copy to its continuation and runs invokeSuspend, which writes "Caught " followed by the
 * exception's string form to standard output.
 */
package com.zalnoren.diarioanime.ui.listados.comunidad;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;

/**
 * Corrutina que imprime la excepción recibida por el manejador de errores
 * del scope de ComunidadFragment.
 */
@DebugMetadata(c = "com.zalnoren.diarioanime.ui.listados.comunidad.ComunidadFragment$coroutineExceptionHandler$1$1",
        f = "ComunidadFragment.kt",
        l = {},
        m = "invokeSuspend")
public final class CaughtExceptionLogger extends SuspendLambda implements Function2<Object, Object, Object> {

    public final Throwable exception;

    public CaughtExceptionLogger(Throwable exception, Continuation<? super CaughtExceptionLogger> completion) {
        // Arity 2 matches Function2: the lambda takes a receiver scope and a continuation.
        super(2, (Continuation) completion);
        this.exception = exception;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((CaughtExceptionLogger) (Object) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // The new instance gets the same exception, so each run prints the exception this one was
        // built with.
        return (Continuation<Unit>) (Continuation) new CaughtExceptionLogger(this.exception, (Continuation) completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the resumed result holds a failure, before anything is printed.
        ResultKt.throwOnFailure(result);

        String message = "Caught " + this.exception;
        System.out.println(message);
        return Unit.INSTANCE;
    }
}
