package app.ui;

import android.util.Log;

import app.model2.UserRegistrationToken;
import kotlin.jvm.internal.Intrinsics;

public final class UserDataListener implements va.t {

    public final xe.l_2<UserRegistrationToken, oe.i_2> listener;

    public UserDataListener(xe.l_2<? super UserRegistrationToken, oe.i_2> clickListener) {
        super();
        this.listener = (xe.l_2<UserRegistrationToken, oe.i_2>) clickListener;
    }
    @Override
    public final void a(va.d_2 error) {
        Intrinsics.checkNotNullParameter(error, "error");
        // Errors are only logged, and the listener is never called for them.
        Log.e("getUserData onCancelled", error.b);
    }
    @Override
    public final void b(va.c_2 dataSnapshot) {
        Intrinsics.checkNotNullParameter(dataSnapshot, "dataSnapshot");
        UserRegistrationToken urt = (UserRegistrationToken) dataSnapshot.e(UserRegistrationToken.class);
        // A snapshot that maps to null is dropped without notifying the listener.
        if (urt != null) {
            this.listener.b((UserRegistrationToken) urt);
        }
    }

}
