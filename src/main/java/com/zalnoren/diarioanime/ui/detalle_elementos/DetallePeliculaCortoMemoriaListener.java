/*
 * Dispatches the actions raised by a memory row on the short-movie detail screen, chosen by an
 * integer code. Code 1 opens the community memory detail, code 2 opens the public profile of the
 * memory's author when that author is not the current user, code 3 passes the ratings to
 * mostrarPuntuaciones, and any other code falls through. Screens are fed through static fields,
 * which are assigned before each launch.
 */
package com.zalnoren.diarioanime.ui.detalle_elementos;

import android.content.Context;
import android.content.Intent;

import json.JsonHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.model.LoginUserInfoFb;

import app.model2.ClassificationDetail;
import app.model2.MemoryItem;
import app.model2.ShortMovie;

/**
 * Invoked with the action code as a Number and the MemoryItem; it returns Unit on every path.
 */
public final class DetallePeliculaCortoMemoriaListener extends Lambda implements Function2 {
    public final DetallePeliculaCortoActivity activity;

    @Override
    public final Object invoke(Object codeValue, Object value) {
        // Passing a non-Number code or a non-MemoryItem value fails with ClassCastException at
        // these casts.
        int code = ((Number) codeValue).intValue();
        MemoryItem memory = (MemoryItem) value;

        if (code != 1) {
            if (code != 2) {
                if (code == 3) {
                    DetallePeliculaCortoActivity activity = this.activity;
                    // No user name goes into the rating detail: the eighth and ninth slots are
                    // null.
                    ClassificationDetail detail = new ClassificationDetail(
                        memory.getNombreElemento(),
                        memory.getCalificacionPromedio(),
                        memory.getCalifHistoria(),
                        memory.getCalifPersonajes(),
                        memory.getCalifAnimacion(),
                        memory.getCalifDibujo(),
                        memory.getCalifBandaSonora(),
                        null,
                        null
                    );
                    ShortMovie movie = DetallePeliculaCortoActivity.elemento;
                    activity.mostrarPuntuaciones(detail);
                }
            } else {
                Context activity = this.activity;
                ShortMovie movie = DetallePeliculaCortoActivity.elemento;
                // The user JSON defaults to the empty string, and if parsing gives null the uid
                // used below is null.
                LoginUserInfoFb userInfo = JsonHelper.fromJson(
                    LoginUserInfoFb.class,
                    activity.getSharedPreferences("SHARED_USER_INFO", Context.MODE_PRIVATE).getString("USER_INFO", "")
                );
                // Case trace: stored uid "u1" against a memory uid of "u1" is equal, so nothing
                // opens; against any other uid, the profile opens; a null against a null is also
                // equal.
                boolean isOwnProfile = Intrinsics.areEqual(
                    userInfo != null ? userInfo.uid : null,
                    memory.getUidusuario()
                );
                if (!isOwnProfile) {
                    // The profile activity takes its uid from this static field, which must hold
                    // the value before the intent starts it.
                    DetallePerfilPublicoUsuarioActivity.perfilUid = memory.getUidusuario();
                    activity.startActivity(
                        new Intent(activity, DetallePerfilPublicoUsuarioActivity.class)
                    );
                }
            }
        } else {
            Context activity = this.activity;
            ShortMovie movie = DetallePeliculaCortoActivity.elemento;

            // These statics are read by the community detail screen, so all three are set before
            // the launch: favorite shown, like hidden, memory in elemento.
            DetalleMemoriasComunidadActivity.hideFavoriteButton = false;
            DetalleMemoriasComunidadActivity.hideLikeButton = true;
            DetalleMemoriasComunidadActivity.elemento = memory;
            activity.startActivity(new Intent(activity, DetalleMemoriasComunidadActivity.class));
        }
        return Unit.INSTANCE;
    }

    public DetallePeliculaCortoMemoriaListener(DetallePeliculaCortoActivity activity) {
        // Lambda receives the arity, 2, matching the two arguments of invoke.
        super(2);
        this.activity = activity;
    }
}
