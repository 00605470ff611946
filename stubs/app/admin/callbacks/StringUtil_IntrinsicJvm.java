// Stand-in for an R8 outline under the invented name app.admin.callbacks.StringUtil_IntrinsicJvm:
// Intrinsics.checkNotNullParameter followed by a StringBuilder that starts with a text.
package app.admin.callbacks;

import kotlin.jvm.internal.Intrinsics;

public final class StringUtil_IntrinsicJvm {
    private StringUtil_IntrinsicJvm() {
    }

    /** Intrinsics.checkNotNullParameter(value, name); new StringBuilder(prefix) */
    public static StringBuilder newMessageBuilder(Object value, String name, String prefix) {
        Intrinsics.checkNotNullParameter(value, name);
        return new StringBuilder(prefix);
    }
}
