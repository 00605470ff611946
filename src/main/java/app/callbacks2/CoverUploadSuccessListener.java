/*
 * Continues an order's image upload once the vertical image's download URL is ready. It stores
 * that URL on the order, then starts the horizontal image transfer from the original URI. The next
 * step goes to HorizontalImagePathSuccess, with HorizontalImageUploadFailure for errors. The
 * order, helper, context and state node are passed on unchanged so the later step can finish the
 * same request.
 */
package app.callbacks2;

import android.content.Context;
import android.net.Uri;

import app.model2.OrderRequest;
import app.packs.OrderUploadHelper;
import app.ui.ActivityStateNode;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public final class CoverUploadSuccessListener implements OnCompleteListener {

    public final OrderRequest objPedidoFB;
    public final ec.l_2 pathImgHorizontal;
    public final String originalUri;
    public final OrderUploadHelper uploadHelper;
    public final Context context;
    public final ActivityStateNode stateListener;

    public CoverUploadSuccessListener(OrderRequest objPedidoFB, ec.l_2 pathImgHorizontal,
                                      String originalURIImagenHorizontal, OrderUploadHelper uploadHelper,
                                      Context context, ActivityStateNode stateListener) {
        this.objPedidoFB = objPedidoFB;
        this.pathImgHorizontal = pathImgHorizontal;
        this.originalUri = originalURIImagenHorizontal;
        this.uploadHelper = uploadHelper;
        this.context = context;
        this.stateListener = stateListener;
    }

    @Override
    public final void onComplete(Task downloadUrlTask) {

        OrderRequest objPedidoFB = this.objPedidoFB;
        ec.l_2 pathImgHorizontal = this.pathImgHorizontal;
        String originalURIImagenHorizontal = this.originalUri;
        OrderUploadHelper uploadHelper = this.uploadHelper;
        Context context = this.context;
        ActivityStateNode stateListener = this.stateListener;

        // A failed download URL task is reported as the vertical upload's failure.
        if (!downloadUrlTask.isSuccessful()) {
            new ImageUploadFailureListener(context).onFailure(downloadUrlTask.getException());
            // Returning here matters, because getResult on a failed Task throws instead of
            // returning a value.
            return;
        }
        Uri uri = (Uri) downloadUrlTask.getResult();
        // The vertical URL is set before the horizontal upload starts, so the order already
        // carries it when HorizontalImagePathSuccess runs.
        objPedidoFB.setUriImagenVertical(uri.toString());

        Uri uriOriginal = Uri.parse(originalURIImagenHorizontal);

        // Subir la imagen horizontal y registrar sus listeners de éxito y error
        ec.w_2 fileTransfer = pathImgHorizontal.h(uriOriginal);
        HorizontalImagePathSuccess urlBajarImgHorizontal = new HorizontalImagePathSuccess(pathImgHorizontal, objPedidoFB, uploadHelper, context, stateListener);
        fileTransfer.b.a(null, urlBajarImgHorizontal);
        HorizontalImageUploadFailure errorSubirImgHorizontal = new HorizontalImageUploadFailure(context);
        fileTransfer.c.a(null, errorSubirImgHorizontal);
    }
}
