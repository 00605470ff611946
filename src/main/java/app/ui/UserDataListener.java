package app.ui;

import android.util.Log;

import app.model2.UserRegistrationToken;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class UserDataListener implements va.t {

    public final Function1<UserRegistrationToken, Unit> listener;

    public UserDataListener(Function1<? super UserRegistrationToken, Unit> clickListener) {
        super();
        this.listener = (Function1<UserRegistrationToken, Unit>) clickListener;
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
            this.listener.invoke((UserRegistrationToken) urt);
        }
    }

}
