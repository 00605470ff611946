package app.callbacks2;

import android.content.Context;

import app.ui.AppUtils;
import com.google.android.gms.tasks.OnFailureListener;
import com.zalnoren.diarioanime.R;

/**
 * The order's vertical image could not be uploaded: a toast and the message in the log. It holds
 * no state listener.
 */
public final class ImageUploadFailureListener implements OnFailureListener {
    public final Context context;

    public ImageUploadFailureListener(Context context) {
        this.context = context;
    }

    @Override
    public final void onFailure(Exception e) {
        String string = context.getString(R.string.error_subiendo_imagen_portada);
        AppUtils.showCustomToast(context, 1, string, 80, 1);
        System.out.println((Object) e.getMessage());
    }
}
