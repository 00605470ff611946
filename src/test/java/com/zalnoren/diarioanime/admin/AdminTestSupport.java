package com.zalnoren.diarioanime.admin;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.Uri;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.zalnoren.diarioanime.R;
import com.zalnoren.diarioanime.ui.main.MainActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.concurrent.atomic.AtomicReference;

import app.ui.UserSessionKt;

/**
 * Signs a user in with a role in the database stand-in (Usuarios/Datos/uid/rango) as the login
 * leaves it, and opens the main screen's admin tab.
 */
final class AdminTestSupport {
    static final String UID = "u1";
    /** One of the two accounts the forms send straight into the catalogue. */
    static final String FIXED_UID = "ADMIN_UID_PLACEHOLDER_1";

    private AdminTestSupport() {
    }

    static void signIn(String uid, String rango) throws IOException {
        String email = uid.toLowerCase() + "@example.com";
        File accounts = File.createTempFile("accounts", ".json");
        Files.write(accounts.toPath(), ("[{\"uid\":\"" + uid + "\",\"email\":\"" + email + "\",\"password\":\"secret1\",\"displayName\":\"Ana\"}]").getBytes(StandardCharsets.UTF_8));
        File database = File.createTempFile("database", ".json");
        Files.write(database.toPath(), ("{\"Usuarios\":{\"Datos\":{\"" + uid + "\":{\"rango\":\"" + rango + "\"}}}}").getBytes(StandardCharsets.UTF_8));
        System.setProperty("firebase.auth.seed", accounts.getPath());
        System.setProperty("firebase.database.seed", database.getPath());
        System.setProperty("firebase.storage.dir", Files.createTempDirectory("storage").toString());
        FirebaseAuth.getInstance().signInWithEmailAndPassword(email, "secret1");
        idle();
        Context context = RuntimeEnvironment.getApplication();
        UserSessionKt.saveUser(context, FirebaseAuth.getInstance().getCurrentUser());
        context.getSharedPreferences("SHARED_USER_INFO", 0).edit().putString("USER_ROL", rango).commit();
    }

    static MainActivity openMain() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        return activity;
    }

    static MainActivity openAdminTab() {
        MainActivity activity = openMain();
        ((BottomNavigationView) activity.findViewById(R.id.bottom_nav_view)).setSelectedItemId(R.id.admin_dest);
        idle();
        return activity;
    }

    static Fragment shown(MainActivity activity) {
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    static DatabaseReference db() {
        return FirebaseDatabase.getInstance().getReference();
    }

    static DataSnapshot read(String path) {
        AtomicReference<DataSnapshot> out = new AtomicReference<>();
        db().child(path).addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                out.set(snapshot);
            }

            @Override
            public void onCancelled(DatabaseError error) {
            }
        });
        idle();
        return out.get();
    }

    /** A small image file, as the picker hands one back. */
    static Uri image(String name) throws IOException {
        File file = File.createTempFile(name, ".png");
        Files.write(file.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        return Uri.fromFile(file);
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
