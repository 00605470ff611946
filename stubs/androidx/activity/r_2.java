// Stand-in for an R8-merged outline class under the obfuscated name androidx.activity.r_2: a Glide
// placeholder call, a data-class hash step and a string concatenation, as the app's lines use them.
package androidx.activity;

import com.bumptech.glide.RequestBuilder;

import app.ui.GlideRequestBuilder;

public final class r_2 {
    private r_2() {
    }

    /** (result + Float.hashCode(value)) * multiplier: one step of a Kotlin data class hashCode */
    public static int c(float value, int result, int multiplier) {
        return (result + Float.hashCode(value)) * multiplier;
    }

    /** prefix + number */
    public static String d(String prefix, int number) {
        return prefix + number;
    }

    /** builder.placeholder(resourceId) */
    public static <T> GlideRequestBuilder<T> f(GlideRequestBuilder<T> builder, int resourceId) {
        return builder.placeholder(resourceId);
    }

    /** builder.placeholder(resourceId) */
    public static <T> RequestBuilder<T> f(RequestBuilder<T> builder, int resourceId) {
        return builder.placeholder(resourceId);
    }
}
