/*
 * Robolectric checks of the main screen for a signed-in user. Setup marks the diary, community and
 * calendar onboarding as done, seeds one account with an empty database root, signs in and keeps
 * the current user. Each launch builds MainActivity and drains the main looper so posted work has
 * run before any assertion. The tests follow bottom-navigation taps through the NavController,
 * show and hide the admin item from the user's rank under Usuarios/Datos/<uid>/rango, and drive
 * the rate dialog through counters in the "preferencias" file. The seeds are cleared after every
 * test.
 */
package com.zalnoren.diarioanime.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;

import androidx.navigation.NavController;
import androidx.navigation.fragment.FragmentNavigator;
import androidx.navigation.fragment.NavHostFragment;
import androidx.preference.PreferenceManager;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.database.FirebaseDatabase;
import com.zalnoren.diarioanime.R;
import com.zalnoren.diarioanime.ui.login.LoginActivity;
import com.zalnoren.diarioanime.ui.login.LoginTestSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Milliseconds in a day, 24 × 60 × 60 × 1000 = 86,400,000, used to date the first launch back
     * by whole days.
     */
    private static final long DAY = 86_400_000L;
    private Context context;
    /**
     * Set in setup after sign-in; its uid builds the rank path the admin tests write to.
     */
    private FirebaseUser user;

    @Before
    public void signIn() throws Exception {
        // The Robolectric application, shared by the preference writes and every launch intent.
        context = RuntimeEnvironment.getApplication();
        // A returning user: the first-run onboarding of the diary, the community and the calendar is behind them.
        PreferenceManager.getDefaultSharedPreferences(context).edit().putInt("prefPrimerInicio", 1)
                .putInt("prefPrimerInicioComunidad", 1).putInt("prefPrimerInicioCalendario", 1).commit();
        // One account and an empty database root "{}", so every path the tests read starts unset.
        LoginTestSupport.seed("[{\"uid\":\"u1\",\"email\":\"ana@example.com\",\"password\":\"secreto123\",\"displayName\":\"Ana\"}]", "{}");
        LoginTestSupport.signInWithEmail("ana@example.com", "secreto123");
        // Read after the email sign-in, so it is the seeded account's user with uid "u1".
        user = FirebaseAuth.getInstance().getCurrentUser();
    }

    @After
    public void clearSeeds() {
        // Drops the seeded accounts and database so the next test starts from nothing.
        LoginTestSupport.clearSeeds();
    }

    private MainActivity launch() {
        // A bare intent with no extras, as the launcher would start the screen.
        return launch(new Intent(context, MainActivity.class));
    }

    private static MainActivity launch(Intent intent) {
        // setup() takes the activity through create, start and resume, so menus and navigation
        // exist before the looper is drained.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static NavHostFragment navHost(MainActivity activity) {
        // The NavHostFragment is looked up by its container id in the activity's own fragment
        // manager.
        return (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
    }

    private static NavController navController(MainActivity activity) {
        return navHost(activity).getNavController();
    }

    @Test
    public void signedInUserLandsOnMainActivityAndEachTabOpensItsScreen() {
        // The login screen sends a signed-in user straight on.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // With a user already signed in, the login screen starts the next activity itself; that
        // intent is captured and launched below.
        Intent next = shadowOf(login).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        MainActivity activity = launch(next);
        BottomNavigationView nav = activity.findViewById(R.id.bottom_nav_view);
        // Before any tab is tapped, the current destination is comunidad_dest.
        assertEquals(R.id.comunidad_dest, navController(activity).getCurrentDestination().getId());
        // The loop ends on comunidad_dest, so the last tap goes back to the screen the app opened
        // on.
        for (int tab : new int[] {R.id.memorias_dest, R.id.registro_dest, R.id.rankings_dest, R.id.comunidad_dest}) {
            nav.setSelectedItemId(tab);
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(tab, navController(activity).getCurrentDestination().getId());
            // The destination's declared fragment class must match the primary navigation
            // fragment's class, so the tab put the right fragment on screen and did not only
            // change the id.
            assertEquals(((FragmentNavigator.Destination) navController(activity).getCurrentDestination()).getClassName(),
                    navHost(activity).getChildFragmentManager().getPrimaryNavigationFragment().getClass().getName());
        }
    }

    @Test
    public void adminTabShowsForAnAdministratorOnly() {
        // The rank is written before the launch, so the first screen reads "Básico" and hides the
        // admin item.
        FirebaseDatabase.getInstance().getReference("Usuarios/Datos/" + user.getUid() + "/rango").setValue("Básico");
        BottomNavigationView nav = launch().findViewById(R.id.bottom_nav_view);
        assertFalse(nav.getMenu().findItem(R.id.admin_dest).isVisible());

        FirebaseDatabase.getInstance().getReference("Usuarios/Datos/" + user.getUid() + "/rango").setValue("Administrador");
        // A second, new activity, built after the rank is changed to "Administrador".
        MainActivity activity = launch();
        nav = activity.findViewById(R.id.bottom_nav_view);
        assertTrue(nav.getMenu().findItem(R.id.admin_dest).isVisible());
        nav.setSelectedItemId(R.id.admin_dest);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.id.admin_dest, navController(activity).getCurrentDestination().getId());
    }

    /** An administrator whose rank is taken away (by the app's creator) while the main screen is open loses the admin tab. */
    @Test
    public void adminTabHidesWhenTheRankIsTakenAway() {
        FirebaseDatabase.getInstance().getReference("Usuarios/Datos/" + user.getUid() + "/rango").setValue("Administrador");
        BottomNavigationView nav = launch().findViewById(R.id.bottom_nav_view);
        assertTrue(nav.getMenu().findItem(R.id.admin_dest).isVisible());

        // The rank drops while the same activity stays open; draining the looper lets the screen
        // react before the menu is checked.
        FirebaseDatabase.getInstance().getReference("Usuarios/Datos/" + user.getUid() + "/rango").setValue("Básico");
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(nav.getMenu().findItem(R.id.admin_dest).isVisible());
    }

    @Test
    public void rateDialogOnTheSixthLaunchAfterSixDaysUntilNoThanks() {
        SharedPreferences prefs = context.getSharedPreferences("preferencias", Context.MODE_PRIVATE);
        // A stored count of 5 makes this launch the sixth; 5 × DAY = 432,000,000 ms back is one
        // day short, so no dialog may show.
        prefs.edit().putLong("prefLaunchCount", 5).putLong("prefDateFirstLaunch", System.currentTimeMillis() - 5 * DAY).commit();
        launch();
        assertNull("6th launch but only 5 days", rateDialog());

        // The count is set back to 5 so the next launch is the sixth again, now with 6 × DAY =
        // 518,400,000 ms since the first launch.
        prefs.edit().putLong("prefLaunchCount", 5).putLong("prefDateFirstLaunch", System.currentTimeMillis() - 6 * DAY).commit();
        launch();
        Dialog dialog = rateDialog();
        assertNotNull("6th launch after 6 days", dialog);
        // Tapping "no thanks" has to close the dialog before the next launch.
        dialog.findViewById(R.id.btnNoGracias).performClick();
        assertFalse(dialog.isShowing());

        // No preferences are reset here, so this launch sees whatever state the refusal left.
        launch();
        assertNull("after \"no thanks\"", rateDialog());
    }

    /** The rate-the-app dialog (valorar_app) if it is showing. */
    private static Dialog rateDialog() {
        // Every dialog shown during the test is scanned, including those from earlier launches;
        // only a dialog still showing that holds btnNoGracias counts, and null means none is open.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && dialog.findViewById(R.id.btnNoGracias) != null) {
                return dialog;
            }
        }
        return null;
    }
}
