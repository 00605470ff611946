/*
 * Suspend-lambda body that prints "Caught " followed by the exception's string form to standard
 * output. invoke creates a fresh instance through f and runs it right away by calling h with Unit.
 */
package com.zalnoren.diarioanime.ui.chat;

import kotlin.ResultKt;

import java.io.PrintStream;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import te.g_2;

@DebugMetadata(c = "com.zalnoren.diarioanime.ui.chat.ChatSalasUsuarioFragment$coroutineExceptionHandler$1$1", f = "ChatSalasUsuarioFragment.kt", l = {}, m = "invokeSuspend")
public final class LogCaughtExceptionCoroutine extends g_2 implements Function2 {
    // The exception to print; f copies it into each new instance.
    public final Throwable $exception;

    public LogCaughtExceptionCoroutine(Throwable th, Continuation<? super LogCaughtExceptionCoroutine> continuation) {
        super(continuation);
        this.$exception = th;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call builds a new instance bound to the given continuation, so one object is not
        // resumed twice.
        return ((LogCaughtExceptionCoroutine) (Object) f((CoroutineScope) obj, (Continuation) obj2)).h(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> f(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new LogCaughtExceptionCoroutine(this.$exception, (Continuation) continuation);
    }

    @Override
    public final Object h(Object obj) {
        // Rethrows if the value passed in is a failed result; otherwise the value is ignored.
        ResultKt.throwOnFailure(obj);
        PrintStream printStream = System.out;
        StringBuilder sb = new StringBuilder();
        sb.append("Caught ");
        sb.append(this.$exception);
        // Prints to System.out, not to an Android logger; the body has no suspension points and
        // finishes in one step.
        printStream.println(sb.toString());
        return Unit.INSTANCE;
    }
}
