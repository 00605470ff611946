/*
 * Fills the public profile screen from a database read of a user. The user is stored in the
 * activity's static profile field, and follow actions are enabled. The photo and the toolbar names
 * are shown. The banner data is observed, and the following style is applied when the user is
 * saved locally. A one-time read of the user's ranking privacy flag is then started, with
 * RankingPrivacyListener handling the result. A snapshot that maps to null leaves the screen
 * untouched.
 */
package app.detail.listeners;

import android.util.Log;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;
import com.zalnoren.diarioanime.R;
import com.zalnoren.diarioanime.ui.detalle_elementos.DetallePerfilPublicoUsuarioActivity;

import app.anime.UserDataViewModel;
import app.model2.UserRegistrationToken;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.Glide;
import kotlin.jvm.internal.Intrinsics;
import com.google.firebase.database.ValueEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;

public final class UserProfileListener implements ValueEventListener {

    public final DetallePerfilPublicoUsuarioActivity activity;

    public UserProfileListener(DetallePerfilPublicoUsuarioActivity detallePerfilPublicoUsuarioActivity) {
        this.activity = detallePerfilPublicoUsuarioActivity;
    }

    @Override
    public final void onCancelled(DatabaseError dataSnapshot) {
        Intrinsics.checkNotNullParameter(dataSnapshot, "dataSnapshot");
    }

    @Override
    public final void onDataChange(DataSnapshot dataSnapshot) {
        Intrinsics.checkNotNullParameter(dataSnapshot, "dataSnapshot");
        UserRegistrationToken user = (UserRegistrationToken) dataSnapshot.getValue(UserRegistrationToken.class);
        if (user == null) {
            return;
        }
        DetallePerfilPublicoUsuarioActivity detallePerfilPublicoUsuarioActivity = this.activity;
        // The static field is assigned first, and the steps below read the profile back from it.
        DetallePerfilPublicoUsuarioActivity.perfilUsuario = user;
        this.activity.setFollowActionsEnabled(true);
        UserRegistrationToken profile = DetallePerfilPublicoUsuarioActivity.perfilUsuario;

        if (profile != null) {
            // The photo fades in over a default person image and is cropped to a circle; Glide
            // ties the request to the activity.
            Glide.with(this.activity).load(profile.getUrlFoto()).transition(DrawableTransitionOptions.withCrossFade()).placeholder(R.drawable.ic_default_person_image).circleCrop()
                    .into((ImageView) this.activity.findCachedView(R.id.ivPerfilUsuario));
            UserRegistrationToken user2 = DetallePerfilPublicoUsuarioActivity.perfilUsuario;
            if (user2 != null) {
                UserDataViewModel model = new UserDataViewModel();
                // The banner is observed with the activity as lifecycle owner, so updates stop
                // when the activity is destroyed. The observer also receives the LiveData itself.
                MutableLiveData bannerData = model.loadUserData(user2.getUidusuario());
                bannerData.observe(this.activity, new ProfileBannerObserver(bannerData, this.activity));
            }
            ((TextView) this.activity.findCachedView(R.id.titleToolbarText)).setText(profile.getNombreUsuario());
            ((TextView) this.activity.findCachedView(R.id.titleToolbarTextSingle)).setText(profile.getNombreUsuario());
            // The following style is applied only when the user id is found in local storage; no
            // style is reset otherwise.
            if (detallePerfilPublicoUsuarioActivity.isSavedLocally(profile.getUidusuario())) {
                detallePerfilPublicoUsuarioActivity.applyFollowingStyle();
            }

            UserRegistrationToken user3 = DetallePerfilPublicoUsuarioActivity.perfilUsuario;
            if (user3 != null) {

                // The privacy path is built from the user id, as
                // RanquinesPersonales/Privacidad/<uid>/Privado, and is read once instead of kept
                // under observation.
                FirebaseDatabase.getInstance().getReference()
                        .child("RanquinesPersonales/Privacidad/" + user3.getUidusuario() + "/Privado")
                        .addListenerForSingleValueEvent(new RankingPrivacyListener(detallePerfilPublicoUsuarioActivity));
            }

        }
        // The user is logged at error level after every successful mapping, whether or not the
        // profile steps above ran.
        Log.e("User", user.toString());
    }
}
