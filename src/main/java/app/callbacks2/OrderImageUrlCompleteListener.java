package app.callbacks2;

import android.content.Context;
import android.net.Uri;

import app.model2.OrderRequest;
import app.packs.OrderUploadHelper;
import app.ui.ActivityStateNode;

public final class OrderImageUrlCompleteListener implements j8.d_2 {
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
    public final void a(j8.i_2 uriImgHorizontal) {
        // A failed download URL task is reported as the horizontal upload's failure.
        if (!uriImgHorizontal.p()) {
            new HorizontalImageUploadFailure(this.context).q(uriImgHorizontal.k());
            return;
        }
        this.objPedidoFB.setUriImagenHorizontal(((Uri) uriImgHorizontal.l()).toString());
        this.uploadHelper.saveOrder(this.context, this.objPedidoFB, this.stateListener);
    }
}
