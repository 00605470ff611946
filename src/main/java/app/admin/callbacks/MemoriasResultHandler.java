/*
 * Handles what comes back from screens launched by MemoriasAnimeActivity and dispatches on the
 * activity's last recorded action code. A result counts only when it is RESULT_OK and carries an
 * Intent. Action one reloads the selected anime. Actions three to seven read a float score from
 * the "puntuacion" extra, show half of it on a rating bar, store that half, recompute the average
 * and toast the full score. Any other code is treated as an image pick, whose size is checked
 * before the image is shown and saved.
 */
package app.admin.callbacks;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RatingBar;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.zalnoren.diarioanime.R;
import com.zalnoren.diarioanime.ui.agregar_memorias.MemoriasAnimeActivity;

import kotlin.jvm.internal.Intrinsics;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import app.ui.AppUtils;
import app.util.ErrorDialog;

/**
 * Result of the screens MemoriasAnimeActivity opens (the element search, the image picker and the
 * five rating helpers); ultimaAccion tells which one answered.
 */
public final class MemoriasResultHandler implements ActivityResultCallback<ActivityResult> {
    /**
     * The hosting MemoriasAnimeActivity, held as Object and cast on every result; a host of any
     * other type fails with ClassCastException.
     */
    public final Object host;

    public MemoriasResultHandler(Object object) {
        this.host = object;
    }

    @Override
    public final void onActivityResult(ActivityResult object) {
        MemoriasAnimeActivity activity = (MemoriasAnimeActivity) this.host;
        ActivityResult result = (ActivityResult) object;
        // These checks fail with a Kotlin null-check error if the host or the result is null.
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(result, "result");
        if (result.getResultCode() == Activity.RESULT_OK) {
            Intent intent = result.getData();
            if (intent != null) {
                // ultimaAccion must be set before the launched screen returns, because it alone
                // decides which branch runs; the result itself carries no action code.
                int request = activity.getUltimaAccion();
                if (request == activity.getCODIGO_ACCION_UNO()) {
                    // Action one only calls cargarAnimeSeleccionado; nothing is read from the
                    // returned Intent here, and no average or toast follows.
                    activity.cargarAnimeSeleccionado();
                } else {
                    String message;
                    String expression;
                    if (request == activity.getCODIGO_ACCION_TRES()) {
                        Bundle extras = intent.getExtras();
                        // A missing extras bundle ends handling quietly: no bar, stored value,
                        // average or toast changes.
                        if (extras == null) {
                            return;
                        }
                        float score = extras.getFloat("puntuacion");
                        RatingBar bar = (RatingBar) activity.findCachedView(R.id.rbHistoria);
                        // The bar shows half the received score, so a score of 7 becomes 3.5
                        // stars; the same halved value is stored, while the toast shows the full
                        // score.
                        float stars = score / 2;
                        bar.setRating(stars);
                        activity.setCalHistoria(stars);
                        message = activity.getString(R.string.campo_mas_calificacion, activity.getString(R.string.historia),
                                Float.valueOf(score));
                        // expression only supplies the text used in the null-check message for the
                        // getString result below.
                        expression = "getString(R.string.campo\u2026ng.historia), puntuacion)";
                    } else if (request == activity.getCODIGO_ACCION_CUATRO()) {
                        Bundle extras = intent.getExtras();
                        if (extras == null) {
                            return;
                        }
                        float score = extras.getFloat("puntuacion");
                        RatingBar bar = (RatingBar) activity.findCachedView(R.id.rbPersonajes);
                        float stars = score / 2;
                        bar.setRating(stars);
                        activity.setCalPersonajes(stars);
                        message = activity.getString(R.string.campo_mas_calificacion, activity.getString(R.string.personajes),
                                Float.valueOf(score));
                        expression = "getString(R.string.campo\u2026.personajes), puntuacion)";
                    } else if (request == activity.getCODIGO_ACCION_CINCO()) {
                        Bundle extras = intent.getExtras();
                        if (extras == null) {
                            return;
                        }
                        float score = extras.getFloat("puntuacion");
                        RatingBar bar = (RatingBar) activity.findCachedView(R.id.rbAnimacion);
                        float stars = score / 2;
                        bar.setRating(stars);
                        activity.setCalAnimacion(stars);
                        message = activity.getString(R.string.campo_mas_calificacion, activity.getString(R.string.animaci_n),
                                Float.valueOf(score));
                        expression = "getString(R.string.campo\u2026g.animaci_n), puntuacion)";
                    } else if (request == activity.getCODIGO_ACCION_SEIS()) {
                        Bundle extras = intent.getExtras();
                        if (extras == null) {
                            return;
                        }
                        float score = extras.getFloat("puntuacion");
                        RatingBar bar = (RatingBar) activity.findCachedView(R.id.rbDibujo);
                        float stars = score / 2;
                        bar.setRating(stars);
                        activity.setCalDibujo(stars);
                        message = activity.getString(R.string.campo_mas_calificacion, activity.getString(R.string.dibujo),
                                Float.valueOf(score));
                        expression = "getString(R.string.campo\u2026ring.dibujo), puntuacion)";
                    } else {
                        // Every code not matched above, which means anything other than one and
                        // three to seven, falls through to image handling.
                        if (request != activity.getCODIGO_ACCION_SIETE()) {
                            Uri data = intent.getData();
                            if (data != null) {
                                // The picked URI is queried for its _size column so the size limit
                                // is applied before anything is shown.
                                Cursor cursor = activity.getContentResolver().query(data, null, null, null, null);
                                int fits;
                                if (cursor != null) {
                                    int columnIndex = cursor.getColumnIndex("_size");
                                    cursor.moveToFirst();
                                    // Bytes are divided by 1000 with integer truncation, so
                                    // 500,999 bytes counts as 500 KB and is accepted, while
                                    // 501,000 counts as 501 and is rejected.
                                    int sizeKb = (int) (cursor.getLong(columnIndex) / 1000);
                                    cursor.close();
                                    // only images up to 500 KB are accepted
                                    if (sizeKb <= 500) {
                                        fits = 1;
                                    } else {
                                        fits = 0;
                                    }
                                } else {
                                    // When the provider returns no cursor the size is unknown, and
                                    // the image is rejected.
                                    fits = 0;
                                }
                                if (fits != 0) {
                                    // An accepted image is loaded into the vertical image view,
                                    // its URI string is saved as the custom image, and the delete
                                    // and custom-URL controls are shown.
                                    Glide.with(activity).load(data).apply(new RequestOptions())
                                            .into((ImageView) activity.findCachedView(R.id.ivVertical));
                                    activity.setUrlImagenPersonalizada(data.toString());
                                    activity.mostrarBorrarImagen(true);
                                    activity.mostrarUrlPersonalizada(true);
                                    // On SDK levels above 19 the read grant on the URI is made
                                    // persistent, so the saved URI string can be opened again
                                    // after a restart; a SecurityException is only printed.
                                    if (Build.VERSION.SDK_INT > 19) {
                                        try {
                                            activity.getContentResolver().takePersistableUriPermission(data, Intent.FLAG_GRANT_READ_URI_PERMISSION);
                                        } catch (SecurityException e) {
                                            e.printStackTrace();
                                        }
                                    }
                                } else {
                                    // A rejected image shows an ErrorDialog with code 14 and the
                                    // 500 limit in its message, and the saved custom image is set
                                    // to null.
                                    ErrorDialog dialog = new ErrorDialog();
                                    String title = activity.getString(R.string.titulo_tamayo_imagen_muy_grande);
                                    Intrinsics.checkNotNullExpressionValue(title, "getString(R.string.titul\u2026tamayo_imagen_muy_grande)");
                                    String body = activity.getString(R.string.mensaje_hosting_caro, "500");
                                    Intrinsics.checkNotNullExpressionValue(body, "getString(R.string.mensa\u2026AL_IMAGE_USER.toString())");
                                    dialog.show(14, activity, title, body);
                                    activity.setUrlImagenPersonalizada(null);
                                }
                                ((EditText) activity.findCachedView(R.id.etURLImagenPersonalizada)).getText().clear();
                            }
                            // Image results return here and skip the average and toast used by the
                            // rating branches.
                            return;
                        }
                        Bundle extras = intent.getExtras();
                        if (extras == null) {
                            return;
                        }
                        float score = extras.getFloat("puntuacion");
                        RatingBar bar = (RatingBar) activity.findCachedView(R.id.rbBandaSonora);
                        float stars = score / 2;
                        bar.setRating(stars);
                        activity.setCalBandaSonora(stars);
                        message = activity.getString(R.string.campo_mas_calificacion, activity.getString(R.string.banda_sonora),
                                Float.valueOf(score));
                        expression = "getString(R.string.campo\u2026anda_sonora), puntuacion)";
                    }
                    // The bar's listener averaged its rounded stars; the average is taken again
                    // with the exact score.
                    activity.calcularPromedio();
                    Intrinsics.checkNotNullExpressionValue(message, expression);
                    AppUtils.showToast(activity, 2, message, 80, 0);
                }
            }
        }
    }
}
