package common;

import com.google.android.gms.tasks.OnSuccessListener;

import kotlin.jvm.functions.Function1;

/**
 * Success listener of a Task that hands the result on to a Kotlin function; kind picks the branch
 * and target must be the class that branch casts it to.
 */
public final class ItemSuccessListener implements OnSuccessListener {
    public final int kind;
    public final Object target;

    public ItemSuccessListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onSuccess(Object result) {
        switch (this.kind) {
            case 7:
                // LastMemoriesActivity: the read's snapshot goes to its ItemLoadCallback.
                ((Function1) this.target).invoke(result);
                return;
        }
    }
}
