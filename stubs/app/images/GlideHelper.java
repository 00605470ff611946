// Stand-in for an R8 outline under the name app.images.GlideHelper: RequestBuilder.placeholder(resourceId).
package app.images;

import com.bumptech.glide.RequestBuilder;

public final class GlideHelper {
    private GlideHelper() {
    }

    /** builder.placeholder(resourceId) */
    public static <T> RequestBuilder<T> withPlaceholder(RequestBuilder<T> builder, int resourceId) {
        return builder.placeholder(resourceId);
    }

    /** builder.placeholder(resourceId) */
    public static <T> RequestBuilder<T> applyPlaceholder(RequestBuilder<T> builder, int resourceId) {
        return builder.placeholder(resourceId);
    }

    /** builder.placeholder(resourceId) */
    public static <T> RequestBuilder<T> applyDefaultImage(RequestBuilder<T> builder, int resourceId) {
        return builder.placeholder(resourceId);
    }
}
