/*
 * Loads the profile cover image with Glide the first time the observed LiveData emits,
 * cross-fading and center-cropping it into the activity's cover ImageView. The observer then
 * detaches itself, so it handles only one emission.
 */
package app.detail.listeners;

import android.widget.ImageView;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.zalnoren.diarioanime.R;
import com.zalnoren.diarioanime.ui.detalle_elementos.DetallePerfilPublicoUsuarioActivity;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.Glide;

public final class ProfileBannerObserver implements Observer {
    public final LiveData<String> liveData;
    public final DetallePerfilPublicoUsuarioActivity activity;

    public ProfileBannerObserver(MutableLiveData liveData, DetallePerfilPublicoUsuarioActivity detallePerfilPublicoUsuarioActivity) {
        this.liveData = liveData;
        this.activity = detallePerfilPublicoUsuarioActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        // Values are cast without a check, so a non-String emission throws ClassCastException
        // before the observer is removed.
        String str = (String) obj;
        if (str != null) {
            DetallePerfilPublicoUsuarioActivity detallePerfilPublicoUsuarioActivity = this.activity;
            com.bumptech.glide.RequestBuilder request = Glide.with(detallePerfilPublicoUsuarioActivity).load(str).transition(DrawableTransitionOptions.withCrossFade());
            ((com.bumptech.glide.RequestBuilder) request.centerCrop()).into((ImageView) detallePerfilPublicoUsuarioActivity.findCachedViewById(R.id.ivPerfilPortada));
        }
        // Removal runs whether or not the value was null, so a null first emission ends
        // observation without loading an image.
        this.liveData.removeObserver(this);
    }
}
