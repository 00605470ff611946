// Stand-in for com.bumptech.glide.Glide under the name app.imagenes.ImageLoader: with is Glide.with.
package app.imagenes;

import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

public final class ImageLoader {
    private ImageLoader() {
    }

    public static RequestManager with(FragmentActivity activity) {
        return Glide.with(activity);
    }
}
