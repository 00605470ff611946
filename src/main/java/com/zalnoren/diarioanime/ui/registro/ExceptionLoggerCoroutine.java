/*
 * Suspend body, in the shape of a compiled Kotlin lambda, that prints "Caught " followed by the
 * exception's string form to standard output. CoroutineErrorHandler passes the exception in. The
 * coroutine runtime calls invoke, which uses create to build a fresh instance bound to the given
 * continuation and then runs invokeSuspend. That body never suspends, so it finishes at once with
 * Unit.
 */
package com.zalnoren.diarioanime.ui.registro;

import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.zalnoren.diarioanime.ui.registro.RegistroFragment$coroutineExceptionHandler$1$1", f = "RegistroFragment.kt", l = {}, m = "invokeSuspend")
public final class ExceptionLoggerCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Throwable exception;

    public ExceptionLoggerCoroutine(final Throwable exception, Continuation<? super ExceptionLoggerCoroutine> completion) {
        super(2, (Continuation) completion);
        this.exception = exception;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Both arguments come from the runtime: the coroutine scope and the completion
        // continuation.
        return ((ExceptionLoggerCoroutine) (Object) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
        return (Continuation) new ExceptionLoggerCoroutine(this.exception, (Continuation) completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed resume value is rethrown here before the body runs, as every suspend-lambda
        // body does.
        ResultKt.throwOnFailure(obj);
        StringBuilder sb = new StringBuilder();
        sb.append("Caught ");
        sb.append(exception);
        System.out.println((Object) sb.toString());
        return Unit.INSTANCE;
    }
}
