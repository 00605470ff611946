/*
 * Firebase value listener that decodes a user's snapshot into a UserRegistrationToken and passes
 * it to a Kotlin callback. AnimeRepository.loadUserData attaches it as a persistent listener, so
 * onDataChange runs on the first read and again on every change. Empty snapshots and read
 * cancellations never reach the callback.
 */
package app.ui;

import android.util.Log;

import app.model2.UserRegistrationToken;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import com.google.firebase.database.ValueEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;

public final class UserDataListener implements ValueEventListener {

    public final Function1<UserRegistrationToken, Unit> listener;

    public UserDataListener(Function1<? super UserRegistrationToken, Unit> clickListener) {
        super();
        // An unchecked cast that narrows the wildcard type so the field can call invoke with a
        // UserRegistrationToken.
        this.listener = (Function1<UserRegistrationToken, Unit>) clickListener;
    }
    @Override
    public final void onCancelled(DatabaseError error) {
        Intrinsics.checkNotNullParameter(error, "error");
        // A cancelled read is only logged, under the tag "getUserData onCancelled", and the
        // callback is not invoked.
        Log.e("getUserData onCancelled", error.getMessage());
    }
    @Override
    public final void onDataChange(DataSnapshot dataSnapshot) {
        Intrinsics.checkNotNullParameter(dataSnapshot, "dataSnapshot");
        UserRegistrationToken urt = (UserRegistrationToken) dataSnapshot.getValue(UserRegistrationToken.class);
        // A missing node decodes to null and is skipped, so the callback never receives null.
        if (urt != null) {
            this.listener.invoke((UserRegistrationToken) urt);
        }
    }

}
