// Stand-in for androidx.core.content.ContextCompat under the name compat.ContextCompatUtil:
// loadDrawable is getDrawable.
package compat;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

public final class ContextCompatUtil {
    private ContextCompatUtil() {
    }

    public static Drawable loadDrawable(Context context, int id) {
        return ContextCompat.getDrawable(context, id);
    }
}
