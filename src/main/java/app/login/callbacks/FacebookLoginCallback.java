/*
 * Receives the Facebook login result for LoginActivity. A success converts the Facebook access
 * token into a Firebase credential, signs in with it through the activity's FirebaseAuth and hands
 * the outcome to CredentialSignInListener. An error or a cancellation is only logged under the
 * activity's Facebook tag.
 */
package app.login.callbacks;

import android.util.Log;

import com.google.firebase.auth.FirebaseAuth;
import com.zalnoren.diarioanime.ui.login.LoginActivity;

import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.login.LoginResult;

import kotlin.jvm.internal.Intrinsics;

public final class FacebookLoginCallback implements FacebookCallback<LoginResult> {
    public final LoginActivity activity;

    @Override
    public final void onSuccess(LoginResult result) {
        Intrinsics.checkNotNullParameter(result, "result");
        LoginActivity loginActivity = this.activity;
        com.facebook.AccessToken token = result.getAccessToken();
        loginActivity.getClass();
        com.google.firebase.auth.AuthCredential credential = com.google.firebase.auth.FacebookAuthProvider.getCredential(token.getToken());
        // firebaseAuth must be set before a login result arrives; otherwise
        // UninitializedPropertyAccessException is thrown.
        FirebaseAuth firebaseAuth = loginActivity.firebaseAuth;
        if (firebaseAuth != null) {
            // Registering with the activity ties the listener to its lifecycle, so it is removed
            // if the activity stops before the task completes.
            firebaseAuth.signInWithCredential(credential).addOnCompleteListener(loginActivity, new CredentialSignInListener(loginActivity));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("firebaseAuth");
            throw null;
        }
    }

    @Override
    public final void onError(FacebookException error) {
        Log.d(this.activity.facebookLoginTag, "facebook:onError", error);
    }

    @Override
    public final void onCancel() {
        Log.d(this.activity.facebookLoginTag, "facebook:onCancel");
    }

    public FacebookLoginCallback(LoginActivity activity) {
        this.activity = activity;
    }
}
