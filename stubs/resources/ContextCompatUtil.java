// Stand-in for androidx.core.content.ContextCompat under the name resources.ContextCompatUtil.
package resources;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

public final class ContextCompatUtil {
    private ContextCompatUtil() {
    }

    public static Drawable getDrawable(Context context, int id) {
        return ContextCompat.getDrawable(context, id);
    }
}
