/*
 * Routes activity results for three screens by the kind given at construction, and doubles as a
 * date-matching Predicate. Kind 2 handles AgregarPeliculaCortoFragment results: the fragment's
 * imageTarget decides whether to refill the form, copy a returned name into one text field, or
 * accept a cover or horizontal image. Kind 3 shows and records an image chosen for
 * CheckPostulatedWaifuActivity. Any other kind expects a Boolean result for EditarPerfilActivity.
 * The owner must be the type that the kind, or the test method, casts to; otherwise a
 * ClassCastException is thrown.
 */
package app.callbacks3;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.google.android.material.textfield.TextInputEditText;
import com.zalnoren.diarioanime.R;
import com.zalnoren.diarioanime.admin.agregar_elementos.AgregarPeliculaCortoFragment;
import com.zalnoren.diarioanime.admin.waifus.CheckPostulatedWaifuActivity;
import com.zalnoren.diarioanime.ui.login.EditarPerfilActivity;

import app.ui.AppUtils;
import com.annimon.stream.function.Predicate;
import app.login.callbacks.EditProfileAction;
import app.ads.ModalDialogAdapter;
import app.clicks.CalendarSelection;

import java.util.Calendar;
import com.bumptech.glide.Glide;

public final class ResultDispatcher implements Predicate, ActivityResultCallback {
    /**
     * Selects the branch in onActivityResult; test never reads it.
     */
    public final int kind;
    /**
     * Holds a fragment, an activity or a Calendar, depending on which callback this instance is
     * used for.
     */
    public final Object owner;

    public ResultDispatcher(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onActivityResult(Object obj) {
        // Only kinds 2 and 3 are named, so every other value, 0 included, takes the
        // EditarPerfilActivity branch.
        switch (this.kind) {
            case 2: {
                AgregarPeliculaCortoFragment fragment = (AgregarPeliculaCortoFragment) this.owner;
                ActivityResult result = (ActivityResult) obj;
                // -1 == Activity.RESULT_OK
                if (result.getResultCode() == Activity.RESULT_OK) {
                    Intent data = result.getData();
                    if (data != null) {
                        // Starts as null, so when the Intent has no extras or lacks the
                        // nombreElemento key, setText receives null and the target field ends up
                        // empty.
                        String nombreElemento = null;
                        TextInputEditText field;
                        Bundle extras;
                        // imageTarget must hold the target of the launch this result belongs to,
                        // since it alone decides where the returned data goes; every text case
                        // reads the same extra key.
                        switch (fragment.imageTarget) {
                            // Target 2 ignores the Intent's contents, refills the form, sets
                            // defaultState to 2 and clears both image flags, leaving them as they
                            // would be after a rejected image.
                            case 2:
                                fragment.fillForm();
                                fragment.defaultState = 2;
                                fragment.imagenPortadaDefault = false;
                                fragment.imagenHorizontalDefault = false;
                                break;
                            // Targets 3 to 15, excluding 6 and 7, each copy the same
                            // nombreElemento extra into their own text field; the default branch
                            // does the same for tietEstudio2.
                            case 3:
                                field = (TextInputEditText) fragment.findViewCached(R.id.tietCreador);
                                extras = data.getExtras();
                                if (extras != null) {
                                    nombreElemento = extras.getString("nombreElemento");
                                }
                                field.setText(nombreElemento);
                                break;
                            case 4:
                                field = (TextInputEditText) fragment.findViewCached(R.id.tietCreador2);
                                extras = data.getExtras();
                                if (extras != null) {
                                    nombreElemento = extras.getString("nombreElemento");
                                }
                                field.setText(nombreElemento);
                                break;
                            case 5:
                                field = (TextInputEditText) fragment.findViewCached(R.id.tietEstudio);
                                extras = data.getExtras();
                                if (extras != null) {
                                    nombreElemento = extras.getString("nombreElemento");
                                }
                                field.setText(nombreElemento);
                                break;
                            case 8:
                                field = (TextInputEditText) fragment.findViewCached(R.id.tietDirector);
                                extras = data.getExtras();
                                if (extras != null) {
                                    nombreElemento = extras.getString("nombreElemento");
                                }
                                field.setText(nombreElemento);
                                break;
                            case 9:
                                field = (TextInputEditText) fragment.findViewCached(R.id.tietDirector2);
                                extras = data.getExtras();
                                if (extras != null) {
                                    nombreElemento = extras.getString("nombreElemento");
                                }
                                field.setText(nombreElemento);
                                break;
                            case 10:
                                field = (TextInputEditText) fragment.findViewCached(R.id.tietDirector3);
                                extras = data.getExtras();
                                if (extras != null) {
                                    nombreElemento = extras.getString("nombreElemento");
                                }
                                field.setText(nombreElemento);
                                break;
                            case 11:
                                field = (TextInputEditText) fragment.findViewCached(R.id.tietDirector4);
                                extras = data.getExtras();
                                if (extras != null) {
                                    nombreElemento = extras.getString("nombreElemento");
                                }
                                field.setText(nombreElemento);
                                break;
                            case 12:
                                field = (TextInputEditText) fragment.findViewCached(R.id.tietDirector5);
                                extras = data.getExtras();
                                if (extras != null) {
                                    nombreElemento = extras.getString("nombreElemento");
                                }
                                field.setText(nombreElemento);
                                break;
                            case 13:
                                field = (TextInputEditText) fragment.findViewCached(R.id.tietDirector6);
                                extras = data.getExtras();
                                if (extras != null) {
                                    nombreElemento = extras.getString("nombreElemento");
                                }
                                field.setText(nombreElemento);
                                break;
                            case 14:
                                field = (TextInputEditText) fragment.findViewCached(R.id.tietDirector7);
                                extras = data.getExtras();
                                if (extras != null) {
                                    nombreElemento = extras.getString("nombreElemento");
                                }
                                field.setText(nombreElemento);
                                break;
                            case 15:
                                field = (TextInputEditText) fragment.findViewCached(R.id.tietDirector8);
                                extras = data.getExtras();
                                if (extras != null) {
                                    nombreElemento = extras.getString("nombreElemento");
                                }
                                field.setText(nombreElemento);
                                break;
                            // Target 16 handles the vertical cover image. The preview and size
                            // label are updated before the size check, so an oversized image is
                            // still shown while uriimagenPortada keeps its previous value.
                            case 16: {
                                Uri imageUri = data.getData();
                                if (imageUri != null) {
                                    ((ImageView) fragment.findViewCached(R.id.ivPortada)).setImageURI(imageUri);
                                    TextView sizeView = (TextView) fragment.findViewCached(R.id.tvPesoImagenVertical);
                                    // The label shows the size from AppUtils.getFileSizeKb in the
                                    // peso_mas_kb text, whether or not the image is later
                                    // accepted.
                                    sizeView.setText(fragment.getString(R.string.peso_mas_kb, AppUtils.getFileSizeKb(fragment.g0(), imageUri)));
                                    // With a limit of 100, an accepted image sets
                                    // imagenPortadaDefault to true, and a rejected one shows a
                                    // toast and sets it to false. The flag therefore follows
                                    // whether the latest pick was accepted.
                                    if (AppUtils.isFileSizeWithin(fragment.g0(), imageUri, 100)) {
                                        fragment.uriimagenPortada = imageUri;
                                        fragment.imagenPortadaDefault = true;
                                    } else {
                                        Context context = fragment.g0();
                                        String message = fragment.getString(R.string.titulo_tamayo_imagen_muy_grande);
                                        // The toast reuses the too-large title string as its
                                        // message.
                                        AppUtils.showCustomToast(context, 1, message, 80, 0);
                                        fragment.imagenPortadaDefault = false;
                                    }
                                }
                                break;
                            }
                            // Target 17 repeats the cover logic for the horizontal image with a
                            // limit of 120, storing into uriimage_horizontal and
                            // imagenHorizontalDefault.
                            case 17: {
                                Uri imageUri = data.getData();
                                if (imageUri != null) {
                                    ((ImageView) fragment.findViewCached(R.id.ivImagenHorizontal)).setImageURI(imageUri);
                                    TextView sizeView = (TextView) fragment.findViewCached(R.id.tvPesoImagenHorizontal);
                                    sizeView.setText(fragment.getString(R.string.peso_mas_kb, AppUtils.getFileSizeKb(fragment.g0(), imageUri)));
                                    if (AppUtils.isFileSizeWithin(fragment.g0(), imageUri, 120)) {
                                        fragment.uriimage_horizontal = imageUri;
                                        fragment.imagenHorizontalDefault = true;
                                    } else {
                                        Context context = fragment.g0();
                                        String message = fragment.getString(R.string.titulo_tamayo_imagen_muy_grande);
                                        AppUtils.showCustomToast(context, 1, message, 80, 0);
                                        fragment.imagenHorizontalDefault = false;
                                    }
                                }
                                break;
                            }
                            // Any target not listed above, including 6 and 7, lands here.
                            default:
                                field = (TextInputEditText) fragment.findViewCached(R.id.tietEstudio2);
                                extras = data.getExtras();
                                if (extras != null) {
                                    nombreElemento = extras.getString("nombreElemento");
                                }
                                field.setText(nombreElemento);
                                break;
                        }
                    }
                }
                break;
            }
            // Kind 3 applies the same RESULT_OK and data checks, then previews the image with a
            // placeholder while it loads. It computes the image size directly from the content
            // provider instead of through AppUtils.
            case 3: {
                CheckPostulatedWaifuActivity activity = (CheckPostulatedWaifuActivity) this.owner;
                ActivityResult result = (ActivityResult) obj;
                if (result.getResultCode() == Activity.RESULT_OK) {
                    Intent data = result.getData();
                    if (data != null) {
                        Uri imageUri = data.getData();
                        if (imageUri != null) {
                            Glide.with(activity).load(imageUri).placeholder(R.drawable.fondo_por_defecto)
                                    .into((ImageView) activity.findCachedView(R.id.ivCPWWaifuImage));
                            TextView sizeView = (TextView) activity.findCachedView(R.id.tvCPWWaifuImageSize);
                            // Queries every column of the URI; a null cursor shows a size of 0
                            // instead of failing.
                            Cursor cursor = activity.getContentResolver().query(imageUri, null, null, null, null);
                            String sizeKb;
                            if (cursor != null) {
                                // The size is read from the _size column of the first row, so the
                                // provider is expected to supply that column and at least one row.
                                int columnIndex = cursor.getColumnIndex("_size");
                                cursor.moveToFirst();
                                // Bytes are divided by 1000 before the narrowing to int, so 250000
                                // bytes shows as 250.
                                int kb = (int) (cursor.getLong(columnIndex) / 1000);
                                cursor.close();
                                sizeKb = String.valueOf(kb);
                            } else {
                                sizeKb = "0";
                            }
                            // sizeKb is a String in both branches, so the same format resource
                            // takes it either way.
                            sizeView.setText(activity.getString(R.string.peso_mas_kb, sizeKb));
                            // The URI is stored whatever the size, unlike the size-limited images
                            // of kind 2.
                            activity.uriWaifuImagen = imageUri;
                        }
                    }
                }
                break;
            }
            // The result here is a Boolean: true opens the image picker, and false shows a dialog
            // with the storage-read permission texts.
            default: {
                EditarPerfilActivity activity = (EditarPerfilActivity) this.owner;
                // Unboxing means a null result would throw NullPointerException.
                boolean booleanValue = (Boolean) obj;
                if (booleanValue) {
                    activity.openImagePicker();
                } else {
                    // A fresh ModalDialogAdapter wrapping EditProfileAction is built for each
                    // refusal, unlike the shared adapter MemoriasPCActivity uses.
                    ModalDialogAdapter modalDialogAdapter = new ModalDialogAdapter(new EditProfileAction(activity));
                    String title = activity.getString(R.string.titulo_permiso_lectura_almacenamiento);
                    String message = activity.getString(R.string.mensaje_permiso_lectura_almacenamiento);
                    modalDialogAdapter.showModal(7, activity, title, message);
                }
                break;
            }
        }
    }

    @Override
    public final boolean test(Object obj) {
        // The owner must be a Calendar here, so a dispatcher used as a Predicate is built with a
        // date rather than a screen.
        Calendar date = (Calendar) this.owner;
        // Calendar.equals compares both the time value and the calendar's settings, so two
        // selections for the same moment with different time zones do not match.
        return ((CalendarSelection) obj).calendar.equals(date);
    }
}
