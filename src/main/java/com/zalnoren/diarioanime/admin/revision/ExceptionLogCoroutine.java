/*
 * A suspend block that prints "Caught " followed by the string form of one throwable to standard
 * output. ExceptionHandlerElement launches one per uncaught failure. The launch machinery calls
 * create to get an instance bound to the new coroutine, then resumes it through invokeSuspend.
 */
package com.zalnoren.diarioanime.admin.revision;

import coroutinecontext.ContinuationHandle;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import suspension.SuspendBlock;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.zalnoren.diarioanime.admin.revision.ListadoEnRevisionFragment$coroutineExceptionHandler$1$1", f = "ListadoEnRevisionFragment.kt", l = {}, m = "invokeSuspend")
public final class ExceptionLogCoroutine extends SuspendBlock implements Function2 {
    public final Throwable throwable;

    public ExceptionLogCoroutine(Throwable throwable, ContinuationHandle<? super ExceptionLogCoroutine> continuation) {
        super(continuation);
        this.throwable = throwable;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        // Builds a fresh instance bound to the given continuation and runs its body with Unit as
        // the resume value.
        return ((ExceptionLogCoroutine) (Object) create(value, (ContinuationHandle) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final ContinuationHandle<Unit> create(Object value, ContinuationHandle<?> continuation) {
        // The new instance holds the same throwable reference as this one, so the value given at
        // construction is what gets printed.
        return (ContinuationHandle<Unit>) (ContinuationHandle) new ExceptionLogCoroutine(throwable, (ContinuationHandle) continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // If the coroutine was resumed with a failure result, this rethrows it before anything is
        // printed.
        ResultKt.throwOnFailure(result);
        // String.valueOf turns a null throwable into the text "null" instead of throwing.
        String message = "Caught " + String.valueOf(throwable);
        System.out.println((Object) message);
        return Unit.INSTANCE;
    }
}
