/*
 * Single-read callback for the login screen that decides what follows a user lookup. A missing
 * value or a cancelled read moves the state chain on through its next node. An existing value
 * starts the automatic cloud download activity and finishes the login activity, and any error in
 * that switch is printed and shown as a toast.
 */
package app.callbacks2;

import android.content.Context;
import android.content.Intent;

import com.zalnoren.diarioanime.ui.login.DescargarDatosNubeAutomaticamenteActivity;
import com.zalnoren.diarioanime.ui.login.LoginActivity;

import app.admin.callbacks.StoreHelpers;
import app.ui.ActivityStateNode;
import app.ui.AppUtils;
import com.google.firebase.database.ValueEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;

public final class UserExistenceListener implements ValueEventListener {
    public final UserProfileManager profileManager;
    public final ActivityStateNode stateListener;
    public final Context context;

    public UserExistenceListener(Context context, ActivityStateNode activityStateNode, UserProfileManager userProfileManager) {
        this.profileManager = userProfileManager;
        this.stateListener = activityStateNode;
        this.context = context;
    }

    @Override
    public final void onCancelled(DatabaseError databaseError) {
        // A cancelled read is treated like a missing user: after the error code is printed, the
        // flow still moves on.
        String message = new StringBuilder("The read failed: ").append(databaseError.getCode()).toString();
        System.out.println((Object) message);
        this.stateListener.getOrCreateNext().notifyListener();
    }

    @Override
    public final void onDataChange(DataSnapshot dataSnapshot) {
        if (dataSnapshot.getValue() == null) {
            this.stateListener.getOrCreateNext().notifyListener();
            return;
        }
        try {
            Context context = this.context;
            Intent intent = new Intent(context, DescargarDatosNubeAutomaticamenteActivity.class);
            context.startActivity(intent);
            ((LoginActivity) this.context).finish();
        } catch (Exception exc) {
            String text = StoreHelpers.appendExceptionMessage(exc, new StringBuilder("Excepci\u00f3n Firebase: "));
            System.out.println((Object) text);
            Context context2 = this.context;
            String message = exc.getMessage();
            // A null exception message falls back to the literal Error.
            AppUtils.showCustomToast(context2, 1, message == null ? "Error" : message, 80, 1);
        }
    }
}
