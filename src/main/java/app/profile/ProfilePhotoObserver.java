package app.profile;

import android.widget.ImageView;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.zalnoren.diarioanime.R;
import com.zalnoren.diarioanime.ui.configuracion.PerfilInfoActivity;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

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
        ye.j_2.f(urlFoto, "urlFoto");
        e.a_2.q(this.activity).o(urlFoto).transition(DrawableTransitionOptions.withCrossFade()).c().F((ImageView) this.activity.findCachedView(R.id.ivPerfil));
        this.photoLiveData.removeObserver(this);
    }
}
