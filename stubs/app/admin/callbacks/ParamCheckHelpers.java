// Stand-in for an R8 outline under the invented name app.admin.callbacks.ParamCheckHelpers:
// Intrinsics.checkNotNullParameter followed by a StringBuilder that starts with a text.
package app.admin.callbacks;

import kotlin.jvm.internal.Intrinsics;

public final class ParamCheckHelpers {
    private ParamCheckHelpers() {
    }

    /** Intrinsics.checkNotNullParameter(value, name); new StringBuilder(prefix) */
    public static StringBuilder checkedBuilder(Object value, String name, String prefix) {
        Intrinsics.checkNotNullParameter(value, name);
        return new StringBuilder(prefix);
    }
}
