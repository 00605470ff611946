/*
 * Reports a failed database write to the user for one of two upload flows. The owner type chosen
 * at construction decides which error string is shown and which static helper clears the busy
 * state. Both paths print the exception message to standard output and show a toast through
 * AppUtils.showCustomToast before returning.
 */
package app.callbacks2;

import android.content.Context;

import com.google.android.gms.tasks.OnFailureListener;
import com.zalnoren.diarioanime.R;

import app.packs.OrderUploadHelper;
import app.ui.ActivityStateNode;
import app.ui.AppUtils;
import kotlin.jvm.internal.Intrinsics;

public final class AgregarDatosErrorListener implements OnFailureListener {
    public final Object owner;
    public final ActivityStateNode stateListener;
    public final Context context;
    /**
     * Set only by the constructors: 0 for the LibraryEntryUploader flow and 1 for the
     * OrderUploadHelper flow. onFailure treats every value other than 0 like 1.
     */
    public final int kind;

    /**
     * The two constructors differ in parameter order and owner type, so the argument order alone
     * picks the flow; this one selects kind 1.
     */
    public AgregarDatosErrorListener(Context context, ActivityStateNode stateListener, OrderUploadHelper owner) {
        this.kind = 1;
        this.owner = owner;
        this.stateListener = stateListener;
        this.context = context;
    }

    public AgregarDatosErrorListener(LibraryEntryUploader owner, Context context, ActivityStateNode stateListener) {
        this.kind = 0;
        this.owner = owner;
        this.context = context;
        this.stateListener = stateListener;
    }

    @Override
    public final void onFailure(Exception e) {
        switch (this.kind) {
            case 0:
                // The owner is only null-checked here. Loading is hidden through the static
                // LibraryEntryUploader.hideLoading, using the captured state node.
                LibraryEntryUploader this$0 = (LibraryEntryUploader) this.owner;
                Context context_ = (Context) this.context;
                ActivityStateNode stateListener = (ActivityStateNode) this.stateListener;
                // Each checkNotNullParameter throws if a captured value or the exception is null,
                // so no toast appears in that case.
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Intrinsics.checkNotNullParameter(context_, "$context");
                Intrinsics.checkNotNullParameter(stateListener, "$stateListener");
                Intrinsics.checkNotNullParameter(e, "it");
                String mensajeError = e.getMessage();
                System.out.println((Object) mensajeError);
                String textoError = context_.getString(R.string.error_agregar_datos);
                Intrinsics.checkNotNullExpressionValue(textoError, "context.getString(R.string.error_agregar_datos)");
                AppUtils.showCustomToast(context_, 1, textoError, 80, 1);
                LibraryEntryUploader.hideLoading(stateListener);
                return;
            default:
                OrderUploadHelper this$02 = (OrderUploadHelper) this.owner;
                ActivityStateNode stateListener_S = (ActivityStateNode) this.stateListener;
                Context context_S = (Context) this.context;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                Intrinsics.checkNotNullParameter(stateListener_S, "$stateListener");
                Intrinsics.checkNotNullParameter(context_S, "$context");
                Intrinsics.checkNotNullParameter(e, "it");
                String mensajeError_S = e.getMessage();
                System.out.println((Object) mensajeError_S);
                // Unlike kind 0, this branch hides the progress before it shows the toast.
                OrderUploadHelper.hideProgress(stateListener_S);
                String textoError_S = context_S.getString(R.string.error_agregar_historial_publicidad);
                Intrinsics.checkNotNullExpressionValue(textoError_S, "context.getString(R.stri…gar_historial_publicidad)");
                AppUtils.showCustomToast(context_S, 1, textoError_S, 80, 1);
                return;
        }
    }
}
