// Stand-in for Glide's com.bumptech.glide.request.RequestOptions under the invented name
// imageoptions.ImageOptions: defaultOptions() is a new RequestOptions with Glide's defaults.
package imageoptions;

import com.bumptech.glide.request.RequestOptions;

public final class ImageOptions {
    private ImageOptions() {
    }

    /** new RequestOptions() */
    public static RequestOptions defaultOptions() {
        return new RequestOptions();
    }
}
