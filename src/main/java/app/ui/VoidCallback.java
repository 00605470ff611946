/*
 * Task success listener whose kind only chooses between two branches. Both cast the result to Void
 * and discard it, so a non-Void result would throw ClassCastException.
 */
package app.ui;

import com.google.android.gms.tasks.OnSuccessListener;

public final class VoidCallback implements OnSuccessListener {
    public final int kind;

    public VoidCallback(int i) {
        this.kind = i;
    }

    // Every kind ignores the task result.
    @Override
    public final void onSuccess(Object obj) {
        switch (this.kind) {
            case 0:
                Void ignored = (Void) obj;
                break;
            default:
                Void ignoredOther = (Void) obj;
                break;
        }
    }
}
