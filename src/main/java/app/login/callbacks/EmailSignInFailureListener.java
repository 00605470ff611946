/*
 * Hides the activity's progress bar when the task it is attached to fails; the exception itself is
 * neither shown nor logged here.
 */
package app.login.callbacks;

import android.view.View;
import android.widget.ProgressBar;

import com.google.android.gms.tasks.OnFailureListener;
import com.zalnoren.diarioanime.R;
import com.zalnoren.diarioanime.ui.login.InicioSesionEmailPasswordActivity;


import kotlin.jvm.internal.Intrinsics;

public final class EmailSignInFailureListener implements OnFailureListener {
    public final InicioSesionEmailPasswordActivity activity;

    public EmailSignInFailureListener(InicioSesionEmailPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onFailure(Exception it) {
        Intrinsics.checkNotNullParameter(it, "it");
        ProgressBar progressBar = (ProgressBar)this.activity.findCachedView(R.id.progressBar);
        progressBar.setVisibility(View.GONE);
    }
}
