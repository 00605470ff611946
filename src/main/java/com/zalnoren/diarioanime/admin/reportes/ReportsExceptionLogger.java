/*
 * Prints one exception, handed over by ReportsExceptionHandler, to standard output from a block
 * launched in GlobalScope. invoke makes a new copy via create with the given completion and runs
 * invokeSuspend with Unit, which rethrows a failed result before printing.
 */
package com.zalnoren.diarioanime.admin.reportes;

import coroutinecontext.SuspendContinuation;

import kotlin.jvm.functions.Function2;

import oe.Unit;

import suspension.SuspendBlock;
import kotlin.ResultKt;

public final class ReportsExceptionLogger extends SuspendBlock implements Function2 {
    public final Throwable exception;

    public ReportsExceptionLogger(Throwable exception, SuspendContinuation<? super ReportsExceptionLogger> completion) {
        super(completion);
        this.exception = exception;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // Concatenation uses the exception's toString. For example, an IOException with message io
        // prints Caught java.io.IOException: io, and a null exception prints Caught null.
        String message = "Caught " + this.exception;
        System.out.println(message);
        return Unit.INSTANCE;
    }

    @Override
    public final SuspendContinuation<Unit> create(Object value, SuspendContinuation<?> completion) {
        return (SuspendContinuation<Unit>) (SuspendContinuation) (new ReportsExceptionLogger(this.exception, (SuspendContinuation) completion));
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((ReportsExceptionLogger) (Object) this.create(p1, (SuspendContinuation) p2)).invokeSuspend(Unit.INSTANCE);
    }
}
