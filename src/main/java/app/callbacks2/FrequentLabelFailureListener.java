package app.callbacks2;

import com.google.android.gms.tasks.OnFailureListener;

/**
 * Failure of a write of the user's frequent studios, genres or contents: only its message is
 * printed, the stats are rebuilt on the next save.
 */
public final class FrequentLabelFailureListener implements OnFailureListener {
    public final int kind;

    public FrequentLabelFailureListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onFailure(Exception exception) {
        System.out.println(exception.getMessage());
    }
}
