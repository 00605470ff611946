package com.zalnoren.diarioanime.ui.ranking;

import static org.robolectric.Shadows.shadowOf;

import android.content.res.Resources;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.zalnoren.diarioanime.R;
import com.zalnoren.diarioanime.base_datos.AppBaseDatos;
import com.zalnoren.diarioanime.ui.login.LoginTestSupport;
import com.zalnoren.diarioanime.ui.main.MainActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.util.Calendar;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import app.ui.AppUtils;

/**
 * A new user (Ana) signed in through the login screens, with the anime catalogue (three titles of the
 * season being voted, indexed under this year with their averages) and Beto's public memories in
 * the database stand-in, and Beto's approved waifu of this season; and the steps the ranking and Registro screens take.
 */
public final class RankingTestSupport {
    public static final String UID = "u1";
    public static final String OTHER = "u2";
    /** The three titles with their community averages (out of 5). */
    static final String[] TITLES = {"Akira TV", "Bebop", "Cowboy"};
    static final float[] AVERAGES = {3.5f, 4.8f, 4.1f};

    private RankingTestSupport() {
    }

    /** A first emission 14 days ago: in the season and year the season ranking votes on. */
    static long seasonStart() {
        return System.currentTimeMillis() - 14L * 86400000L;
    }

    static String database() {
        String year = String.valueOf(Calendar.getInstance().get(Calendar.YEAR));
        StringBuilder detalle = new StringBuilder();
        StringBuilder anyos = new StringBuilder();
        StringBuilder memorias = new StringBuilder();
        for (int i = 0; i < TITLES.length; i++) {
            String sep = i == 0 ? "" : ",";
            String rating = "\"calificacionPromedio\":" + AVERAGES[i] + ",\"calificacionPromedioNegativo\":" + -AVERAGES[i];
            detalle.append(sep).append('"').append(TITLES[i]).append("\":{\"nombre\":\"").append(TITLES[i])
                    .append("\",\"genero\":\"Acción\",\"uriimagenVertical\":\"v\",\"uriimagenHorizontal\":\"h\",\"fechaPrimerEmision\":")
                    .append(seasonStart()).append(',').append(rating).append('}');
            anyos.append(sep).append('"').append(TITLES[i]).append("\":{\"nombre\":\"").append(TITLES[i]).append("\",").append(rating).append('}');
            memorias.append(sep).append('"').append(OTHER).append('|').append(TITLES[i]).append("|Anime\":{\"nombreElemento\":\"").append(TITLES[i])
                    .append("\",\"tipoElemento\":\"Anime\",\"uidusuario\":\"").append(OTHER).append("\",\"nombreUsuario\":\"Beto\",\"calificacionPromedio\":")
                    .append(AVERAGES[i]).append(",\"visibilidad\":\"Publico\",\"estado\":2}");
        }
        return "{\"Usuarios\":{\"Datos\":{"
                + "\"" + UID + "\":{\"uidusuario\":\"" + UID + "\",\"nombreUsuario\":\"Ana\",\"urlFoto\":\"\"},"
                + "\"" + OTHER + "\":{\"uidusuario\":\"" + OTHER + "\",\"nombreUsuario\":\"Beto\",\"urlFoto\":\"\"}}},"
                + "\"RankingWaifus\":{\"Temporada\":{\"Aprobadas\":{\"" + AppUtils.getCurrentYear() + "\":{\"" + AppUtils.getCurrentSeason() + "\":{"
                + "\"Frieren|Sousou no Frieren\":{\"name\":\"Frieren\",\"anime\":\"Sousou no Frieren\",\"uriImagen\":\"f\",\"uidPostulationUser\":\"" + OTHER + "\","
                + "\"seasonID\":" + AppUtils.getCurrentSeason() + ",\"year\":" + AppUtils.getCurrentYear() + ",\"points\":0}}}}}},"
                + "\"Opiniones\":{\"Opiniones\":{\"Publicas\":{" + memorias + "}}},"
                + "\"Biblioteca\":{\"Elementos\":{\"Animes\":{\"Detalle\":{" + detalle + "},\"Anyos\":{\"" + year + "\":{" + anyos + "}}}}}}";
    }

    /** Seeds both accounts and the database, first-use screens already seen; Ana signs in through the login screens: the main screen. */
    public static MainActivity signIn() throws IOException {
        forgetDatabase();
        System.setProperty("firebase.storage.dir", Files.createTempDirectory("storage").toString());
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().putInt("prefPrimerInicio", 1)
                .putInt("prefRespaldarMemorias", 1).putInt("prefPrimerInicioCalendario", 1).commit();
        LoginTestSupport.seed("[{\"uid\":\"" + UID + "\",\"email\":\"ana.r@example.com\",\"password\":\"secret1\",\"displayName\":\"Ana\"},"
                + "{\"uid\":\"" + OTHER + "\",\"email\":\"beto.r@example.com\",\"password\":\"secret2\",\"displayName\":\"Beto\"}]", database());
        return LoginTestSupport.signInWithEmail("ana.r@example.com", "secret1");
    }

    /** Beto signs in on his own phone: Ana's account is signed out and the app's local database starts empty. */
    static MainActivity signInOnBetosPhone() {
        FirebaseAuth.getInstance().signOut();
        forgetDatabase();
        RuntimeEnvironment.getApplication().deleteDatabase("DiarioAnime.db");
        return LoginTestSupport.signInWithEmail("beto.r@example.com", "secret2");
    }

    /** Clears the seeds and the open local database a test leaves. */
    public static void clear() {
        System.clearProperty("firebase.auth.seed");
        System.clearProperty("firebase.database.seed");
        System.clearProperty("firebase.storage.dir");
        forgetDatabase();
    }

    /** The database singleton outlives a test's files: each test opens its own and closes it. */
    static void forgetDatabase() {
        if (AppBaseDatos.instance != null) AppBaseDatos.instance.close();
        AppBaseDatos.instance = null;
    }

    /** The app started (MainActivity as the login opens it) with the bottom tab selected. */
    public static MainActivity openTab(int tab) {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        ((BottomNavigationView) activity.findViewById(R.id.bottom_nav_view)).setSelectedItemId(tab);
        idle();
        return activity;
    }

    public static Fragment shown(MainActivity activity) {
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /**
     * Lays the list out as wide as the screen (the grids take their column count from the display's width) and tall, so
     * every row is bound.
     */
    public static RecyclerView laidOut(RecyclerView list) {
        int width = Resources.getSystem().getDisplayMetrics().widthPixels;
        list.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, width, 20000);
        return list;
    }

    /** A small image, as the gallery picker hands one back. */
    static Uri image(String name) {
        Uri uri = Uri.parse("content://test.ranking.images/" + name + ".png");
        shadowOf(RuntimeEnvironment.getApplication().getContentResolver()).registerInputStreamSupplier(uri, () -> new ByteArrayInputStream(new byte[2000]));
        return uri;
    }

    /** The value the database stand-in holds at the path. */
    public static DataSnapshot read(String path) {
        AtomicReference<DataSnapshot> value = new AtomicReference<>();
        FirebaseDatabase.getInstance().getReference(path).addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                value.set(snapshot);
            }

            @Override
            public void onCancelled(DatabaseError error) {
            }
        });
        idle();
        return value.get();
    }

    /** Lets the main looper and the background threads run until the condition holds (at most 5 s). */
    public static void waitFor(BooleanSupplier condition) {
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            idle();
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        idle();
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
