// Stand-in for androidx.preference.PreferenceManager under its obfuscated name e_2: a(context) is its
// getDefaultSharedPreferencesName(context) (private in the library), the name of the default preferences file.
package androidx.preference;

import android.content.Context;

public final class e_2 {
    private e_2() {
    }

    /** getDefaultSharedPreferencesName(context) */
    public static String a(Context context) {
        return context.getPackageName() + "_preferences";
    }
}
