/*
 * Handles a failed horizontal-image upload from RealizarPedidoActivity by showing the
 * horizontal-image error toast and printing the exception message to standard output. Unlike
 * ImageUploadErrorListener, it has no loading state to clear.
 */
package app.callbacks2;

import android.content.Context;

import com.google.android.gms.tasks.OnFailureListener;
import com.zalnoren.diarioanime.R;
import com.zalnoren.diarioanime.ui.listados.buscar_elemento.RealizarPedidoActivity;

import app.ui.AppUtils;
import kotlin.jvm.internal.Intrinsics;

public final class ImageUploadErrorToast implements OnFailureListener {
    public final Context context;

    /**
     * The activity is kept only as a Context, used to load the string and show the toast.
     */
    public ImageUploadErrorToast(RealizarPedidoActivity ctx) {
        this.context = ctx;
    }

    @Override
    public final void onFailure(Exception e) {
        Context context_ = (Context) this.context;
        Intrinsics.checkNotNullParameter(context_, "$context");
        Intrinsics.checkNotNullParameter(e, "exceptionImgHorizontal");
        String textoError = context_.getString(R.string.error_subiendo_imagen_horizontal);
        Intrinsics.checkNotNullExpressionValue(textoError, "context.getString(R.stri…biendo_imagen_horizontal)");
        AppUtils.showCustomToast(context_, 1, textoError, 80, 1);
        String mensajeError = e.getMessage();
        System.out.println((Object) mensajeError);
    }
}
