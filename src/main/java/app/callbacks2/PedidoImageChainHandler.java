/*
 * Continues an order after its vertical image upload succeeds. It attaches a
 * CoverUploadSuccessListener to the result of e() on pathImgVertical and hands it the
 * OrderRequest, the horizontal image reference, the original horizontal URI string, owner, context
 * and stateListener. The horizontal reference is only forwarded here, so the vertical step comes
 * first in this chain.
 */
package app.callbacks2;

import android.content.Context;

import app.packs.OrderUploadHelper;
import app.model2.OrderRequest;
import app.ui.ActivityStateNode;

import com.zalnoren.diarioanime.ui.listados.buscar_elemento.RealizarPedidoActivity;

import ec.StorageReference;

import com.google.android.gms.tasks.OnSuccessListener;

import kotlin.jvm.internal.Intrinsics;

/**
 * Imagen vertical subida: obtiene su URI de descarga y sigue con la imagen horizontal.
 */
public final class PedidoImageChainHandler implements OnSuccessListener {

    public final StorageReference pathImgVertical;
    public final OrderRequest objPedidoFB;
    public final StorageReference pathImgHorizontal;
    public final String originalUriHorizontal;
    public final OrderUploadHelper owner;
    public final Context context;
    public final ActivityStateNode stateListener;

    /**
     * context must be a RealizarPedidoActivity, although it is stored as a plain Context.
     */
    public PedidoImageChainHandler(StorageReference pathImgVertical, OrderRequest objPedidoFB, StorageReference pathImgHorizontal, String originalUriHorizontal, OrderUploadHelper owner, RealizarPedidoActivity context, ActivityStateNode stateListener) {
        this.pathImgVertical = pathImgVertical;
        this.objPedidoFB = objPedidoFB;
        this.pathImgHorizontal = pathImgHorizontal;
        this.originalUriHorizontal = originalUriHorizontal;
        this.owner = owner;
        this.context = context;
        this.stateListener = stateListener;
    }

    @Override
    public final void onSuccess(Object it) {
        StorageReference pathImgVertical = this.pathImgVertical;
        OrderRequest objPedidoFB = this.objPedidoFB;
        StorageReference pathImgHorizontal = this.pathImgHorizontal;
        String originalUriHorizontal = this.originalUriHorizontal;
        OrderUploadHelper owner = this.owner;
        Context context = this.context;
        ActivityStateNode stateListener = this.stateListener;
        Intrinsics.checkNotNullParameter(pathImgVertical, "$pathImgVertical");
        Intrinsics.checkNotNullParameter(objPedidoFB, "$objPedidoFB");
        Intrinsics.checkNotNullParameter(pathImgHorizontal, "$pathImgHorizontal");
        // originalUriHorizontal must be non-null here, while stateListener is not checked and can
        // be passed on as null.
        Intrinsics.checkNotNullParameter(originalUriHorizontal, "$originalURIImagenHorizontal");
        Intrinsics.checkNotNullParameter(owner, "this$0");
        Intrinsics.checkNotNullParameter(context, "$context");
        // pathImgHorizontal is cast to ec.l_2 for the next listener, and a reference of another
        // type throws ClassCastException before any listener is attached. Completion listeners run
        // on failure too, so the next step sees both outcomes.
        pathImgVertical.e().addOnCompleteListener(new CoverUploadSuccessListener(objPedidoFB, (ec.l_2) pathImgHorizontal, originalUriHorizontal, owner, context, stateListener));
    }
}
