package com.zalnoren.diarioanime.ui.login;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.zalnoren.diarioanime.R;
import com.zalnoren.diarioanime.base_datos.AppBaseDatos;
import com.zalnoren.diarioanime.ui.main.MainActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

/** The app's start up to the login screen, its e-mail sign-in, and Play services' answer to its Google sign-in. */
public final class LoginTestSupport {

    private LoginTestSupport() {
    }

    /** Seeds the auth stand-in's accounts (a JSON list) and the database (a JSON root object); the device is online. */
    public static void seed(String accountsJson, String databaseJson) throws IOException {
        AppBaseDatos.instance = null;
        File accounts = File.createTempFile("accounts", ".json");
        Files.write(accounts.toPath(), accountsJson.getBytes(StandardCharsets.UTF_8));
        File database = File.createTempFile("database", ".json");
        Files.write(database.toPath(), databaseJson.getBytes(StandardCharsets.UTF_8));
        System.setProperty("firebase.auth.seed", accounts.getPath());
        System.setProperty("firebase.database.seed", database.getPath());
        online(true);
    }

    /** The seeds a test set, cleared after it. */
    public static void clearSeeds() {
        System.clearProperty("firebase.auth.seed");
        System.clearProperty("firebase.database.seed");
    }

    public static void online(boolean online) {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        if (online) shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), capabilities);
    }

    /** Launcher → SplashActivity → LoginActivity. */
    public static LoginActivity openLogin() {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        String splash = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(launcher, 0).get(0).activityInfo.name;
        return next(Robolectric.buildActivity(activityClass(splash), launcher.setClassName(RuntimeEnvironment.getApplication(), splash)).setup().get());
    }

    /**
     * Accepts the privacy policy, taps Google and hands back what Play services answer for a signed-in account with
     * the given id token; waits (bounded) until the sign-in has stored the installation's token, and opens the
     * screen the login goes to.
     */
    public static <T extends Activity> T signInWithGoogle(LoginActivity login, String idToken) throws Exception {
        ((CheckBox) login.findViewById(R.id.cbPoliticaPrivacidad)).setChecked(true);
        login.findViewById(R.id.clLoginGmail).performClick();
        Intent signIn = shadowOf(login).getNextStartedActivity();
        GoogleSignInAccount account = GoogleSignInAccount.zab("{\"id\":\"1\",\"tokenId\":\"" + idToken + "\","
                + "\"expirationTime\":" + (System.currentTimeMillis() / 1000 + 3600) + ",\"obfuscatedIdentifier\":\"1\",\"grantedScopes\":[]}");
        shadowOf(login).receiveResult(signIn, Activity.RESULT_OK,
                new Intent().putExtra("googleSignInAccount", account).putExtra("googleSignInStatus", Status.RESULT_SUCCESS));
        String uid = FirebaseAuth.getInstance().getCurrentUser().getUid();
        for (int i = 0; i < 200 && read("Usuarios/UsuariosToken/" + uid) == null; i++) {
            Thread.sleep(25);
        }
        return next(login);
    }

    /**
     * Launcher → login (privacy policy accepted) → the e-mail option → "Iniciar sesión" on the sign-up screen → the
     * e-mail and password typed and sent on the sign-in screen: the main screen the app opens once it has kept the
     * session.
     */
    public static MainActivity signInWithEmail(String email, String password) {
        LoginActivity login = openLogin();
        ((CheckBox) login.findViewById(R.id.cbPoliticaPrivacidad)).setChecked(true);
        login.findViewById(R.id.clLoginEmailPassword).performClick();
        Activity signUp = next(login);
        signUp.findViewById(R.id.btnIniciarSesion).performClick();
        Activity signIn = next(signUp);
        ((EditText) signIn.findViewById(R.id.tietEmail)).setText(email);
        ((EditText) signIn.findViewById(R.id.tietPassword)).setText(password);
        signIn.findViewById(R.id.btnIniciarSesion).performClick();
        idle();
        return next(signIn);
    }

    /** The activity the given one started last, created and shown. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T next(Activity from) {
        Intent started = shadowOf(from).getNextStartedActivity();
        T next = (T) Robolectric.buildActivity(activityClass(started.getComponent().getClassName()), started).setup().get();
        idle();
        return next;
    }

    private static Class<? extends Activity> activityClass(String name) {
        try {
            return Class.forName(name).asSubclass(Activity.class);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Opens the main screen's Memorias tab and gives the names its list shows, once Room's rows (read on a background thread) are bound; bounded wait. */
    public static List<String> memoriasTab(MainActivity main) throws InterruptedException {
        ((BottomNavigationView) main.findViewById(R.id.bottom_nav_view)).setSelectedItemId(R.id.memorias_dest);
        RecyclerView list = main.findViewById(R.id.rvMisOpiniones);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < 100 && names.isEmpty(); i++) {
            Thread.sleep(i == 0 ? 0 : 50);
            idle();
            list.measure(0, 0);
            list.layout(0, 0, 1080, 4000);
            for (int c = 0; c < list.getChildCount(); c++) {
                TextView name = list.getChildAt(c).findViewById(R.id.tvNombreItemCuadricula);
                if (name != null) names.add(name.getText().toString());
            }
        }
        return names;
    }

    /** The value the database stand-in holds at the path. */
    public static Object read(String path) {
        AtomicReference<Object> value = new AtomicReference<>();
        idle();
        FirebaseDatabase.getInstance().getReference(path).addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                value.set(snapshot.getValue());
            }

            @Override
            public void onCancelled(DatabaseError error) {
            }
        });
        idle();
        return value.get();
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
