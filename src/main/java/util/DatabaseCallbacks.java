package util;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

import app.model2.UserRegistrationToken;
import kotlin.jvm.functions.Function1;

/**
 * Database listeners that hand what they read to a callback.
 */
public final class DatabaseCallbacks {
    private DatabaseCallbacks() {
    }

    /**
     * Reads a user's data node (Usuarios/Datos/uid) and hands it to onUser each time it changes; a
     * node that maps to nothing is skipped.
     */
    public static final class UserDataListener implements ValueEventListener {
        public final Function1 onUser;

        public UserDataListener(Function1 onUser) {
            this.onUser = onUser;
        }

        @Override
        public void onDataChange(DataSnapshot snapshot) {
            UserRegistrationToken user = snapshot.getValue(UserRegistrationToken.class);
            if (user != null) {
                onUser.invoke(user);
            }
        }

        @Override
        public void onCancelled(DatabaseError error) {
            System.out.println("The read failed: " + error.getCode());
        }
    }
}
