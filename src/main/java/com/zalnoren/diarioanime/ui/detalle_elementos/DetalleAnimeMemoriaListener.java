/*
 * Routes the actions raised by a memory row on the anime detail screen, chosen by an integer code.
 * Code 1 opens the community memory detail, code 2 opens the author's public profile, code 3 shows
 * the memory's ratings in a dialog on the owning activity, and any other code does nothing. Data
 * reaches the next screen through static fields, which are set before startActivity.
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

import app.model2.AnimeFb;
import app.model2.ClassificationDetail;
import app.model2.MemoryItem;

/**
 * A Kotlin two-argument function object: the caller passes the action code as a Number and the
 * MemoryItem row, and always gets Unit back.
 */
public final class DetalleAnimeMemoriaListener extends Lambda implements Function2 {
    public final DetalleAnimeActivity activity;

    @Override
    public final Object invoke(Object codeValue, Object value) {
        // By the language rules, a code that is not a Number or a value that is not a MemoryItem
        // fails here with ClassCastException.
        int code = ((Number) codeValue).intValue();
        MemoryItem memory = (MemoryItem) value;

        if (code != 1) {
            if (code != 2) {
                if (code == 3) {
                    DetalleAnimeActivity activity = this.activity;
                    // This listener passes the memory's user name in the eighth slot, while the
                    // manga and short-movie listeners pass null there; the last slot stays null in
                    // every case.
                    ClassificationDetail detail = new ClassificationDetail(
                        memory.getNombreElemento(),
                        memory.getCalificacionPromedio(),
                        memory.getCalifHistoria(),
                        memory.getCalifPersonajes(),
                        memory.getCalifAnimacion(),
                        memory.getCalifDibujo(),
                        memory.getCalifBandaSonora(),
                        memory.getNombreUsuario(),
                        null
                    );
                    AnimeFb anime = DetalleAnimeActivity.anime;
                    activity.mostrarDialogoCalificacion(detail);
                }
            } else {
                Context activity = this.activity;
                AnimeFb anime = DetalleAnimeActivity.anime;
                // The stored user JSON defaults to an empty string, and when JsonHelper yields
                // null the uid compared below is null.
                LoginUserInfoFb userInfo = JsonHelper.fromJson(
                    LoginUserInfoFb.class,
                    activity.getSharedPreferences("SHARED_USER_INFO", Context.MODE_PRIVATE).getString("USER_INFO", "")
                );
                // Worked case: with no stored user and a memory whose uid is null, the two compare
                // equal and nothing opens; a memory by any other uid opens that profile.
                boolean isOwnProfile = Intrinsics.areEqual(
                    userInfo != null ? userInfo.uid : null,
                    memory.getUidusuario()
                );
                if (!isOwnProfile) {
                    // The profile screen reads perfilUid from a static field, so the field is set
                    // before the launch.
                    DetallePerfilPublicoUsuarioActivity.perfilUid = memory.getUidusuario();
                    activity.startActivity(
                        new Intent(activity, DetallePerfilPublicoUsuarioActivity.class)
                    );
                }
            }
        } else {
            Context activity = this.activity;
            AnimeFb anime = DetalleAnimeActivity.anime;

            // All three static fields must be set before startActivity: the favorite button is
            // shown, the like button is hidden, and the memory is passed in elemento.
            DetalleMemoriasComunidadActivity.hideFavoriteButton = false;
            DetalleMemoriasComunidadActivity.hideLikeButton = true;
            DetalleMemoriasComunidadActivity.elemento = memory;
            activity.startActivity(new Intent(activity, DetalleMemoriasComunidadActivity.class));
        }
        return Unit.INSTANCE;
    }

    public DetalleAnimeMemoriaListener(DetalleAnimeActivity activity) {
        // Arity 2 tells the Kotlin Lambda base how many arguments invoke takes.
        super(2);
        this.activity = activity;
    }
}
