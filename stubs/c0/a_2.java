// Stand-in for androidx.core.content.ContextCompat under its obfuscated name c0.a_2: a is its lock
// object, b getColor, c getDrawable, a_3.b startActivity(context, intent, options).
package c0;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;

import androidx.core.content.ContextCompat;

public final class a_2 {
    public static final Object a = new Object();

    private a_2() {
    }

    /** ContextCompat.getColor(context, id) */
    public static int b(Context context, int id) {
        return ContextCompat.getColor(context, id);
    }

    /** ContextCompat.getDrawable(context, id) */
    public static Drawable c(Context context, int id) {
        return ContextCompat.getDrawable(context, id);
    }

    public static final class a_3 {
        private a_3() {
        }

        /** ContextCompat.startActivity(context, intent, options) */
        public static void b(Context context, Intent intent, Bundle options) {
            ContextCompat.startActivity(context, intent, options);
        }
    }
}
