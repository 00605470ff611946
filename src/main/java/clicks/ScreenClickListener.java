package clicks;

import android.app.Activity;
import android.view.View;

/**
 * Click listener shared by several screens; kind picks the branch. Kind 16: the back arrow of the
 * community memory detail closes it.
 */
public final class ScreenClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ScreenClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            default: {
                ((Activity) this.target).finish();
            }
        }
    }
}
