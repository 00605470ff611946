/*
 * Static helpers that read and write the signed-in user's session data in SharedPreferences.
 * saveUser stores a LoginUserInfoFb as Gson JSON under USER_INFO in SHARED_USER_INFO, and
 * getStoredUser reads that entry back. getUserName, getUserProvider and getUserId each pick one
 * field from the stored user and return null when none is found. getUserRole reads USER_ROL from
 * the same file, and getThemeMode reads the theme from the package's default preferences file.
 */
package app.ui;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.preference.PreferenceManager;

import app.admin.callbacks.UiHelpers;
import com.google.firebase.auth.FirebaseUser;
import com.google.gson.Gson;
import app.model.LoginUserInfoFb;
import kotlin.jvm.internal.Intrinsics;

public final class UserSessionKt {
    public static final String getUserName(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        LoginUserInfoFb userI = getStoredUser(context);
        if (userI != null) {
            return userI.displayName;
        }
        return null;
    }

    public static final String getUserProvider(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        LoginUserInfoFb userI = getStoredUser(context);
        if (userI != null) {
            // Returns the photoUrl field of the stored user.
            return userI.photoUrl;
        }
        return null;
    }

    // 1 for "light", 2 for "dark", -1 for anything else.
    public static final int getThemeMode(Context context) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        String theme = context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE)
                .getString("theme", "default");
        if (theme != null) {
            // String switch: the hash codes of "dark" (3075958) and "light" (102970646) pick a
            // candidate, and equals confirms it, so a colliding string still falls to -1. A
            // missing key yields "default", which matches neither.
            int iHashCode = theme.hashCode();
            if (iHashCode != 3075958) {
                if (iHashCode == 102970646 && theme.equals("light")) {
                    return 1;
                }
            } else if (theme.equals("dark")) {
                return 2;
            }
        }
        return -1;
    }

    public static final String getUserId(Context context) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        LoginUserInfoFb userI = getStoredUser(context);
        if (userI != null) {
            return userI.uid;
        }
        return null;
    }

    public static final LoginUserInfoFb getStoredUser(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // The empty string is passed when nothing was saved; what newInstanceOf returns for it
        // decides whether the getters see null.
        return (LoginUserInfoFb) UiHelpers.newInstanceOf(LoginUserInfoFb.class, context.getSharedPreferences("SHARED_USER_INFO", Context.MODE_PRIVATE).getString("USER_INFO", ""));
    }

    public static final void saveUser(Context context, FirebaseUser firebaseUser) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(firebaseUser, "firebaseUser");
        // A missing photo URL becomes the text "null" through String.valueOf.
        LoginUserInfoFb userI = new LoginUserInfoFb(firebaseUser.getUid(), firebaseUser.getDisplayName(), String.valueOf(firebaseUser.getPhotoUrl()), firebaseUser.getEmail());
        SharedPreferences.Editor editorEdit = context.getSharedPreferences("SHARED_USER_INFO", Context.MODE_PRIVATE).edit();
        editorEdit.putString("USER_INFO", new Gson().toJson(userI));
        // apply writes to disk asynchronously, but later reads already see the new JSON in memory.
        editorEdit.apply();
    }

    public static final String getUserRole(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        String string = context.getSharedPreferences("SHARED_USER_INFO", 0).getString("USER_ROL", "Básico");
        return string == null ? "Básico" : string;
    }
}
