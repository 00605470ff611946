// Stand-in for androidx.core.content.ContextCompat under the name c0.ContextCompat: b is getColor.
package c0;

import android.content.Context;

public final class ContextCompat {
    private ContextCompat() {
    }

    /** getColor(context, id) */
    public static int b(Context context, int id) {
        return androidx.core.content.ContextCompat.getColor(context, id);
    }
}
