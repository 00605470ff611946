package app.community;

import androidx.activity.OnBackPressedCallback;

import com.zalnoren.diarioanime.ui.listados.comunidad.ComunidadFragment;

/**
 * Back on the community tab (the start screen) leaves the app.
 */
public final class CommunityBackCallback extends OnBackPressedCallback {

    public final ComunidadFragment fragment;

    public CommunityBackCallback(ComunidadFragment fragment) {
        super(true);
        this.fragment = fragment;
    }

    @Override
    public final void handleOnBackPressed() {
        this.fragment.f0().finish();
    }
}
