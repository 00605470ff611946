package com.zalnoren.diarioanime.admin;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.OpenableColumns;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.zalnoren.diarioanime.R;
import com.zalnoren.diarioanime.admin.agregar_elementos.AdminFragment;
import com.zalnoren.diarioanime.ui.login.LoginTestSupport;
import com.zalnoren.diarioanime.ui.main.MainActivity;
import com.zalnoren.diarioanime.ui.ranking.RankingTestSupport;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Signs a user in through the login screens with a role in the database stand-in (Usuarios/Datos/uid/rango),
 * and opens the main screen's admin tab.
 */
final class AdminTestSupport {
    static final String UID = "u1";
    /** One of the two accounts the forms send straight into the catalogue. */
    static final String FIXED_UID = "ADMIN_UID_PLACEHOLDER_1";

    private AdminTestSupport() {
    }

    static MainActivity signIn(String uid, String rango) throws IOException {
        System.setProperty("firebase.storage.dir", Files.createTempDirectory("storage").toString());
        LoginTestSupport.seed(account(uid, "Ana"), "{\"Usuarios\":{\"Datos\":{\"" + uid + "\":{\"rango\":\"" + rango + "\"}}}}");
        return LoginTestSupport.signInWithEmail(uid.toLowerCase() + "@example.com", "secret1");
    }

    /** Another account, a plain user, signs in; the database keeps what was stored. */
    static MainActivity signInPlainUser(String uid) throws IOException {
        db().child("Usuarios/Datos/" + uid + "/rango").setValue("B\u00e1sico");
        File accounts = File.createTempFile("accounts", ".json");
        Files.write(accounts.toPath(), account(uid, "Beto").getBytes(StandardCharsets.UTF_8));
        System.setProperty("firebase.auth.seed", accounts.getPath());
        return LoginTestSupport.signInWithEmail(uid.toLowerCase() + "@example.com", "secret1");
    }

    /** The auth stand-in's seed of one account. */
    private static String account(String uid, String name) {
        return "[{\"uid\":\"" + uid + "\",\"email\":\"" + uid.toLowerCase() + "@example.com\",\"password\":\"secret1\",\"displayName\":\"" + name + "\"}]";
    }

    /** The seeds a test set, cleared after it. */
    static void clearSeeds() {
        System.clearProperty("firebase.auth.seed");
        System.clearProperty("firebase.database.seed");
        System.clearProperty("firebase.storage.dir");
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

    /** The device is on Wi-Fi (the forms save only with a network). */
    static void online() {
        LoginTestSupport.online(true);
    }

    /** The admin tab's "add" button, then the given kind in the sheet it opens: the form shown. */
    static Fragment openAddForm(MainActivity activity, int kind) {
        ((AdminFragment) shown(activity)).requireView().findViewById(R.id.btnAgregarElemento).performClick();
        idle();
        ShadowDialog.getLatestDialog().findViewById(kind).performClick();
        idle();
        return shown(activity);
    }

    /** Taps a form's image and picks a gallery image in the chooser it opens. */
    static void pickImage(MainActivity activity, View image, String name) {
        image.performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(image(name)));
        idle();
    }

    /** Taps a form's genre field, picks the named chips in the genre sheet it opens and closes the sheet. */
    static void pickGenres(View field, String... genres) {
        field.performClick();
        idle();
        Dialog sheet = ShadowDialog.getLatestDialog();
        for (String genre : genres) {
            chip(sheet.findViewById(R.id.bsdrvFlexbox), genre).performClick();
        }
        sheet.findViewById(R.id.ivCerrarFlexbox).performClick();
        idle();
    }

    /** The chip showing the genre in a sheet's chip list. */
    static View chip(RecyclerView chips, String genre) {
        RankingTestSupport.laidOut(chips);
        for (int i = 0; i < chips.getChildCount(); i++) {
            if (((TextView) chips.getChildAt(i).findViewById(R.id.tvFexbox)).getText().toString().equals(genre)) {
                return chips.getChildAt(i);
            }
        }
        throw new AssertionError("no chip " + genre);
    }

    /** The activity the given one started last, as the system starts it. */
    static <T extends Activity> T started(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null || !type.getName().equals(intent.getComponent().getClassName())) {
            throw new AssertionError("expected " + type.getName() + " to be started, was " + intent);
        }
        T next = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        return next;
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

    /** A picked gallery image of 2 KB, as a document provider reports it. */
    public static class PickedImages extends ContentProvider {
        @Override public boolean onCreate() { return true; }
        @Override public Cursor query(Uri uri, String[] p, String s, String[] a, String o) {
            MatrixCursor cursor = new MatrixCursor(new String[] {OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE});
            cursor.addRow(new Object[] {uri.getLastPathSegment(), 2000L});
            return cursor;
        }
        @Override public String getType(Uri uri) { return "image/png"; }
        @Override public Uri insert(Uri uri, ContentValues v) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    /** A small image, as the picker hands one back. */
    static Uri image(String name) {
        Robolectric.setupContentProvider(PickedImages.class, "test.admin.images");
        Uri uri = Uri.parse("content://test.admin.images/" + name + ".png");
        shadowOf(RuntimeEnvironment.getApplication().getContentResolver()).registerInputStreamSupplier(uri, () -> new ByteArrayInputStream(new byte[2000]));
        return uri;
    }

    /** A finger drags the list's row at the position across the list (to the right or to the left) and lifts. */
    static void swipe(RecyclerView list, int position, boolean right) {
        View row = list.findViewHolderForAdapterPosition(position).itemView;
        float y = (row.getTop() + row.getBottom()) / 2f;
        float from = right ? 10 : list.getWidth() - 10, to = right ? list.getWidth() - 10 : 10;
        float[] xs = {from, from + (to - from) / 10, from + (to - from) / 2, to, to};
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
        long start = SystemClock.uptimeMillis();
        for (int i = 0; i < xs.length; i++) {
            MotionEvent event = MotionEvent.obtain(start, start + 20 * i, actions[i], xs[i], y, 0);
            list.dispatchTouchEvent(event);
            event.recycle();
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
