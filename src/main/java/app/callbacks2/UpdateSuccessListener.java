/*
 * Handles a successful task in one of two ways chosen by kind. Kind 0 shows an
 * updated-successfully toast. Any other kind treats the context as PostulateWaifuActivity and the
 * result as an upload snapshot, and shows the uploaded size in the image size label.
 */
package app.callbacks2;

import android.content.Context;
import android.widget.TextView;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.storage.UploadTask;
import com.zalnoren.diarioanime.R;
import com.zalnoren.diarioanime.ui.ranking.waifus.PostulateWaifuActivity;

import app.ui.AppUtils;

public final class UpdateSuccessListener implements OnSuccessListener<Object> {

    @Override
    public final void onSuccess(Object result) {
        switch (this.kind) {
            case 0:
                Context callbackSucess = context;
                String string = callbackSucess.getString(R.string.actualizado_exito);
                AppUtils.showCustomToast(callbackSucess, 0, string, 80, 1);
                return;
            default:
                // For any kind but 0 the context must be a PostulateWaifuActivity and the result
                // an UploadTask snapshot, or these casts throw.
                PostulateWaifuActivity activity = (PostulateWaifuActivity) context;
                UploadTask.TaskSnapshot taskSnapshot = (UploadTask.TaskSnapshot) result;
                String str = PostulateWaifuActivity.pendingWaifuKey;
                ((TextView) activity.findCachedViewById(R.id.tvWaifuImageSize)).setText((taskSnapshot.getBytesTransferred() / 1024) + " KB");
        }
    }

    public final int kind;
    public final Context context;

    public UpdateSuccessListener(Context context, int kind) {
        this.kind = kind;
        this.context = context;
    }
}
