/*
 * Finishes the account-creation task for RegistroEmailPasswordActivity. A failure shows the
 * registration error toast with the exception appended. A success with a user saves the session,
 * builds a UserFbInfo from the form and the chosen image URIs, and starts the profile image
 * upload. It then checks the user's follow status with the activity's stateListener. Both
 * repository and stateListener must be set on the activity before the task completes, or an
 * UninitializedPropertyAccessException is thrown.
 */
package app.login.callbacks;

import app.admin.callbacks.StoreHelpers;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.textfield.TextInputEditText;
import com.zalnoren.diarioanime.R;
import com.zalnoren.diarioanime.ui.login.RegistroEmailPasswordActivity;

import com.google.firebase.auth.FirebaseUser;

import app.callbacks2.UserProfileManager;
import app.model2.UserFbInfo;
import app.ui.ActivityStateNode;
import app.ui.AppUtils;
import app.ui.UserSessionKt;


import kotlin.jvm.internal.Intrinsics;

public final class RegisterSuccessListener implements OnCompleteListener {
    public final RegistroEmailPasswordActivity activity;

    @Override
    public final void onComplete(Task task) {
        Intrinsics.checkNotNullParameter(task, "task");
        if (!task.isSuccessful()) {
            String message = this.activity.getString(R.string.error_regitrarse);
            // String concatenation appends the exception's toString, or the text "null" when the
            // task has no exception.
            AppUtils.showCustomToast(this.activity, 1, message + task.getException(), 80, 0);
        } else {
            Object result = task.getResult();
            com.google.firebase.auth.AuthResult authResult = (com.google.firebase.auth.AuthResult)result;
            // A successful task with no result or no user does nothing further in this listener.
            if (authResult != null) {
                FirebaseUser fbUser2 = authResult.getUser();
                if (fbUser2 != null) {
                    UserSessionKt.saveUser(this.activity, fbUser2);
                    UserProfileManager repository = this.activity.repository;
                    if (repository == null) {
                        // Checked after saveUser, so a missing repository still leaves the user
                        // saved.
                        Intrinsics.throwUninitializedPropertyAccessException("repositorio");
                        throw null;
                    }

                    FirebaseUser user = fbUser2;
                    RegistroEmailPasswordActivity registerActivity = this.activity;
                    String name = StoreHelpers.getTrimmedText((TextInputEditText)registerActivity.findCachedView(R.id.tietNombre));
                    // The profile info is built from the trimmed name, an empty second value, the
                    // activity's profile and cover image URIs, and the untrimmed about text.
                    // String.valueOf turns a null getText() into the text "null".
                    RegistroEmailPasswordActivity currentActivity = this.activity;
                    // the trailing 2 and null leave the second argument at its default
                    UserFbInfo fbInfo = new UserFbInfo(name, "", currentActivity.profileImageUri, currentActivity.coverImageUri, String.valueOf(((TextInputEditText)currentActivity.findCachedView(R.id.tietSobreTi)).getText()));
                    repository.uploadProfileImages(currentActivity, user, fbInfo);
                    repository = this.activity.repository;
                    if (repository == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("repositorio");
                        throw null;
                    }

                    registerActivity = this.activity;
                    String uid = fbUser2.getUid();
                    ActivityStateNode listener = this.activity.stateListener;
                    // This check runs after the upload has been started, so a missing
                    // stateListener throws with the upload already begun.
                    if (listener == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("stateListener");
                        throw null;
                    }

                    ActivityStateNode stateListener = listener;
                    repository.checkUserFollowStatus(registerActivity, uid, stateListener);
                }
            }
        }

    }

    public RegisterSuccessListener(RegistroEmailPasswordActivity activity) {
        this.activity = activity;
    }

}
