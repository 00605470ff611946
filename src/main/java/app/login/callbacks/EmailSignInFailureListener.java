package app.login.callbacks;

import android.view.View;
import android.widget.ProgressBar;

import com.zalnoren.diarioanime.R;
import com.zalnoren.diarioanime.ui.login.InicioSesionEmailPasswordActivity;

import j8.e_2;

import kotlin.jvm.internal.Intrinsics;

/**
 * Hides the spinner on failure; the completion listener also hides it, and hiding an already gone
 * view changes nothing.
 */
public final class EmailSignInFailureListener implements e_2 {
    public final InicioSesionEmailPasswordActivity activity;

    public EmailSignInFailureListener(InicioSesionEmailPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void q(Exception it) {
        Intrinsics.checkNotNullParameter(it, "it");
        ProgressBar progressBar = (ProgressBar)this.activity.findCachedView(R.id.progressBar);
        progressBar.setVisibility(View.GONE);
    }
}
