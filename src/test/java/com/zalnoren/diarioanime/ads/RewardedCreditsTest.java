/*
 * Checks three ways a signed-in user reaches the rewarded video, each adding 2 to the credits
 * node. signIn seeds one user with 5 credits at CREDITS and signs in before every test. Each test
 * then builds MainActivity, moves to the Memorias tab and follows one path: the counter's offer
 * dialog, the profile screen from settings, or the film memory form when credits are at 0. The
 * result is read both from the database through read and from the counter text on screen.
 */
package com.zalnoren.diarioanime.ads;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.navigation.fragment.NavHostFragment;
import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.room.Room;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.firebase.database.FirebaseDatabase;
import com.zalnoren.diarioanime.R;
import com.zalnoren.diarioanime.base_datos.AppBaseDatos;
import com.zalnoren.diarioanime.ui.agregar_memorias.MemoriasPCActivity;
import com.zalnoren.diarioanime.ui.configuracion.PerfilInfoActivity;
import com.zalnoren.diarioanime.ui.login.LoginTestSupport;
import com.zalnoren.diarioanime.ui.main.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import app.memories.UserProfile;

/** A Básico user watches the rewarded video the app offers and gets its 2 credits in the database stand-in. */
@RunWith(RobolectricTestRunner.class)
public class RewardedCreditsTest {
    private static final String UID = "u1";
    private static final String EMAIL = "ana@example.com";
    /**
     * Per-user credits node, seeded to 5 for u1.
     */
    private static final String CREDITS = "Opiniones/Opiniones/CreditosMemorias/" + UID;

    @Before
    public void signIn() throws Exception {
        // A returning user: the diary's one-time screens are behind them.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().putInt("prefPrimerInicio", 1)
                .putInt("prefActualizarGenerosPorErrorPrevio", 1).commit();
        // The first JSON lists the sign-in user with its password, the second the initial database
        // tree with u1's credits at 5.
        LoginTestSupport.seed("[{\"uid\":\"" + UID + "\",\"email\":\"" + EMAIL + "\",\"password\":\"secret1\",\"displayName\":\"Ana\"}]",
                "{\"Opiniones\":{\"Opiniones\":{\"CreditosMemorias\":{\"" + UID + "\":5}}}}");
        LoginTestSupport.signInWithEmail(EMAIL, "secret1");
    }

    @After
    public void clearSeeds() {
        LoginTestSupport.clearSeeds();
    }

    /** Memorias tab: the credits counter offers the video; watching it adds 2 credits, shown on the counter. */
    @Test
    public void memoriasCounterVideoAddsTwoCredits() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        ((BottomNavigationView) main.findViewById(R.id.bottom_nav_view)).setSelectedItemId(R.id.memorias_dest);
        idle();
        TextView counter = main.findViewById(R.id.tvCreditos);
        // Before the video the counter shows the seeded 5.
        assertEquals("5", counter.getText().toString());

        main.findViewById(R.id.clCreditos).performClick();
        idle();
        // The dialog opened by tapping the counter is the offer, recognized by its title string.
        Dialog offer = ShadowDialog.getLatestDialog();
        assertEquals(main.getString(R.string.titulo_sugerencia_ver_publicidad),
                ((TextView) offer.findViewById(R.id.tvTituloModalGenerico)).getText().toString());
        // Accepting the offer is the only step; after idling, the reward must already show in both
        // the database and the counter.
        offer.findViewById(R.id.clDeAcuerdoModalGenerico).performClick();
        idle();

        // 5 + 2 = 7, compared as the Long 7L, since assertEquals on two Objects would fail for an
        // Integer 7.
        assertEquals(7L, read(CREDITS));
        assertEquals("7", counter.getText().toString());
    }

    /** Settings > profile: "aumentar créditos" plays the video; watching it adds 2 credits, shown on the profile. */
    @Test
    public void profileVideoAddsTwoCredits() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        ((BottomNavigationView) main.findViewById(R.id.bottom_nav_view)).setSelectedItemId(R.id.memorias_dest);
        idle();
        shadowOf(main).clickMenuItem(R.id.miConfiguration);
        idle();
        NavHostFragment host = (NavHostFragment) main.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        ((PreferenceFragmentCompat) host.getChildFragmentManager().getPrimaryNavigationFragment()).findPreference("prefVerPerfil").performClick();
        // Robolectric only records the started intent, so the test builds PerfilInfoActivity from
        // it itself.
        Intent started = shadowOf(main).getNextStartedActivity();
        PerfilInfoActivity profile = Robolectric.buildActivity(PerfilInfoActivity.class, started).setup().get();
        idle();
        TextView credits = profile.findViewById(R.id.tvCreditos);
        // The text uses the creditos_disponibles plural with quantity 5, so the check follows the
        // locale's plural form.
        assertEquals(profile.getResources().getQuantityString(R.plurals.creditos_disponibles, 5, 5), credits.getText().toString());

        profile.findViewById(R.id.clAumentarCreditos).performClick();
        idle();

        assertEquals(7L, read(CREDITS));
        assertEquals(profile.getResources().getQuantityString(R.plurals.creditos_disponibles, 7, 7), credits.getText().toString());
    }

    /** With no credits left, editing a film memory from the Memorias list offers the video; watching it adds 2 credits. */
    @Test
    public void filmFormVideoAddsTwoCredits() throws Exception {
        // Credits set to 0, so editing the memory must offer the video.
        FirebaseDatabase.getInstance().getReference(CREDITS).setValue(0L);
        UserProfile film = new UserProfile();
        film.name = "Akira 1988";
        film.bio = "Película";
        film.label = UID;
        film.episodes = 1;
        // The memory goes straight into DiarioAnime.db, the file the app's database uses, so the
        // list finds it; main-thread queries are allowed for this single insert.
        Room.databaseBuilder(RuntimeEnvironment.getApplication(), AppBaseDatos.class, "DiarioAnime.db")
                .allowMainThreadQueries().build().memoryDao().insertMemory(film);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        ((BottomNavigationView) main.findViewById(R.id.bottom_nav_view)).setSelectedItemId(R.id.memorias_dest);
        idle();
        RecyclerView list = main.findViewById(R.id.rvMisOpiniones);
        // The memories come from Room on a background thread: wait (bounded) until the row is bound.
        View edit = null;
        // At most 100 tries of 50 ms, about 5 seconds; if no row binds, edit stays null and the
        // click below throws.
        for (int i = 0; i < 100 && edit == null; i++) {
            Thread.sleep(50);
            idle();
            list.measure(0, 0);
            // Measuring and laying out by hand binds the rows, since nothing draws the list; 1080
            // by 4000 leaves room for them.
            list.layout(0, 0, 1080, 4000);
            // Null while no row is bound, which keeps the loop going; otherwise the last child's
            // edit icon.
            edit = list.getChildCount() == 0 ? null : list.getChildAt(list.getChildCount() - 1).findViewById(R.id.ivEditarItemCuadricula);
        }
        edit.performClick();
        idle();
        Intent started = shadowOf(main).getNextStartedActivity();
        MemoriasPCActivity form = Robolectric.buildActivity(MemoriasPCActivity.class, started).setup().get();
        idle();
        Dialog offer = ShadowDialog.getLatestDialog();
        assertEquals(form.getString(R.string.titulo_sugerencia_ver_publicidad),
                ((TextView) offer.findViewById(R.id.tvTituloModalGenerico)).getText().toString());
        offer.findViewById(R.id.clDeAcuerdoModalGenerico).performClick();
        idle();

        // 0 + 2 = 2 credits after the video.
        assertEquals(2L, read(CREDITS));
    }

    /**
     * Returns the value at the path as an Object; the tests compare it with Long values such as
     * 7L.
     */
    private static Object read(String path) {
        return LoginTestSupport.read(path);
    }

    /**
     * Runs every task queued on the main looper, so posted callbacks finish before the next
     * assertion.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
