// Stands in for an R8 outline (obfuscated name androidx.activity.d_2) of View.animate().alpha(a).setDuration(d).
package androidx.activity;

import android.view.View;
import android.view.ViewPropertyAnimator;

public final class d_2 {
    private d_2() {}

    public static ViewPropertyAnimator b(View view, float alpha, long duration) {
        return view.animate().alpha(alpha).setDuration(duration);
    }
}
