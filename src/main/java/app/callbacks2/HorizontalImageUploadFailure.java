/*
 * Failure callback for a horizontal image step that shows the localized horizontal-image upload
 * error as a custom toast and prints the exception message. OrderImageUrlCompleteListener also
 * calls it directly when its download URL task fails.
 */
package app.callbacks2;

import android.content.Context;

import com.google.android.gms.tasks.OnFailureListener;
import com.zalnoren.diarioanime.R;

import app.ui.AppUtils;

public final class HorizontalImageUploadFailure implements OnFailureListener {
    public final Context context;

    public HorizontalImageUploadFailure(Context context) {
        this.context = context;
    }

    @Override
    public final void onFailure(Exception exc) {
        Exception exceptionImgHorizontal = exc;
        Context context = this.context;
        String string = context.getString(R.string.error_subiendo_imagen_horizontal);
        AppUtils.showCustomToast(context, 1, string, 80, 1);
        System.out.println((Object) exceptionImgHorizontal.getMessage());
    }
}
