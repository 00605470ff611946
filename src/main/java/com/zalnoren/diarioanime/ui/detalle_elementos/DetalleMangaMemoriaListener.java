/*
 * Handles the actions raised by a memory row on the manga detail screen, chosen by an integer
 * code. Code 1 opens the community memory detail, code 2 opens the author's public profile unless
 * it is the signed-in user's, code 3 shows the ratings through mostrarDialogoPuntuacion, and other
 * codes are ignored. The target screens read their input from static fields that this listener
 * fills before launching them.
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
import app.model2.MangaFb;
import app.model2.MemoryItem;

/**
 * The caller invokes this with a Number code and a MemoryItem; the result is always Unit.
 */
public final class DetalleMangaMemoriaListener extends Lambda implements Function2 {
    public final DetalleMangaActivity activity;

    @Override
    public final Object invoke(Object codeValue, Object value) {
        // A code that is not a Number, or a row that is not a MemoryItem, throws
        // ClassCastException on these casts.
        int code = ((Number) codeValue).intValue();
        MemoryItem memory = (MemoryItem) value;

        if (code != 1) {
            if (code != 2) {
                if (code == 3) {
                    DetalleMangaActivity activity = this.activity;
                    // The eighth and ninth slots are both null here, so the rating detail carries
                    // no user name.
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
                    MangaFb manga = DetalleMangaActivity.mangaSeleccionado;
                    activity.mostrarDialogoPuntuacion(detail);
                }
            } else {
                Context activity = this.activity;
                MangaFb manga = DetalleMangaActivity.mangaSeleccionado;
                // When no user info is stored, the empty-string default is parsed, and a null
                // result makes the compared uid null.
                LoginUserInfoFb userInfo = JsonHelper.fromJson(
                    LoginUserInfoFb.class,
                    activity.getSharedPreferences("SHARED_USER_INFO", Context.MODE_PRIVATE).getString("USER_INFO", "")
                );
                // Example: a stored uid equal to the memory's uid counts as the user's own memory
                // and no screen opens; a null uid on both sides also counts as equal.
                boolean isOwnProfile = Intrinsics.areEqual(
                    userInfo != null ? userInfo.uid : null,
                    memory.getUidusuario()
                );
                if (!isOwnProfile) {
                    // perfilUid is a static hand-off that the profile screen reads, so it is
                    // assigned before startActivity.
                    DetallePerfilPublicoUsuarioActivity.perfilUid = memory.getUidusuario();
                    activity.startActivity(
                        new Intent(activity, DetallePerfilPublicoUsuarioActivity.class)
                    );
                }
            }
        } else {
            Context activity = this.activity;
            MangaFb manga = DetalleMangaActivity.mangaSeleccionado;

            // The community detail reads these three statics when it starts: the favorite button
            // is visible, the like button is hidden, and the memory is in elemento.
            DetalleMemoriasComunidadActivity.hideFavoriteButton = false;
            DetalleMemoriasComunidadActivity.hideLikeButton = true;
            DetalleMemoriasComunidadActivity.elemento = memory;
            activity.startActivity(new Intent(activity, DetalleMemoriasComunidadActivity.class));
        }
        return Unit.INSTANCE;
    }

    public DetalleMangaMemoriaListener(DetalleMangaActivity activity) {
        // The 2 passed to Lambda is the arity of invoke.
        super(2);
        this.activity = activity;
    }
}
