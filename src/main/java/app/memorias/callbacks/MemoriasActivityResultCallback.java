/*
 * Handles results returned to the memory-editing activity, choosing a branch from the activity's
 * codigoSolicitudActual field rather than from the result. One code reloads film data and checks
 * credits. Five codes each read a "puntuacion" float, halve it into a RatingBar and the matching
 * calificacion field, and show a toast. Any other code treats the Intent's data URI as a picked
 * image: its size is checked through the ContentResolver, and an accepted image is loaded with
 * Glide, recorded and kept readable. A rejected image gets an error dialog.
 */
package app.memorias.callbacks;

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

import com.bumptech.glide.request.RequestOptions;
import app.memories.UserProfile;
import app.ui.AppUtils;
import app.util.ErrorDialog;

import com.zalnoren.diarioanime.R;
import com.zalnoren.diarioanime.ui.agregar_memorias.MemoriasPCActivity;

import kotlin.jvm.internal.Intrinsics;
import com.bumptech.glide.Glide;

public final class MemoriasActivityResultCallback implements ActivityResultCallback {
    public final MemoriasPCActivity activity;

    public MemoriasActivityResultCallback(MemoriasPCActivity memoriasPCActivity) {
        this.activity = memoriasPCActivity;
    }

    @Override
    public final void onActivityResult(Object object) {
        MemoriasPCActivity memoriasPCActivity = this.activity;
        ActivityResult activityResult = (ActivityResult) object;
        UserProfile userProfile = MemoriasPCActivity.tblMemoriasActualizar;
        Intrinsics.checkNotNullParameter(memoriasPCActivity, "this$0");
        Intrinsics.checkNotNullParameter(activityResult, "result");
        Intent intent;
        // Cancelled results and results with no data Intent leave the
        // screen untouched.
        if (activityResult.getResultCode() == Activity.RESULT_OK && (intent = activityResult.getData()) != null) {
            // An ActivityResult carries no request code, so routing depends on this activity field
            // holding the code of the launch being answered; a stale value sends the result down
            // the wrong branch.
            int requestCode = memoriasPCActivity.codigoSolicitudActual;
            if (requestCode == memoriasPCActivity.codigoBuscarElemento) {
                memoriasPCActivity.cargarDatosPelicula();
                // Film data is reloaded first, then credits are checked with the activity's
                // accionCargarCreditos value.
                memoriasPCActivity.verificarCreditos(memoriasPCActivity.accionCargarCreditos);
            } else {
                if (requestCode == memoriasPCActivity.codigoOpcionTres) {
                    Bundle extras4 = intent.getExtras();
                    // With no extras the method returns at once: the rating stays as it was and
                    // the custom-URL field at the end is not cleared.
                    if (extras4 == null) {
                        return;
                    }
                    // Bundle.getFloat gives 0.0f when the key is missing. The value is halved for
                    // the bar: a returned 8.0 shows 4.0 stars, while the toast below quotes the
                    // unhalved 8.0.
                    float puntuacion = extras4.getFloat("puntuacion");
                    ((RatingBar) memoriasPCActivity.buscarVista(R.id.rbHistoria)).setRating(puntuacion / 2);
                    // The stored rating is the same halved value shown on the bar, so the two stay
                    // in step.
                    memoriasPCActivity.calificacionHistoria = puntuacion / 2;
                    String mensaje = memoriasPCActivity.getString(R.string.campo_mas_calificacion, memoriasPCActivity.getString(R.string.historia), Float.valueOf(puntuacion));
                    Intrinsics.checkNotNullExpressionValue(mensaje, "getString(R.string.campo…ng.historia), puntuacion)");
                    AppUtils.showCustomToast(memoriasPCActivity, 2, mensaje, 80, 0);
                    return;
                }
                // Same steps as the previous branch, applied to the characters bar and
                // calificacionPersonajes.
                if (requestCode == memoriasPCActivity.codigoOpcionCuatro) {
                    Bundle extras3 = intent.getExtras();
                    if (extras3 == null) {
                        return;
                    }
                    float puntuacion = extras3.getFloat("puntuacion");
                    ((RatingBar) memoriasPCActivity.buscarVista(R.id.rbPersonajes)).setRating(puntuacion / 2);
                    memoriasPCActivity.calificacionPersonajes = puntuacion / 2;
                    String mensaje = memoriasPCActivity.getString(R.string.campo_mas_calificacion, memoriasPCActivity.getString(R.string.personajes), Float.valueOf(puntuacion));
                    Intrinsics.checkNotNullExpressionValue(mensaje, "getString(R.string.campo….personajes), puntuacion)");
                    AppUtils.showCustomToast(memoriasPCActivity, 2, mensaje, 80, 0);
                    return;
                }
                // Same steps again, applied to the animation bar and calificacionAnimacion.
                if (requestCode == memoriasPCActivity.codigoOpcionCinco) {
                    Bundle extras5 = intent.getExtras();
                    if (extras5 == null) {
                        return;
                    }
                    float puntuacion = extras5.getFloat("puntuacion");
                    ((RatingBar) memoriasPCActivity.buscarVista(R.id.rbAnimacion)).setRating(puntuacion / 2);
                    memoriasPCActivity.calificacionAnimacion = puntuacion / 2;
                    String mensaje = memoriasPCActivity.getString(R.string.campo_mas_calificacion, memoriasPCActivity.getString(R.string.animaci_n), Float.valueOf(puntuacion));
                    Intrinsics.checkNotNullExpressionValue(mensaje, "getString(R.string.campo…g.animaci_n), puntuacion)");
                    AppUtils.showCustomToast(memoriasPCActivity, 2, mensaje, 80, 0);
                    return;
                }
                // This request code sends its halved score to rbDibujo and calificacionDibujo.
                if (requestCode == memoriasPCActivity.codigoConfirmarSalida) {
                    Bundle extras2 = intent.getExtras();
                    if (extras2 == null) {
                        return;
                    }
                    float puntuacion = extras2.getFloat("puntuacion");
                    ((RatingBar) memoriasPCActivity.buscarVista(R.id.rbDibujo)).setRating(puntuacion / 2);
                    memoriasPCActivity.calificacionDibujo = puntuacion / 2;
                    String mensaje = memoriasPCActivity.getString(R.string.campo_mas_calificacion, memoriasPCActivity.getString(R.string.dibujo), Float.valueOf(puntuacion));
                    Intrinsics.checkNotNullExpressionValue(mensaje, "getString(R.string.campo…ring.dibujo), puntuacion)");
                    AppUtils.showCustomToast(memoriasPCActivity, 2, mensaje, 80, 0);
                    return;
                }
                // Last rating branch: soundtrack bar and calificacionBandaSonora.
                if (requestCode == memoriasPCActivity.codigoOpcionSiete) {
                    Bundle extras = intent.getExtras();
                    if (extras == null) {
                        return;
                    }
                    float puntuacion = extras.getFloat("puntuacion");
                    ((RatingBar) memoriasPCActivity.buscarVista(R.id.rbBandaSonora)).setRating(puntuacion / 2);
                    memoriasPCActivity.calificacionBandaSonora = puntuacion / 2;
                    String mensaje = memoriasPCActivity.getString(R.string.campo_mas_calificacion, memoriasPCActivity.getString(R.string.banda_sonora), Float.valueOf(puntuacion));
                    Intrinsics.checkNotNullExpressionValue(mensaje, "getString(R.string.campo…anda_sonora), puntuacion)");
                    AppUtils.showCustomToast(memoriasPCActivity, 2, mensaje, 80, 0);
                    return;
                }
                // Reached only by codes not matched above; each rating branch returns early, so
                // only this path reaches the clearing of the custom-URL field.
                Uri data = intent.getData();
                if (data == null) {
                    return;
                }
                // If the resolver returns no cursor, tamanoValido stays false and the image is
                // rejected.
                Cursor query = memoriasPCActivity.getContentResolver().query(data, null, null, null, null);
                // The picked image is accepted only when it is at most 500 KB.
                boolean tamanoValido = false;
                if (query != null) {
                    // "_size" is the byte-size column that content providers expose for opened
                    // documents.
                    int columnIndex = query.getColumnIndex("_size");
                    query.moveToFirst();
                    // Integer division truncates: 500,999 bytes gives 500 and is accepted, while
                    // 501,000 bytes gives 501 and is rejected.
                    if (query.getLong(columnIndex) / 1000 <= 500) {
                        tamanoValido = true;
                    }
                    query.close();
                }
                if (tamanoValido) {
                    // The image is loaded from the content URI straight into ivPeliculaCorto with
                    // default request options.
                    Glide.with(memoriasPCActivity).load(data).apply(new RequestOptions()).into((ImageView) memoriasPCActivity.buscarVista(R.id.ivPeliculaCorto));
                    // The URI string is stored only on acceptance; the rejection branch sets this
                    // field to null, so it never keeps a rejected image.
                    memoriasPCActivity.urlImagenPersonalizada = data.toString();
                    memoriasPCActivity.mostrarBorrarImagen(true);
                    memoriasPCActivity.mostrarUrlPersonalizada(true);
                    // takePersistableUriPermission keeps read access to the URI across process
                    // restarts. It throws SecurityException when the grant is not persistable;
                    // that case is only printed, and the image stays shown.
                    if (Build.VERSION.SDK_INT > 19) {
                        try {
                            memoriasPCActivity.getContentResolver().takePersistableUriPermission(data, Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        } catch (SecurityException e) {
                            e.printStackTrace();
                        }
                    }
                } else {
                    // The "500" in the message must match the 500 KB limit checked above; change
                    // both together.
                    new ErrorDialog().show(14, memoriasPCActivity, memoriasPCActivity.getString(R.string.titulo_tamayo_imagen_muy_grande), memoriasPCActivity.getString(R.string.mensaje_hosting_caro, "500"));
                    memoriasPCActivity.urlImagenPersonalizada = null;
                }
                ((EditText) memoriasPCActivity.buscarVista(R.id.etURLImagenPersonalizada)).getText().clear();
            }
        }
    }
}
