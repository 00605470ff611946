/*
 * Success callback for an order's horizontal image upload. It calls e() on the stored reference
 * and attaches OrderImageUrlCompleteListener to the returned task; that listener records the
 * resulting URL on the order request and saves the order through the upload helper.
 */
package app.callbacks2;

import android.content.Context;

import app.model2.OrderRequest;
import app.packs.OrderUploadHelper;
import app.ui.ActivityStateNode;
import com.google.android.gms.tasks.OnSuccessListener;

public final class HorizontalImagePathSuccess implements OnSuccessListener {
    public final ec.l_2 pathImgHorizontal;
    public final OrderRequest objPedidoFB;
    public final OrderUploadHelper uploadHelper;
    public final Context context;
    public final ActivityStateNode stateListener;

    public HorizontalImagePathSuccess(ec.l_2 storageReference, OrderRequest orderRequest, OrderUploadHelper orderUploadHelper, Context context, ActivityStateNode activityStateNode) {
        this.pathImgHorizontal = storageReference;
        this.objPedidoFB = orderRequest;
        this.uploadHelper = orderUploadHelper;
        this.context = context;
        this.stateListener = activityStateNode;
    }

    @Override
    public final void onSuccess(Object o) {
        // The success result o is ignored; the next step is driven by the stored reference, not by
        // the upload result.
        this.pathImgHorizontal.e().addOnCompleteListener(new OrderImageUrlCompleteListener(this.objPedidoFB, this.uploadHelper, this.context, this.stateListener));
    }
}
