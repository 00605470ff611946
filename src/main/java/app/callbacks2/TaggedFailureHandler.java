/*
 * One failure listener shared by two flows and chosen by kind. With kind 0, target is treated as a
 * LibraryEntryUploader: the handler shows the cover image error, hides loading and prints the
 * exception message. With any other kind, target is treated as a UserProfileManager: the handler
 * shows the password reset error and notifies the next node in the state chain, as
 * PasswordRecoverySuccess does on success.
 */
package app.callbacks2;

import android.content.Context;

import app.ui.ActivityStateNode;
import app.ui.AppUtils;
import com.google.android.gms.tasks.OnFailureListener;
import com.zalnoren.diarioanime.R;
import kotlin.jvm.internal.Intrinsics;

public final class TaggedFailureHandler implements OnFailureListener {
    /**
     * 0 selects the upload branch; every other value, including negatives, selects the password
     * branch.
     */
    public final int kind;
    public final Context context;
    public final ActivityStateNode stateListener;
    /**
     * Its type must match kind. The cast throws ClassCastException if, for example, a
     * UserProfileManager is passed with kind 0.
     */
    public final Object target;

    /**
     * Target comes first and kind last, unlike the field order.
     */
    public TaggedFailureHandler(Object target, Context context, ActivityStateNode activityStateNode, int kind) {
        this.kind = kind;
        this.target = target;
        this.context = context;
        this.stateListener = activityStateNode;
    }

    // kind 0: cover image upload failed; otherwise: password reset failed.
    @Override
    public final void onFailure(Exception exception) {
        switch (this.kind) {
            case 0: {
                LibraryEntryUploader libraryEntryUploader = (LibraryEntryUploader) this.target;
                Context context = this.context;
                ActivityStateNode activityStateNode = this.stateListener;
                Intrinsics.checkNotNullParameter(libraryEntryUploader, "this$0");
                Intrinsics.checkNotNullParameter(context, "$context");
                Intrinsics.checkNotNullParameter(activityStateNode, "$stateListener");
                Intrinsics.checkNotNullParameter(exception, "it");
                String string = context.getString(R.string.error_subiendo_imagen_portada);
                Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.stri…_subiendo_imagen_portada)");
                AppUtils.showCustomToast(context, 1, string, 80, 1);
                // Loading is hidden after the toast, as in CoverUploadFailure.
                LibraryEntryUploader.hideLoading(activityStateNode);
                String message = exception.getMessage();
                System.out.println(message);
                return;
            }
            default: {
                UserProfileManager userProfileManager = (UserProfileManager) this.target;
                Context context = this.context;
                ActivityStateNode activityStateNode = this.stateListener;
                Intrinsics.checkNotNullParameter(userProfileManager, "this$0");
                Intrinsics.checkNotNullParameter(context, "$context");
                Intrinsics.checkNotNullParameter(activityStateNode, "$stateListener");
                Intrinsics.checkNotNullParameter(exception, "it");
                String string = context.getString(R.string.error_reestablecer_contrasena);
                Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.stri…_reestablecer_contrasena)");
                AppUtils.showCustomToast(context, 1, string, 80, 1);
                // No loading is hidden in this branch; the state chain is advanced instead.
                activityStateNode.getOrCreateNext().notifyListener();
                return;
            }
        }
    }
}
