/*
 * Observes a LiveData holding the profile photo URL. It loads the first value into the profile
 * ImageView with a cross-fade and a circular crop, then detaches.
 */
package app.profile;

import android.widget.ImageView;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.zalnoren.diarioanime.R;
import com.zalnoren.diarioanime.ui.configuracion.PerfilInfoActivity;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.Glide;
import kotlin.jvm.internal.Intrinsics;

// Loads the profile photo once and then stops observing.
public final class ProfilePhotoObserver implements Observer {
    public final LiveData<String> photoLiveData;
    public final PerfilInfoActivity activity;

    public ProfilePhotoObserver(LiveData liveData, PerfilInfoActivity activity) {
        this.activity = activity;
        this.photoLiveData = liveData;
    }

    @Override
    public final void onChanged(Object obj) {
        String urlFoto = (String) obj;
        // A null value fails this check before Glide runs, so removeObserver below is skipped and
        // the observer stays attached.
        Intrinsics.checkNotNullParameter(urlFoto, "urlFoto");
        // Unlike the cover, the profile photo is cropped to a circle.
        Glide.with(this.activity).load(urlFoto).transition(DrawableTransitionOptions.withCrossFade()).circleCrop().into((ImageView) this.activity.findCachedView(R.id.ivPerfil));
        this.photoLiveData.removeObserver(this);
    }
}
