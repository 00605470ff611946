// Stand-in for com.firebase.ui.storage.images.FirebaseImageLoader under its obfuscated name a5.a_2 (and its
// Factory, a_3), for models of the code's ec.StorageReference: hands each load on to the FirebaseUI loader
// stand-in.
package a5;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.firebase.ui.storage.images.FirebaseImageLoader;

import ec.StorageReference;

import java.io.InputStream;

public class a_2 implements ModelLoader<StorageReference, InputStream> {
    private final FirebaseImageLoader loader = new FirebaseImageLoader();

    public static class a_3 implements ModelLoaderFactory<StorageReference, InputStream> {
        @Override
        public ModelLoader<StorageReference, InputStream> build(MultiModelLoaderFactory factory) {
            return new a_2();
        }

        @Override
        public void teardown() {
        }
    }

    @Override
    public LoadData<InputStream> buildLoadData(StorageReference reference, int width, int height, Options options) {
        return loader.buildLoadData(reference.reference, width, height, options);
    }

    @Override
    public boolean handles(StorageReference reference) {
        return loader.handles(reference.reference);
    }
}
