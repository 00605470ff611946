package app.login.callbacks;

import android.util.Log;

import com.google.firebase.auth.FirebaseAuth;
import com.zalnoren.diarioanime.ui.login.LoginActivity;

import v4.y;

import x3.k_2;
import x3.m_2;

import ye.j_2;

public final class FacebookLoginCallback implements k_2<y> {
    public final LoginActivity activity;

    /**
     * Turns the Facebook access token into a Firebase credential and signs in; firebaseAuth must
     * be set before this callback runs.
     */
    @Override
    public final void a(y result) {
        j_2.f(result, "result");
        LoginActivity loginActivity = this.activity;
        x3.a_2 token = result.a;
        loginActivity.getClass();
        fa.f_2 credential = new fa.f_2(token.i);
        FirebaseAuth firebaseAuth = loginActivity.firebaseAuth;
        if (firebaseAuth != null) {
            firebaseAuth.c(credential).r(loginActivity, new CredentialSignInListener(loginActivity));
        } else {
            // With firebaseAuth still null the callback ends in an exception instead of signing
            // in.
            j_2.k("firebaseAuth");
            throw null;
        }
    }

    @Override
    public final void b(m_2 error) {
        // Errors and cancellations are only logged; the user gets no message.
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
