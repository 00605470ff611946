/*
 * Shared one-argument function that takes an AdminHistoryRecord, fails on null through the Kotlin
 * check, and returns Unit doing nothing else.
 */
package app.frases.orden;

import app.model2.AdminHistoryRecord;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class NoOpAction extends Lambda implements Function1 {
    public static final NoOpAction INSTANCE;

    static {
        INSTANCE = new NoOpAction();
    }

    public NoOpAction() {
        // Arity 1 matches the single parameter of invoke.
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        AdminHistoryRecord it = (AdminHistoryRecord)obj;
        Intrinsics.checkNotNullParameter(it, "it");
        return Unit.INSTANCE;
    }
}
