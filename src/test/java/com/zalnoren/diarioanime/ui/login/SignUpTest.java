/*
 * Registers a new e-mail account from the app's start, with profile and cover images picked from a
 * content provider. The @Before method seeds an existing account that owns an e-mail address and a
 * library with one anime. It also registers PickedImages under test.images, gives both image URIs
 * a 2000-byte stream and grants storage read permission. filledForm goes through login to the
 * sign-up form, feeds each picker's result back and fills the fields. One test registers, checks
 * auth and Storage, then adds a memory through the main screen and finds it in Room. The other
 * collides with the taken e-mail, corrects it and registers on the same form.
 */
package com.zalnoren.diarioanime.ui.login;

import static com.zalnoren.diarioanime.ui.login.LoginTestSupport.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.OpenableColumns;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.StorageReference;
import com.zalnoren.diarioanime.R;
import com.zalnoren.diarioanime.base_datos.AppBaseDatos;
import com.zalnoren.diarioanime.ui.main.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;

/** Sign up by e-mail from the app's start, with profile and cover photos: the account exists, both photos are stored and the new user's first memory is kept. */
@RunWith(RobolectricTestRunner.class)
public class SignUpTest {
    /**
     * Both URIs use the test.images authority, which is the one PickedImages is registered for in
     * the setup.
     */
    private static final Uri PHOTO = Uri.parse("content://test.images/perfil.png");
    private static final Uri COVER = Uri.parse("content://test.images/portada.png");

    /** A picked gallery image: 2 KB, as a document provider would report it. */
    public static class PickedImages extends ContentProvider {
        @Override public boolean onCreate() { return true; }
        /**
         * Ignores the URI, projection and selection, and returns one row with a display name and a
         * size of 2000 bytes. Profile and cover therefore report the same name and size.
         */
        @Override public Cursor query(Uri uri, String[] p, String s, String[] a, String o) {
            MatrixCursor cursor = new MatrixCursor(new String[] {OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE});
            cursor.addRow(new Object[] {"perfil.png", 2000L});
            return cursor;
        }
        /**
         * Every URI is reported as image/png, whichever image is asked about.
         */
        @Override public String getType(Uri uri) { return "image/png"; }
        /**
         * Insert, delete and update do nothing, since the sign-up only reads the picked images.
         */
        @Override public Uri insert(Uri uri, ContentValues v) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    @Before
    public void seeded() throws Exception {
        // The account u9 holds the e-mail used by the taken-address test. The library's Detalle
        // node holds exactly one anime, with 12 episodes and image fields "v" and "h".
        LoginTestSupport.seed("[{\"uid\":\"u9\",\"email\":\"tomado@correo.com\",\"password\":\"secreto9\",\"displayName\":\"Otro\"}]",
                "{\"Biblioteca\":{\"Elementos\":{\"Animes\":{\"Detalle\":{\"Akira TV\":{\"nombre\":\"Akira TV\",\"uriimagenVertical\":\"v\",\"uriimagenHorizontal\":\"h\",\"fechaPrimerEmision\":1000,\"cantEpisodios\":12}}}}}}");
        Robolectric.setupContentProvider(PickedImages.class, "test.images");
        // Each stream is 2000 zero bytes, so the readable content matches the size the provider
        // reports.
        shadowOf(RuntimeEnvironment.getApplication().getContentResolver()).registerInputStreamSupplier(PHOTO, () -> new ByteArrayInputStream(new byte[2000]));
        shadowOf(RuntimeEnvironment.getApplication().getContentResolver()).registerInputStreamSupplier(COVER, () -> new ByteArrayInputStream(new byte[2000]));
        // Read permission is granted up front, so the image pickers can open without a permission
        // prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    /**
     * Removes the seed system properties so later tests start without them.
     */
    @After
    public void clearSeeds() {
        LoginTestSupport.clearSeeds();
    }

    /** Launcher → login → e-mail option: the sign-up form, its photos picked and its fields filled. */
    private static RegistroEmailPasswordActivity filledForm(String email) {
        LoginActivity login = LoginTestSupport.openLogin();
        ((CheckBox) login.findViewById(R.id.cbPoliticaPrivacidad)).setChecked(true);
        login.findViewById(R.id.clLoginEmailPassword).performClick();
        RegistroEmailPasswordActivity signUp = LoginTestSupport.next(login);
        // Each image option must open a chooser. The chosen URI comes back through receiveResult
        // with RESULT_OK.
        signUp.findViewById(R.id.clAgregarImagenPerfil).performClick();
        Intent picker = shadowOf(signUp).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, picker.getAction());
        shadowOf(signUp).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(PHOTO));
        signUp.findViewById(R.id.clAgregarImagenPerfilPortada).performClick();
        picker = shadowOf(signUp).getNextStartedActivity();
        // The cover image goes through the same picker round trip, this time with COVER as the
        // returned data.
        shadowOf(signUp).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(COVER));
        ((EditText) signUp.findViewById(R.id.tietNombre)).setText("Nuevo Usuario");
        ((EditText) signUp.findViewById(R.id.tietEmail)).setText(email);
        ((EditText) signUp.findViewById(R.id.tietPassword)).setText("secreto1");
        return signUp;
    }

    @Test
    public void newUserAddsAnAnimeMemoryAtOnce() throws Exception {
        // Sending the form and idling lets account creation and the uploads complete before the
        // checks.
        RegistroEmailPasswordActivity signUp = filledForm("nuevo@correo.com");
        signUp.findViewById(R.id.btnRegistrar).performClick();
        idle();

        assertEquals("nuevo@correo.com", FirebaseAuth.getInstance().getCurrentUser().getEmail());
        // Both images are stored under ImagenPerfilUsuario, named after the e-mail followed by " -
        // Perfil" or " - Portada". A successful download URL shows each upload exists.
        StorageReference photos = FirebaseStorage.getInstance().getReference().child("ImagenPerfilUsuario");
        assertTrue(photos.child("nuevo@correo.com - Perfil").getDownloadUrl().isSuccessful());
        assertTrue(photos.child("nuevo@correo.com - Portada").getDownloadUrl().isSuccessful());
        // After registration, the sign-up screen starts the main screen directly.
        MainActivity main = LoginTestSupport.next(signUp);
        ((BottomNavigationView) main.findViewById(R.id.bottom_nav_view)).setSelectedItemId(R.id.memorias_dest);
        idle();
        // The add-memory icon opens a dialog whose anime entry leads to the title search screen.
        main.findViewById(R.id.ivAgregarMemoria).performClick();
        idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.tvAnime).performClick();
        Activity search = LoginTestSupport.next(main);
        RecyclerView titles = search.findViewById(R.id.rvListadoEstandar);
        // The RecyclerView has no child views until it is measured and laid out. Position 0 is the
        // only seeded title.
        titles.measure(0, 0);
        titles.layout(0, 0, 1080, 1920);
        titles.findViewHolderForAdapterPosition(0).itemView.performClick();
        idle();
        Activity form = LoginTestSupport.next(search);
        // The status field opens a dialog, and the en-cola choice fills it before the save menu
        // item is clicked.
        form.findViewById(R.id.etEstado).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tvEnCola).performClick();
        shadowOf(form).clickMenuItem(R.id.miGuardar);
        idle();

        String uid = FirebaseAuth.getInstance().getCurrentUser().getUid();
        // The memory is looked up by the new user's uid, the seeded title and the type "Anime".
        // Only a stored row makes this non-null.
        assertNotNull(AppBaseDatos.getInstance(form).memoryDao().findByElement(uid, "Akira TV", "Anime"));
    }

    @Test
    public void takenEmailLeavesTheFormOpenToCorrect() {
        RegistroEmailPasswordActivity signUp = filledForm("tomado@correo.com");
        View send = signUp.findViewById(R.id.btnRegistrar);
        send.performClick();
        idle();
        // The toast starts with the sign-up error text, and more text may follow it, so only the
        // prefix is compared.
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith(signUp.getString(R.string.error_regitrarse)));
        // After the failure, the progress bar is hidden and the sign-in button enabled again, so
        // the form can be used once more.
        assertEquals(View.GONE, signUp.findViewById(R.id.progressBar).getVisibility());
        assertTrue(signUp.findViewById(R.id.btnIniciarSesion).isEnabled());

        ((EditText) signUp.findViewById(R.id.tietEmail)).setText("otro.nuevo@correo.com");
        // The same form and button are reused after only the e-mail changes. Registration then
        // succeeds and leads to MainActivity.
        send.performClick();
        idle();
        assertEquals("otro.nuevo@correo.com", FirebaseAuth.getInstance().getCurrentUser().getEmail());
        assertEquals(MainActivity.class, LoginTestSupport.next(signUp).getClass());
    }
}
