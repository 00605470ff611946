/*
 * Watches the signed-in user's role node and applies each value to the app. The admin menu item is
 * shown for the two admin roles and hidden otherwise. A non-null role is cached under USER_ROL in
 * SHARED_USER_INFO, where saveUserProfileData reads it back. The listener holds the menu view,
 * user info and context given at construction and keeps no other state.
 */
package app.callbacks2;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;
import com.zalnoren.diarioanime.R;

import java.util.Objects;

import app.model.FirebaseUserCustom;
import app.model.LoginUserInfoFb;

public final class UserRoleListener implements ValueEventListener {

    @Override
    public final void onDataChange(DataSnapshot dataSnapshot) {
        // A missing role node yields null, which hides the admin item and leaves the cached role
        // as it was.
        String rolDatabase = dataSnapshot.getValue(String.class);
        // Only these two exact strings reveal the admin menu item. Any other value hides it
        // again after a later change.
        if (Objects.equals(rolDatabase, "Creador app") || Objects.equals(rolDatabase, "Administrador")) {
            this.menuView.getMenu().findItem(R.id.admin_dest).setVisible(true);
        } else {
            this.menuView.getMenu().findItem(R.id.admin_dest).setVisible(false);
        }
        if (rolDatabase != null) {
            Context context = this.context;
            SharedPreferences prefs = context.getSharedPreferences("SHARED_USER_INFO", Context.MODE_PRIVATE);
            SharedPreferences.Editor spEditor = prefs.edit();
            spEditor.putString("USER_ROL", rolDatabase);
            // apply writes the preference in the background; readers in this process see the new
            // value at once.
            spEditor.apply();
        }
        if (rolDatabase == null && Objects.equals("free", "premium")) {
            LoginUserInfoFb miFirebaseUser = this.userInfo;
            String id = miFirebaseUser.uid;
            String name = miFirebaseUser.displayName;
            String name2 = name != null ? name : "";
            String stringPhotoImage = miFirebaseUser.photoUrl;
            Uri photoImage = stringPhotoImage != null ? Uri.parse(stringPhotoImage) : Uri.EMPTY;
            FirebaseUserCustom firebaseUserCustom = new FirebaseUserCustom(photoImage, id, name2);
            new SocialActions().saveUserRange(this.context, "Premium", firebaseUserCustom);
        }
    }

    /**
     * Read errors are ignored, so the menu and cached role keep their last values.
     */
    @Override
    public final void onCancelled(DatabaseError dataSnapshot) {
    }

    public final BottomNavigationView menuView;
    public final LoginUserInfoFb userInfo;
    public final Context context;

    public UserRoleListener(Context context, BottomNavigationView menuView, LoginUserInfoFb userInfo) {
        this.menuView = menuView;
        this.userInfo = userInfo;
        this.context = context;
    }
}
