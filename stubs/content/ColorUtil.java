// Stand-in for androidx.core.content.ContextCompat under an invented name: hands each called member on to it.
package content;

import android.content.Context;

import androidx.core.content.ContextCompat;

public final class ColorUtil {
    private ColorUtil() {
    }

    /** checkSelfPermission(context, permission) */
    public static int checkSelfPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }
}
