package com.zalnoren.diarioanime.ui.memorias;

import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.room.Room;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import com.zalnoren.diarioanime.R;
import com.zalnoren.diarioanime.base_datos.AppBaseDatos;
import com.zalnoren.diarioanime.ui.login.LoginTestSupport;
import com.zalnoren.diarioanime.ui.main.MainActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.util.function.BooleanSupplier;

/** A signed-in user, a catalogue in the database stand-in, and the steps the diary's screens take. */
final class DiaryTestSupport {
    static final String UID = "u1";
    static final String EMAIL = "diario@example.com";

    /** The catalogue: one anime, one manga and one film, and the user's memory credits. */
    static String catalogue(int creditos) {
        return "{\"Biblioteca\":{\"Elementos\":{"
                + "\"Animes\":{\"Detalle\":{\"Akira TV\":{\"nombre\":\"Akira TV\",\"uriimagenVertical\":\"v\",\"uriimagenHorizontal\":\"h\",\"fechaPrimerEmision\":1000,\"cantEpisodios\":12}}},"
                + "\"Mangas\":{\"Detalle\":{\"Akira\":{\"nombre\":\"Akira\",\"uriimagenPortada\":\"v\",\"uriimagenHorizontal\":\"h\",\"fechaPublicacion\":1000}}},"
                + "\"Peliculas\":{\"Detalle\":{\"Akira 1988\":{\"nombre\":\"Akira 1988\",\"uriimagenPortada\":\"v\",\"uriimagenHorizontal\":\"h\",\"fechaEstreno\":1000}}}}},"
                + "\"Opiniones\":{\"Opiniones\":{\"CreditosMemorias\":{\"" + UID + "\":" + creditos + "}}}}";
    }

    private DiaryTestSupport() {
    }

    /** Seeds the account and the database (a JSON root object) and signs in through the login screens: the main screen. */
    static MainActivity signIn(String databaseJson) throws IOException {
        LoginTestSupport.seed("[{\"uid\":\"" + UID + "\",\"email\":\"" + EMAIL + "\",\"password\":\"secret1\",\"displayName\":\"Ana\"}]", databaseJson);
        return LoginTestSupport.signInWithEmail(EMAIL, "secret1");
    }

    /** Runs a rating helper the form started: taps the given options, accepts, confirms the score; the score it returned. */
    static float rate(Activity form, int... options) {
        ShadowActivity.IntentForResult started = shadowOf(form).getNextStartedActivityForResult();
        Activity helper = Robolectric.buildActivity(activityClass(started.intent), started.intent).setup().get();
        for (int option : options) {
            helper.findViewById(option).performClick();
        }
        helper.findViewById(R.id.ivAceptar).performClick();
        idle();
        confirmModal(helper);
        shadowOf(form).receiveResult(started.intent, shadowOf(helper).getResultCode(), shadowOf(helper).getResultIntent());
        idle();
        return shadowOf(helper).getResultIntent().getFloatExtra("puntuacion", -1f);
    }

    /** Memorias tab > + > the sheet's type row > the catalogue's first title: the memory form that opens. */
    static Activity newMemoryForm(MainActivity main, int typeRow) throws InterruptedException {
        while (shadowOf(main).getNextStartedActivity() != null) {
        }
        ((BottomNavigationView) main.findViewById(R.id.bottom_nav_view)).setSelectedItemId(R.id.memorias_dest);
        idle();
        main.findViewById(R.id.ivAgregarMemoria).performClick();
        idle();
        ShadowDialog.getLatestDialog().findViewById(typeRow).performClick();
        idle();
        Intent started = shadowOf(main).getNextStartedActivity();
        Activity search = Robolectric.buildActivity(activityClass(started), started).setup().get();
        RecyclerView titles = search.findViewById(R.id.rvListadoEstandar);
        waitFor(titles, () -> titles.getChildCount() > 0);
        titles.findViewHolderForAdapterPosition(0).itemView.performClick();
        idle();
        started = shadowOf(search).getNextStartedActivity();
        Activity form = Robolectric.buildActivity(activityClass(started), started).setup().get();
        idle();
        return form;
    }

    /** No text of the screen's views, shown or hidden, is a format string with its placeholder left in. */
    static void assertNoFormatPlaceholder(View view) {
        if (view instanceof TextView) {
            String text = ((TextView) view).getText().toString();
            assertFalse(text, text.contains("%1$"));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                assertNoFormatPlaceholder(((ViewGroup) view).getChildAt(i));
            }
        }
    }

    /** Room hands the lists their rows on a background thread: waits (bounded) until the laid-out list shows them. */
    static void waitFor(RecyclerView list, BooleanSupplier shown) throws InterruptedException {
        for (int i = 0; i < 100; i++) {
            list.measure(0, 0);
            list.layout(0, 0, 1080, 4000);
            if (shown.getAsBoolean()) {
                return;
            }
            Thread.sleep(50);
            idle();
        }
    }

    /** The generic modal's "De acuerdo" button. */
    static void confirmModal(Activity activity) {
        Dialog modal = ShadowDialog.getLatestDialog();
        if (modal != null && modal.isShowing()) {
            modal.findViewById(R.id.clDeAcuerdoModalGenerico).performClick();
        }
        idle();
    }

    /** The title the generic modal shows, or null when none is showing. */
    static String modalTitle() {
        Dialog modal = ShadowDialog.getLatestDialog();
        return modal == null || !modal.isShowing() ? null
                : ((TextView) modal.findViewById(R.id.tvTituloModalGenerico)).getText().toString();
    }

    @SuppressWarnings("unchecked")
    static Class<? extends Activity> activityClass(Intent intent) {
        try {
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** The local database as a new start of the app opens it. */
    static AppBaseDatos reopenDatabase() {
        return Room.databaseBuilder(RuntimeEnvironment.getApplication(), AppBaseDatos.class, "DiarioAnime.db")
                .allowMainThreadQueries().build();
    }

    /** The value the database stand-in holds at the path. */
    static Object read(String path) {
        return LoginTestSupport.read(path);
    }

    /** Opens the form's catalogue search and taps its first row; the search opens the form anew on the choice. */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T pickFirst(T form, int searchButton) {
        form.findViewById(searchButton).performClick();
        ShadowActivity.IntentForResult started = shadowOf(form).getNextStartedActivityForResult();
        Activity search = Robolectric.buildActivity(activityClass(started.intent), started.intent).setup().get();
        idle();
        androidx.recyclerview.widget.RecyclerView list = search.findViewById(R.id.rvListadoEstandar);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        idle();
        Intent opened = shadowOf(search).getNextStartedActivity();
        if (opened == null) {
            shadowOf(form).receiveResult(started.intent, shadowOf(search).getResultCode(), shadowOf(search).getResultIntent());
            idle();
            return form;
        }
        T next = (T) Robolectric.buildActivity(activityClass(opened), opened).setup().get();
        idle();
        return next;
    }

    /** The form's save item of the action bar; a manga with no reading state is marked "to read" first. */
    static void save(Activity form) {
        TextView estado = form.findViewById(R.id.etEstado);
        if (estado != null && estado.length() == 0) {
            estado.setText(form.getString(R.string.estadoPorLeer));
        }
        shadowOf(form).clickMenuItem(R.id.miGuardar);
        idle();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
