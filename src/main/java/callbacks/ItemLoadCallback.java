package callbacks;

import handlers.HistoryObserverCallback;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * What a load does with the value it read; kind picks the branch and target must be the class that
 * branch casts it to.
 */
public final class ItemLoadCallback implements Function1<Object, Unit> {
    public final int kind;
    public final Object target;

    public ItemLoadCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Unit invoke(Object value) {
        switch (this.kind) {
            case 13:
                // LastMemoriesActivity: the snapshot of the latest public memories.
                ((HistoryObserverCallback) this.target).onSuccess(value);
                break;
        }
        return Unit.INSTANCE;
    }
}
