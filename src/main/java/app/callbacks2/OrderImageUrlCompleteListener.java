/*
 * Completion callback for the order's horizontal image download URL task, reached from
 * HorizontalImagePathSuccess. On success it stores the URL on the order request and saves the
 * order through the upload helper. On failure it delegates to HorizontalImageUploadFailure, so the
 * user sees the same toast as for a failed upload.
 */
package app.callbacks2;

import android.content.Context;
import android.net.Uri;

import app.model2.OrderRequest;
import app.packs.OrderUploadHelper;
import app.ui.ActivityStateNode;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public final class OrderImageUrlCompleteListener implements OnCompleteListener {
    public final OrderRequest objPedidoFB;
    public final OrderUploadHelper uploadHelper;
    public final Context context;
    public final ActivityStateNode stateListener;

    public OrderImageUrlCompleteListener(OrderRequest orderRequest, OrderUploadHelper orderUploadHelper, Context context, ActivityStateNode activityStateNode) {
        this.objPedidoFB = orderRequest;
        this.uploadHelper = orderUploadHelper;
        this.context = context;
        this.stateListener = activityStateNode;
    }

    @Override
    public final void onComplete(Task uriImgHorizontal) {
        // A failed download URL task is reported as the horizontal upload's failure.
        if (!uriImgHorizontal.isSuccessful()) {
            new HorizontalImageUploadFailure(this.context).onFailure(uriImgHorizontal.getException());
            return;
        }
        // The result must be a Uri; the URL is set before saveOrder is called, so the saved order
        // carries it.
        this.objPedidoFB.setUriImagenHorizontal(((Uri) uriImgHorizontal.getResult()).toString());
        this.uploadHelper.saveOrder(this.context, this.objPedidoFB, this.stateListener);
    }
}
