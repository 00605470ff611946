// Stand-in for Glide's com.bumptech.glide.request.RequestOptions under the name k3.ImageOptions, as the
// app's image loads apply it: createOptions() and options() are a new RequestOptions with Glide's defaults.
package k3;

import com.bumptech.glide.request.RequestOptions;

public final class ImageOptions {
    private ImageOptions() {
    }

    /** new RequestOptions() */
    public static RequestOptions createOptions() {
        return new RequestOptions();
    }

    /** new RequestOptions() */
    public static RequestOptions options() {
        return new RequestOptions();
    }
}
