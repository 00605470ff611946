/*
 * Failure callback for the cover image upload: it shows the localized cover-upload error toast,
 * hides the loading state through MainRepository.hideLoading with the stored state node, and then
 * prints the exception message.
 */
package app.callbacks2;

import android.content.Context;

import com.google.android.gms.tasks.OnFailureListener;
import com.zalnoren.diarioanime.R;

import app.ui.ActivityStateNode;
import app.ui.AppUtils;

public final class CoverImageUploadFailure implements OnFailureListener {
    public final MainRepository repository;
    public final Context context;
    public final ActivityStateNode stateListener;

    public CoverImageUploadFailure(MainRepository mainRepository, Context context, ActivityStateNode activityStateNode) {
        this.repository = mainRepository;
        this.context = context;
        this.stateListener = activityStateNode;
    }

    @Override
    public final void onFailure(Exception e) {
        String string = this.context.getString(R.string.error_subiendo_imagen_portada);
        AppUtils.showCustomToast(this.context, 1, string, 80, 1);
        // hideLoading is static, so this step needs only the state node and not the stored
        // repository.
        MainRepository.hideLoading(this.stateListener);
        System.out.println((Object) e.getMessage());
    }
}
