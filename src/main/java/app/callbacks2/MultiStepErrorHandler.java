/*
 * A single failure listener serves three owners, and kind picks both the branch and the type owner
 * is cast to. Each branch shows a long bottom error toast with its own message, prints the
 * exception message, and ends the waiting state in its own way. Kind 0 calls
 * SocialActions.hideLoading, kind 1 calls LibraryEntryUploader.hideLoading, and any other kind
 * notifies the node returned by stateListener.getOrCreateNext().
 */
package app.callbacks2;

import android.content.Context;
import android.view.Gravity;
import android.widget.Toast;

import app.ui.ActivityStateNode;
import app.ui.AppUtils;

import com.zalnoren.diarioanime.R;

import com.google.android.gms.tasks.OnFailureListener;

import kotlin.jvm.internal.Intrinsics;

/**
 * Gestor de errores compartido; {@code kind} elige el caso:
 * 0 envío de datos, 1 alta de datos, cualquier otro subida de la imagen de portada.
 */
public final class MultiStepErrorHandler implements OnFailureListener {

    /**
     * kind and owner must agree: 0 needs a SocialActions, 1 a LibraryEntryUploader, and any other
     * value a UserProfileManager; otherwise the cast in onFailure throws ClassCastException.
     */
    public final int kind;
    public final Object owner;
    public final Context context;
    public final ActivityStateNode stateListener;

    public MultiStepErrorHandler(Object owner, Context context, ActivityStateNode stateListener, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.context = context;
        this.stateListener = stateListener;
    }

    @Override
    public final void onFailure(Exception it) {
        switch (kind) {
            case 0: {
                SocialActions owner = (SocialActions) this.owner;
                Context context = this.context;
                ActivityStateNode stateListener = this.stateListener;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                Intrinsics.checkNotNullParameter(context, "$context");
                // This branch checks owner, context and the exception but not stateListener, which
                // goes straight to hideLoading.
                Intrinsics.checkNotNullParameter(it, "it");
                // Here the message is printed before the toast, while the other two branches print
                // it last.
                System.out.println(it.getMessage());
                AppUtils.showCustomToast(context, 1,
                        context.getString(R.string.error_enviar_datos), Gravity.BOTTOM, Toast.LENGTH_LONG);
                SocialActions.hideLoading(stateListener);
                break;
            }
            case 1: {
                LibraryEntryUploader owner = (LibraryEntryUploader) this.owner;
                Context context = this.context;
                ActivityStateNode stateListener = this.stateListener;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                Intrinsics.checkNotNullParameter(context, "$context");
                Intrinsics.checkNotNullParameter(stateListener, "$stateListener");
                Intrinsics.checkNotNullParameter(it, "it");
                AppUtils.showCustomToast(context, 1,
                        context.getString(R.string.error_agregar_datos), Gravity.BOTTOM, Toast.LENGTH_LONG);
                LibraryEntryUploader.hideLoading(stateListener);
                System.out.println(it.getMessage());
                break;
            }
            // Default covers every kind other than 0 and 1, for example 2 or -1, and always treats
            // owner as a UserProfileManager.
            default: {
                UserProfileManager owner = (UserProfileManager) this.owner;
                Context context = this.context;
                ActivityStateNode stateListener = this.stateListener;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                Intrinsics.checkNotNullParameter(context, "$context");
                Intrinsics.checkNotNullParameter(stateListener, "$stateListener");
                Intrinsics.checkNotNullParameter(it, "it");
                AppUtils.showCustomToast(context, 1,
                        context.getString(R.string.error_subiendo_imagen_portada), Gravity.BOTTOM, Toast.LENGTH_LONG);
                // This branch calls no static hideLoading; it calls getOrCreateNext() on
                // stateListener and notifies the node that call returns.
                stateListener.getOrCreateNext().notifyListener();
                System.out.println(it.getMessage());
                break;
            }
        }
    }
}
