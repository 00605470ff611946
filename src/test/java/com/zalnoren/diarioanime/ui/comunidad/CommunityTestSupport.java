package com.zalnoren.diarioanime.ui.comunidad;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import com.zalnoren.diarioanime.R;
import com.zalnoren.diarioanime.ui.login.LoginTestSupport;
import com.zalnoren.diarioanime.ui.main.MainActivity;

import app.model2.MemoryItem;
import app.seasons.SeasonAnimesFragment;
import app.ui.AppUtils;

/**
 * Two users (Ana, signed in, and Beto), Beto's public memory of an anime, the anime and its studio in
 * the library, two community chat messages and a notification for Ana; and the steps the community
 * screens take.
 */
final class CommunityTestSupport {
    static final String UID = "u1";
    static final String OTHER = "u2";
    static final String MEMORY_KEY = OTHER + "|Akira TV|Anime";

    private CommunityTestSupport() {
    }

    static String database() {
        long now = System.currentTimeMillis();
        return "{"
                + "\"Usuarios\":{"
                + "\"Datos\":{"
                + "\"" + UID + "\":{\"uidusuario\":\"" + UID + "\",\"nombreUsuario\":\"Ana\",\"urlFoto\":\"\"},"
                + "\"" + OTHER + "\":{\"uidusuario\":\"" + OTHER + "\",\"nombreUsuario\":\"Beto\",\"urlFoto\":\"\"}},"
                + "\"HoraRegistro\":{\"" + OTHER + "\":{\"uidUsuario\":\"" + OTHER + "\",\"horaRegistro\":" + now + "}},"
                + "\"Notificaciones\":{\"" + UID + "\":{\"n1\":{\"notificationType\":1,\"keyChildNotification\":\"n1\","
                + "\"senderNotificationUserUID\":\"" + OTHER + "\",\"senderNotificationUserName\":\"Beto\","
                + "\"recieverNotificationUserUID\":\"" + UID + "\",\"keyChildMemorie\":\"" + MEMORY_KEY + "\","
                + "\"elementName\":\"Akira TV\",\"addDate\":" + now + "}}}},"
                + "\"Opiniones\":{\"Opiniones\":{\"Publicas\":{\"" + MEMORY_KEY + "\":" + memoryJson(now) + "}}},"
                + "\"Biblioteca\":{\"Elementos\":{"
                + "\"Animes\":{\"Detalle\":{\"Akira TV\":{\"nombre\":\"Akira TV\",\"genero\":\"Acción\",\"estudio\":\"TMS\","
                + "\"director\":\"Otomo\",\"sinopsis\":\"Neo-Tokio\",\"uriimagenVertical\":\"v\",\"uriimagenHorizontal\":\"h\","
                + "\"demografia\":1,\"fechaPrimerEmision\":" + now + ",\"calificacionPromedio\":4.25,\"califHistoria\":4.5,\"califPersonajes\":4,"
                + "\"califAnimacion\":5,\"califDibujo\":4.5,\"califBandaSonora\":3}}},"
                + "\"Estudios\":{\"TMS\":{\"nombre\":\"TMS\"}}}},"
                + "\"Chat\":{\"Comunidad\":{"
                + "\"" + OTHER + "|1\":{\"comentario\":\"Hola\",\"uidUsuario\":\"" + OTHER + "\",\"nombreUsuario\":\"Beto\",\"uriFotoUsuario\":\"\",\"fechaPublicacion\":" + (now - 60000) + ",\"fechaServidor\":" + (now - 60000) + "},"
                + "\"" + UID + "|2\":{\"comentario\":\"¿Qué tal?\",\"uidUsuario\":\"" + UID + "\",\"nombreUsuario\":\"Ana\",\"uriFotoUsuario\":\"\",\"fechaPublicacion\":" + (now - 30000) + ",\"fechaServidor\":" + (now - 30000) + "}}}"
                + "}";
    }

    static String memoryJson(long now) {
        return "{\"nombreElemento\":\"Akira TV\",\"tipoElemento\":\"Anime\",\"uidusuario\":\"" + OTHER + "\",\"nombreUsuario\":\"Beto\","
                + "\"urifotoUsuario\":\"\",\"uriimagenHorizontal\":\"h\",\"uriimagenVertical\":\"v\",\"calificacionPromedio\":4.5,"
                + "\"opinionGeneral\":\"Una obra maestra\",\"visibilidad\":\"Publico\",\"estado\":2,\"fechaPublicacion\":" + now + ","
                + "\"fechaServidor\":" + now + ",\"meGusta\":0,\"cantComentarios\":0,\"visitas\":0}";
    }

    /** Seeds both accounts and the database, first-use screens already seen; Ana signs in through the login screens: the main screen. */
    static MainActivity signIn() throws IOException {
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().putInt("prefPrimerInicio", 1)
                .putInt("prefRespaldarMemorias", 1).putInt("prefPrimerInicioComunidad", 1).commit();
        LoginTestSupport.seed("[{\"uid\":\"" + UID + "\",\"email\":\"ana.c@example.com\",\"password\":\"secret1\",\"displayName\":\"Ana\"},"
                + "{\"uid\":\"" + OTHER + "\",\"email\":\"beto@example.com\",\"password\":\"secret2\",\"displayName\":\"Beto\"}]", database());
        return LoginTestSupport.signInWithEmail("ana.c@example.com", "secret1");
    }

    /** Beto's public memory as the feed reads it. */
    static MemoryItem betoMemory() {
        AtomicReference<MemoryItem> memory = new AtomicReference<>();
        FirebaseDatabase.getInstance().getReference("Opiniones/Opiniones/Publicas").child(MEMORY_KEY)
                .addListenerForSingleValueEvent(new ValueEventListener() {
                    @Override
                    public void onDataChange(DataSnapshot snapshot) {
                        memory.set(snapshot.getValue(MemoryItem.class));
                    }

                    @Override
                    public void onCancelled(DatabaseError error) {
                    }
                });
        idle();
        return memory.get();
    }

    /** Beto's memory opened from the feed of the main screen (Comunidad, its first tab). */
    static Activity betoMemoryFromFeed(Activity main) {
        RecyclerView feed = main.findViewById(R.id.rvMemoriasComunidad);
        waitFor(() -> feed.getAdapter() != null);
        row(feed, R.id.tvNombreUsuario, "Beto").performClick();
        idle();
        return nextActivity(main);
    }

    /** Beto's public profile, opened by his name in the feed of the main screen. */
    static Activity betoProfileFromFeed(Activity main) {
        RecyclerView feed = main.findViewById(R.id.rvMemoriasComunidad);
        waitFor(() -> feed.getAdapter() != null);
        row(feed, R.id.tvNombreUsuario, "Beto").findViewById(R.id.tvNombreUsuario).performClick();
        idle();
        return nextActivity(main);
    }

    /** The value the database stand-in holds at the path. */
    static Object read(String path) {
        return LoginTestSupport.read(path);
    }

    /** The activity the given one started last, created and shown. */
    static Activity nextActivity(Activity from) {
        Intent started = shadowOf(from).getNextStartedActivity();
        try {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(started.getComponent().getClassName());
            Activity next = Robolectric.buildActivity(type, started).setup().get();
            idle();
            return next;
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** The first row of the list whose view with the id shows the text, or null. */
    static View row(RecyclerView list, int id, String text) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView view = list.getChildAt(i).findViewById(id);
            if (view != null && text.equals(view.getText().toString())) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    /** Types the text and taps the send icon at the end of the field, as the chats and comments send. */
    static void typeAndSend(EditText field, String text) {
        field.setText(text);
        field.layout(0, 0, 1080, 120);
        float x = field.getRight() - 1;
        long time = SystemClock.uptimeMillis();
        MotionEvent up = MotionEvent.obtain(time, time, MotionEvent.ACTION_UP, x, 10, 0);
        field.dispatchTouchEvent(up);
        idle();
    }

    /** Lets the main looper and the background dispatchers run until the condition holds (at most 5 s). */
    static void waitFor(BooleanSupplier condition) {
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

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The season list's current page, shown over the main screen, once its list has an adapter. */
    static RecyclerView currentSeasonPage(MainActivity main) {
        androidx.navigation.Navigation.findNavController(main, R.id.nav_host_fragment).navigate(R.id.listadosAnimesPorTemporada_dest);
        idle();
        SeasonAnimesFragment page = new SeasonAnimesFragment();
        Bundle arguments = new Bundle();
        arguments.putInt("argument_position", AppUtils.getCurrentSeason() - 1);
        page.setArguments(arguments);
        main.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        RecyclerView list = page.requireView().findViewById(R.id.rvMemoriasPublicasViewPager);
        waitFor(() -> list.getAdapter() != null);
        return list;
    }
}
