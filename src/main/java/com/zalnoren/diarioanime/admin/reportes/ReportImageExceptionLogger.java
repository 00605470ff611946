/*
 * Prints one exception, handed over by ReportImageExceptionHandler, to standard output from a
 * block launched in GlobalScope. invoke builds a fresh copy through create and runs its
 * invokeSuspend with Unit. invokeSuspend first rethrows a failed result and then prints.
 */
package com.zalnoren.diarioanime.admin.reportes;

import coroutinecontext.SuspendContinuation;

import kotlin.jvm.functions.Function2;

import oe.Unit;

import suspension.SuspendBlock;
import kotlin.ResultKt;

public final class ReportImageExceptionLogger extends SuspendBlock implements Function2 {
    public final Throwable exception;

    public ReportImageExceptionLogger(Throwable exception, SuspendContinuation<? super ReportImageExceptionLogger> completion) {
        super(completion);
        this.exception = exception;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // The text uses the exception's toString. For example, an IllegalStateException with
        // message boom prints Caught java.lang.IllegalStateException: boom.
        String message = "Caught " + this.exception;
        System.out.println(message);
        return Unit.INSTANCE;
    }

    @Override
    public final SuspendContinuation<Unit> create(Object value, SuspendContinuation<?> completion) {
        return (SuspendContinuation<Unit>) (SuspendContinuation) (new ReportImageExceptionLogger(this.exception, (SuspendContinuation) completion));
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((ReportImageExceptionLogger) (Object) this.create(p1, (SuspendContinuation) p2)).invokeSuspend(Unit.INSTANCE);
    }
}
