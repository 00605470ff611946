/*
 * A Kotlin function object that takes a selected profile and forwards it, with the stored row
 * position and action code 1, to the memories adapter's onItemAction callback.
 */
package app.adapters;

import app.memories.UserProfile;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ItemSelectLambda extends Lambda implements Function1 {
    public final MemoriesAdapter host;
    public final int position;

    public ItemSelectLambda(MemoriesAdapter host, int position) {
        // Arity 1 matches Function1. Because invoke casts its argument to UserProfile, any other
        // type throws ClassCastException.
        super(1);
        this.host = host;
        this.position = position;
    }

    @Override
    public final Object invoke(Object item) {
        UserProfile forwardObject = (UserProfile) item;
        Intrinsics.checkNotNullParameter(forwardObject, "objeto");
        app.adapters.MemoriesAdapter existing = host;
        existing.onItemAction.invoke(position, forwardObject, 1);

        return Unit.INSTANCE;
    }
}
