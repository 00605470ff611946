// Stands in for an R8 outline under the invented name options.ImageOptions: create() is Glide's
// DrawableTransitionOptions.withCrossFade().
package options;

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

public final class ImageOptions {
    private ImageOptions() {
    }

    /** DrawableTransitionOptions.withCrossFade() */
    public static DrawableTransitionOptions create() {
        return DrawableTransitionOptions.withCrossFade();
    }
}
