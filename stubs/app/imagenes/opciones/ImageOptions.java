// Stand-in for Glide's com.bumptech.glide.request.RequestOptions under the name
// app.imagenes.opciones.ImageOptions: defaults() is a new RequestOptions with Glide's defaults.
package app.imagenes.opciones;

import com.bumptech.glide.request.RequestOptions;

public final class ImageOptions {
    private ImageOptions() {
    }

    public static RequestOptions defaults() {
        return new RequestOptions();
    }
}
