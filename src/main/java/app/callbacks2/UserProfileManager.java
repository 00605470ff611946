/*
 * Keeps a signed-in user's profile in sync between Firebase Auth, Storage and the Usuarios/Datos
 * node. The sign-up and edit flows upload the profile and cover images first. Each is sent as the
 * original file up to 350 KB, or else as a recompressed JPEG. The auth profile is then updated
 * with the resulting addresses, and callbacks continue the flow through an ActivityStateNode.
 * Other members store the user record, check for cloud data at login and watch the user's role.
 * Storage paths are keyed by email, so each user keeps one profile and one cover image.
 */
package app.callbacks2;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.ImageDecoder;
import android.graphics.ImageDecoder.Source;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;

import com.google.android.gms.tasks.Task;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.auth.UserProfileChangeRequest;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.StorageReference;
import com.zalnoren.diarioanime.R;
import com.zalnoren.diarioanime.ui.login.DescargarDatosNubeAutomaticamenteActivity;
import com.zalnoren.diarioanime.ui.login.EditarPerfilActivity;
import com.zalnoren.diarioanime.ui.login.LoginActivity;
import com.zalnoren.diarioanime.ui.login.RegistroEmailPasswordActivity;

import app.admin.callbacks.StoreHelpers;
import app.model.LoginUserInfoFb;
import app.model2.UserFbData;
import app.model2.UserFbInfo;
import app.ui.ActivityStateNode;
import app.ui.AppUtils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Locale;

public final class UserProfileManager {

    // ─── saveUserProfileData ──────────────────────────────────────────────────

    public static void saveUserProfileData(Context context, FirebaseUser firebaseUser,
                                    String uriImagenPerfil, String uriImagenPortada) {
        // Uses the role cached under USER_ROL by UserRoleListener and falls back to "Básico" when
        // none is stored.
        String uid       = firebaseUser.getUid();
        String nombre    = firebaseUser.getDisplayName();
        Uri urlFotoUsuario = firebaseUser.getPhotoUrl();
        SharedPreferences prefs = context.getSharedPreferences("SHARED_USER_INFO", Context.MODE_PRIVATE);
        String rol = prefs.getString("USER_ROL", "Básico");
        if (rol == null) rol = "Básico";

        // Nothing is written when the auth user has no photo URL.
        if (urlFotoUsuario != null) {
            DatabaseReference refUsuario = FirebaseDatabase.getInstance().getReference("Usuarios/Datos").child(uid);
            String nombreUsuario;
            if (nombre == null || nombre.trim().length() == 0) {
                // Pattern gives a leading space, then day, month and year, then the 12-hour
                // clock's hour, minute and second. Morning and afternoon times therefore produce
                // the same digits.
                String fecha = new SimpleDateFormat(" ddMMyyyyhhmmss", Locale.US)
                        .format(System.currentTimeMillis());
                nombreUsuario = context.getString(R.string.nombre_usuario_nuevo_personalizado, fecha);
            } else {
                nombreUsuario = nombre;
            }
            String urlFotoString = urlFotoUsuario.toString();
            // setValue replaces the whole node at Usuarios/Datos/<uid>, dropping any child fields
            // this object does not carry.
            refUsuario.setValue(new UserFbData(uid, nombreUsuario, rol, urlFotoString, uriImagenPerfil, uriImagenPortada));
        }
    }

    // ─── updateUserProfile ─────────────────────────────────────────────

    public final void updateUserProfile(Context context, FirebaseUser firebaseUser,
                                  final UserFbInfo userFbInfo, ActivityStateNode stateListener) {
        UserProfileChangeRequest perfilUsuario;
        // The photo is set on the request only when the info holds an image.
        if (userFbInfo.getUriimagen() != null) {
            perfilUsuario = new UserProfileChangeRequest.Builder().setDisplayName(userFbInfo.getNombre())
                    .setPhotoUri(userFbInfo.getUriimagen()).build();
        } else {
            perfilUsuario = new UserProfileChangeRequest.Builder().setDisplayName(userFbInfo.getNombre())
                    .build();
        }
        // A null user or task means neither listener is attached, so the state chain is not
        // advanced.
        if (firebaseUser != null) {
            Task<Void> actualizacion = firebaseUser.updateProfile(perfilUsuario);
            if (actualizacion != null) {
                // Success continues through PasswordResetCompleteListener with this manager and
                // the state node. A failure goes to StateFailureListener with kind 1.
                actualizacion.addOnSuccessListener(new PasswordResetCompleteListener(userFbInfo, this, context, firebaseUser, stateListener));
                actualizacion.addOnFailureListener(new StateFailureListener(this, context, stateListener, 1));
            }
        }
    }

    // ─── updateProfileWithDefaults ────────────────────────────────────────────

    public final void updateProfileWithDefaults(EditarPerfilActivity activity, final UserFbInfo userFbInfo,
                                  ActivityStateNode listener) {
        Uri uriImagenPerfil = userFbInfo.getUriimagen();
        Uri uriImagenPortada = userFbInfo.getUriImagenPortada();
        FirebaseUser firebaseUser = FirebaseAuth.getInstance().getCurrentUser();

        // With no image chosen the signed-in user's profile is updated at once. Chosen images are
        // uploaded first (profile, then cover) and their download addresses saved with it.
        if (uriImagenPerfil == null && uriImagenPortada == null) {
            updateUserProfile(activity, firebaseUser, userFbInfo, listener);
        } else if (firebaseUser != null && firebaseUser.getEmail() != null) {
            // Starts with the profile image when one is set, otherwise with the cover.
            uploadEditedImage(activity, firebaseUser, userFbInfo, listener, uriImagenPerfil != null);
        }
    }

    // Uploads the profile image (profile true) or the cover under ImagenPerfilUsuario, keeps its
    // download address in userFbInfo and goes on with the cover or, once both are up, the profile.
    public final void uploadEditedImage(EditarPerfilActivity activity, FirebaseUser firebaseUser, final UserFbInfo userFbInfo,
                                  ActivityStateNode listener, boolean profile) {
        Uri uri = profile ? userFbInfo.getUriimagen() : userFbInfo.getUriImagenPortada();
        // The file name is the email plus " - Perfil" or " - Portada", so a new upload replaces
        // that user's previous image.
        StorageReference ref = FirebaseStorage.getInstance().getReference().child("ImagenPerfilUsuario")
                .child(firebaseUser.getEmail() + (profile ? " - Perfil" : " - Portada"));
        ref.putFile(uri).addOnSuccessListener(snapshot -> ref.getDownloadUrl().addOnSuccessListener(url -> {
            if (profile) {
                userFbInfo.setUriimagen(url);
                if (userFbInfo.getUriImagenPortada() != null) {
                    // With both images set the order is profile upload, cover upload, then one
                    // profile update. For example, a profile upload finishing while a cover is
                    // pending recurses with profile false, and only that call reaches
                    // updateUserProfile.
                    uploadEditedImage(activity, firebaseUser, userFbInfo, listener, false);
                    return;
                }
            } else {
                userFbInfo.setUriImagenPortada(url);
            }
            updateUserProfile(activity, firebaseUser, userFbInfo, listener);
        })).addOnFailureListener(new StateFailureListener(this, activity, listener, 1));
    }

    // ─── checkUserFollowStatus ────────────────────────────────────────────────

    public final void checkUserFollowStatus(Context context, String uid,
                             ActivityStateNode stateListener) {
        String uidUsuario = uid;
        // A null uid does nothing.
        if (uidUsuario != null) {
            // Any public opinion written by this user counts as cloud data worth downloading.
            FirebaseDatabase.getInstance().getReference().child("Opiniones/Opiniones/Publicas")
                    .orderByChild("uidusuario").equalTo(uidUsuario)
                    .addListenerForSingleValueEvent(new ValueEventListener() {
                        @Override
                        public final void onDataChange(DataSnapshot dataSnapshot) {
                            if (dataSnapshot.getValue() != null) {
                                try {
                                    // Starting the download activity and finishing the login
                                    // screen require the context to be a LoginActivity. Any
                                    // exception here is printed with a prefix and shown as a
                                    // toast, using "Error" when it has no message.
                                    context.startActivity(new Intent(context, DescargarDatosNubeAutomaticamenteActivity.class));
                                    ((LoginActivity) context).finish();
                                } catch (Exception e) {
                                    String mensajeExcepcion = StoreHelpers.appendExceptionMessage(e, new StringBuilder("Excepción Firebase: "));
                                    System.out.println(mensajeExcepcion);
                                    Context context1 = context;
                                    String message = e.getMessage();
                                    AppUtils.showCustomToast(context1, 1, message != null ? message : "Error", 80, 1);
                                }
                            } else {
                                if (uidUsuario != null) {
                                    // With no public opinions, the user's following list at
                                    // Usuarios/Seguidores/Siguiendo/<uid> decides the next step in
                                    // UserExistenceListener.
                                    DatabaseReference refSeguidos = FirebaseDatabase.getInstance().getReference().child("Usuarios/Seguidores/Siguiendo/" + uidUsuario);
                                    refSeguidos.addListenerForSingleValueEvent(new UserExistenceListener(context, stateListener, UserProfileManager.this));
                                }
                            }
                        }

                        @Override
                        public final void onCancelled(DatabaseError databaseError) {
                            // Read errors are printed, and stateListener then goes on as when no
                            // cloud data is found.
                            final String message = "The read failed: ";
                            String mensaje = message + databaseError.getCode();
                            System.out.println(mensaje);
                            stateListener.getOrCreateNext().notifyListener();
                        }
                    });
        }
    }

    // ─── updateProfileWithoutImage ────────────────────────────────────────────

    public final void updateProfileWithoutImage(Context context, FirebaseUser firebaseUser,
                                 UserFbInfo userFbInfo) {
        // The photo is set from the info even when it is null.
        UserProfileChangeRequest perfilUsuario = new UserProfileChangeRequest.Builder()
                .setDisplayName(userFbInfo.getNombre())
                .setPhotoUri(userFbInfo.getUriimagen())
                .build();
        // addOnCompleteListener fires on failure too, so a failed update reaches both
        // EmailPasswordTaskListener and EmailPasswordFailureHandler.
        firebaseUser.updateProfile(perfilUsuario)
                .addOnCompleteListener(new EmailPasswordTaskListener(this, context, firebaseUser, userFbInfo))
                .addOnFailureListener(new EmailPasswordFailureHandler(this, context));
    }

    // ─── uploadProfileImages ──────────────────────────────────────────────────

    public final void uploadProfileImages(RegistroEmailPasswordActivity activity, FirebaseUser firebaseUser,
                                    UserFbInfo userFbInfo) {
        // IOException from reading the bitmap is rethrown unchecked through rethrow.
        try {
            String email = firebaseUser.getEmail();
            // Without an email there is no storage name, so nothing is uploaded.
            if (email == null) return;
            StorageReference storageRef = FirebaseStorage.getInstance().getReference();
            StorageReference refImagenPerfil = storageRef.child("ImagenPerfilUsuario").child(email + " - Perfil");
            StorageReference refImagenPortada = storageRef.child("ImagenPerfilUsuario").child(email + " - Portada");
            Uri uriImagenPerfil = userFbInfo.getUriimagen();
            // Without a profile image the method uploads nothing.
            if (uriImagenPerfil != null) {
                // Below API 29 the bitmap is read with MediaStore.getBitmap; from 29 on, with
                // ImageDecoder.
                boolean nivApiActual = Build.VERSION.SDK_INT < 29;
                Cursor returnCursor = activity.getContentResolver().query(uriImagenPerfil, (String[]) null, (String) null, (String[]) null, (String) null);
                boolean esPorDebajoDeTamanioLimite;
                if (returnCursor != null) {
                    int indiceTamano = returnCursor.getColumnIndex("_size");
                    returnCursor.moveToFirst();
                    // Dividing the "_size" column by 1000 gives kilobytes despite the variable
                    // name. For example, 358,400 bytes gives 358, which is over 350, so the image
                    // is recompressed.
                    int tamanioImgBytes = (int) (returnCursor.getLong(indiceTamano) / 1000);
                    returnCursor.close();
                    esPorDebajoDeTamanioLimite = (tamanioImgBytes <= 350);
                } else {
                    // When the size can't be queried the image is treated as too large and
                    // compressed.
                    esPorDebajoDeTamanioLimite = false;
                }
                if (esPorDebajoDeTamanioLimite) {
                    refImagenPerfil.putFile(uriImagenPerfil)
                            .addOnSuccessListener(new ProfileImageSuccessListener(refImagenPerfil, userFbInfo, this, activity, refImagenPortada, firebaseUser))
                            .addOnFailureListener(new ProfileImageErrorPrinter(this, activity));

                } else {
                    Bitmap bitmap;
                    if (nivApiActual) {
                        bitmap = MediaStore.Images.Media.getBitmap(activity.getContentResolver(), uriImagenPerfil);
                    } else {
                        Source source = ImageDecoder.createSource(activity.getContentResolver(), uriImagenPerfil);
                        bitmap = ImageDecoder.decodeBitmap(source);
                    }
                    ByteArrayOutputStream baos = new ByteArrayOutputStream();
                    // JPEG quality 35 shrinks the upload; the same path receives the smaller
                    // bytes.
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 35, baos);
                    byte[] datos = baos.toByteArray();
                    refImagenPerfil.putBytes(datos)
                            .addOnSuccessListener(new ProfileUploadSuccessListener(refImagenPerfil, userFbInfo, this, activity, refImagenPortada, firebaseUser))
                            .addOnFailureListener(new ErrorToastListener(this, activity, 1));

                }
            }
        } catch (IOException e) {
            throw rethrow(e);
        }
    }

    // ─── uploadCoverImage ─────────────────────────────────────────────────────

    public final void uploadCoverImage(Context context, Uri uriPortada,
                                 StorageReference refImagenPortada, final UserFbInfo userFbInfo,
                                 FirebaseUser firebaseUser) {
        try {
            // With no cover image the auth profile is updated at once.
            if (uriPortada == null) {
                updateProfileWithoutImage(context, firebaseUser, userFbInfo);
                return;
            }
            boolean esNivelApiMenor = Build.VERSION.SDK_INT < 29;
            Cursor returnCursor = context.getContentResolver().query(uriPortada, (String[]) null, (String) null, (String[]) null, (String) null);
            boolean esPorDebajoDeTamanioLimite;
            if (returnCursor != null) {
                int sizeIndex = returnCursor.getColumnIndex("_size");
                returnCursor.moveToFirst();
                int tamanioImgBytes = (int) (returnCursor.getLong(sizeIndex) / 1000);
                returnCursor.close();
                // Same 350 KB rule as the profile image: size is bytes divided by 1000.
                esPorDebajoDeTamanioLimite = (tamanioImgBytes <= 350);
            } else {
                esPorDebajoDeTamanioLimite = false;
            }
            if (esPorDebajoDeTamanioLimite) {
                refImagenPortada.putFile(uriPortada)
                        .addOnSuccessListener(new ImageUploadSuccessListener(refImagenPortada, userFbInfo, this, context, firebaseUser, 1))
                        .addOnFailureListener(new ProfileCoverUploadErrorListener(this, context));

            } else {
                Bitmap bitmap;
                if (esNivelApiMenor) {
                    bitmap = MediaStore.Images.Media.getBitmap(context.getContentResolver(), uriPortada);
                } else {
                    Source source = ImageDecoder.createSource(context.getContentResolver(), uriPortada);
                    bitmap = ImageDecoder.decodeBitmap(source);
                }
                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                bitmap.compress(Bitmap.CompressFormat.JPEG, 35, baos);
                byte[] datos = baos.toByteArray();
                refImagenPortada.putBytes(datos)
                        .addOnSuccessListener(new UserUploadTrigger(context, firebaseUser, refImagenPortada, userFbInfo, this))
                        .addOnFailureListener(new CoverImageFailureHandler(this, context));

            }
        } catch (IOException e) {
            throw rethrow(e);
        }
    }

    // ─── Helper: construir clave única UID+Nombre+Tipo ────────────────────────

    public static final String joinKey(UserProfileManager manager, String uid, String nombre, String tipo) {
        // The manager argument is not read. Null parts become the text "null", for example
        // "u1|null|Anime".
        return uid + "|" + nombre + "|" + tipo;
    }

    // Escucha el rango del usuario para ajustar el menú y guardar su rol.
    public final void loadUserRole(Context context, BottomNavigationView bottomNav,
                             LoginUserInfoFb miFirebaseUser) {
        // A null user attaches no listener.
        if (miFirebaseUser != null) {
            DatabaseReference refRoles = FirebaseDatabase.getInstance().getReference().child("Usuarios" + "/Datos" + "/" + miFirebaseUser.uid + "/rango");
            // addValueEventListener stays attached, so UserRoleListener runs again on every later
            // change to the role.
            refRoles.addValueEventListener(new UserRoleListener(context, bottomNav, miFirebaseUser));
        }
    }

    // Relanza una excepción comprobada sin declararla.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Type erasure turns the cast to T into no check, so the checked exception escapes
        // undeclared. The RuntimeException return type lets callers write throw rethrow(e).
        throw (T) thrown;
    }
}
