/*
 * Observes a LiveData holding a photo URL for the profile info screen. When a non-null URL
 * arrives, Glide loads it into the cover ImageView with a cross-fade, and the observer then
 * detaches itself.
 */
package app.profile;

import android.widget.ImageView;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.zalnoren.diarioanime.R;
import com.zalnoren.diarioanime.ui.configuracion.PerfilInfoActivity;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.Glide;

// Loads the cover photo, if any, once and then stops observing.
public final class CoverPhotoObserver implements Observer {
    public final LiveData<String> photoLiveData;
    public final PerfilInfoActivity activity;

    public CoverPhotoObserver(LiveData photoLiveData, PerfilInfoActivity activity) {
        this.photoLiveData = photoLiveData;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        String urlFoto = (String) obj;
        if (urlFoto != null) {
            Glide.with(this.activity).load(urlFoto).transition(DrawableTransitionOptions.withCrossFade()).into((ImageView) this.activity.findCachedView(R.id.ivPerfilPortada));
        }
        // Removal also happens when the value is null, so a later non-null value is never seen by
        // this observer and the cover stays empty.
        this.photoLiveData.removeObserver(this);
    }
}
