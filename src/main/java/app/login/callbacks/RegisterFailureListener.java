package app.login.callbacks;

import com.google.android.gms.tasks.OnFailureListener;
import com.zalnoren.diarioanime.ui.login.RegistroEmailPasswordActivity;


import kotlin.jvm.internal.Intrinsics;

public final class RegisterFailureListener implements OnFailureListener {
    public final RegistroEmailPasswordActivity activity;

    public RegisterFailureListener(RegistroEmailPasswordActivity activity) {
        this.activity = activity;
    }

    /**
     * Clears the loading state on failure (setLoading(true) hides the progress bar and enables the
     * form again); the exception itself is not shown here.
     */
    @Override
    public final void onFailure(Exception it) {
        Intrinsics.checkNotNullParameter(it, "it");
        this.activity.setLoading(true);
    }


}
