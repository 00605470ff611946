package com.zalnoren.diarioanime.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.provider.OpenableColumns;
import android.widget.EditText;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.StorageReference;
import com.zalnoren.diarioanime.R;
import com.zalnoren.diarioanime.ui.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayInputStream;

/** Sign up with email, password, profile and cover photos: the account exists, both photos are stored and MainActivity opens. */
@RunWith(RobolectricTestRunner.class)
public class SignUpTest {

    /** A picked gallery image: 2 KB, as a document provider would report it. */
    public static class PickedImages extends ContentProvider {
        @Override public boolean onCreate() { return true; }
        @Override public Cursor query(Uri uri, String[] p, String s, String[] a, String o) {
            MatrixCursor cursor = new MatrixCursor(new String[] {OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE});
            cursor.addRow(new Object[] {"perfil.png", 2000L});
            return cursor;
        }
        @Override public String getType(Uri uri) { return "image/png"; }
        @Override public Uri insert(Uri uri, ContentValues v) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    @Test
    public void signUpWithProfilePhotoOpensMain() {
        Uri photo = Uri.parse("content://test.images/perfil.png");
        Uri cover = Uri.parse("content://test.images/portada.png");
        Robolectric.setupContentProvider(PickedImages.class, "test.images");
        shadowOf(RuntimeEnvironment.getApplication().getContentResolver()).registerInputStream(photo, new ByteArrayInputStream(new byte[2000]));
        shadowOf(RuntimeEnvironment.getApplication().getContentResolver()).registerInputStream(cover, new ByteArrayInputStream(new byte[2000]));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);

        RegistroEmailPasswordActivity signUp = Robolectric.buildActivity(RegistroEmailPasswordActivity.class).setup().get();
        signUp.findViewById(R.id.clAgregarImagenPerfil).performClick();
        Intent picker = shadowOf(signUp).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, picker.getAction());
        shadowOf(signUp).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(photo));
        signUp.findViewById(R.id.clAgregarImagenPerfilPortada).performClick();
        picker = shadowOf(signUp).getNextStartedActivity();
        shadowOf(signUp).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(cover));

        ((EditText) signUp.findViewById(R.id.tietNombre)).setText("Nuevo Usuario");
        ((EditText) signUp.findViewById(R.id.tietEmail)).setText("nuevo@correo.com");
        ((EditText) signUp.findViewById(R.id.tietPassword)).setText("secreto1");
        signUp.findViewById(R.id.btnRegistrar).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertNotNull(FirebaseAuth.getInstance().getCurrentUser());
        assertEquals("nuevo@correo.com", FirebaseAuth.getInstance().getCurrentUser().getEmail());
        StorageReference photos = FirebaseStorage.getInstance().getReference().child("ImagenPerfilUsuario");
        assertTrue(photos.child("nuevo@correo.com - Perfil").getDownloadUrl().isSuccessful());
        assertTrue(photos.child("nuevo@correo.com - Portada").getDownloadUrl().isSuccessful());
        Intent main = shadowOf(signUp).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
    }
}
