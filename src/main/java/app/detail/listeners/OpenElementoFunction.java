/*
 * Click callback for the director/author screen's element list. It receives a type number and the
 * chosen element, sets the static fields the target detail activity works from, and starts that
 * activity. Type 1 opens the anime screen and type 2 opens the manga screen. Type 3 opens the
 * film/short screen as a film, and any other type opens it as a short. The element's name serves
 * as the id in every case.
 */
package app.detail.listeners;

import android.content.Context;
import android.content.Intent;

import com.zalnoren.diarioanime.ui.detalle_elementos.DetalleAnimeActivity;
import com.zalnoren.diarioanime.ui.detalle_elementos.DetalleDirectorAutorActivity;
import com.zalnoren.diarioanime.ui.detalle_elementos.DetalleMangaActivity;
import com.zalnoren.diarioanime.ui.detalle_elementos.DetallePeliculaCortoActivity;

import app.model2.RankingElement;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class OpenElementoFunction extends Lambda implements Function2 {

    public final DetalleDirectorAutorActivity activity;

    public OpenElementoFunction(DetalleDirectorAutorActivity detalleDirectorAutorActivity) {
        super(2);
        this.activity = detalleDirectorAutorActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a Number and the second a RankingElement, or the casts throw.
        int intValue = ((Number) obj).intValue();
        RankingElement objeto = (RankingElement) obj2;
        Intrinsics.checkNotNullParameter(objeto, "objeto");
        Context context = this.activity;
        int modoCarga = DetalleDirectorAutorActivity.modoCarga;
        Intent intent;
        if (intValue != 1) {
            if (intValue != 2) {
                // For example, type 3 sets "Película", while 4, 0 or any other unmatched value
                // sets "Corto".
                DetallePeliculaCortoActivity.difPC = intValue == 3 ? "Película" : "Corto";
                DetallePeliculaCortoActivity.modo = 2;
                DetallePeliculaCortoActivity.idElemento = objeto.getNombreElemento();
                intent = new Intent(context, DetallePeliculaCortoActivity.class);
            } else {
                DetalleMangaActivity.modoCarga = 2;
                DetalleMangaActivity.idMangaRemoto = objeto.getNombreElemento();
                intent = new Intent(context, DetalleMangaActivity.class);
            }
        } else {
            DetalleAnimeActivity.origen = 1;
            DetalleAnimeActivity.animeId = objeto.getNombreElemento();
            intent = new Intent(context, DetalleAnimeActivity.class);
        }
        // The static fields are assigned before startActivity, so the new activity finds them set
        // when it starts.
        context.startActivity(intent);

        return Unit.INSTANCE;
    }
}
