package callbacks;

import com.google.android.gms.tasks.OnFailureListener;

import handlers.HistoryObserverCallback;

/**
 * Failure listener of a Task; kind picks the branch and target must be the class that branch casts
 * it to.
 */
public final class FailureAdapter implements OnFailureListener {
    public final int kind;
    public final Object target;

    public FailureAdapter(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onFailure(Exception exception) {
        switch (this.kind) {
            case 11:
                // LastMemoriesActivity: the read of the latest public memories failed.
                ((HistoryObserverCallback) this.target).onFailure(exception);
                return;
        }
    }
}
