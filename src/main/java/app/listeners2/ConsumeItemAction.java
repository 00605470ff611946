/*
 * A shared singleton callback that takes one GenreContent, rejects null, and otherwise does
 * nothing but return Unit, for places needing an item handler without action.
 */
package app.listeners2;

import app.model.GenreContent;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ConsumeItemAction extends Lambda implements Function1 {
    public static final app.listeners2.ConsumeItemAction INSTANCE = new app.listeners2.ConsumeItemAction();

    @Override
    public final Object invoke(Object p1) {
        GenreContent item = (GenreContent) p1;
        Intrinsics.checkNotNullParameter(item, "it");
        return Unit.INSTANCE;
    }

    public ConsumeItemAction() {
        super(1);
    }
}
