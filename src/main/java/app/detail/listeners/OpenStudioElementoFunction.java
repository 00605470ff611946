/*
 * Click callback for the studio screen's element list. It sets static fields on the chosen detail
 * activity and starts it, using the element's name as the id. Type 1 opens the anime screen, type
 * 3 opens the film/short screen as a film, and every other type opens it as a short.
 */
package app.detail.listeners;

import android.content.Context;
import android.content.Intent;

import com.zalnoren.diarioanime.ui.detalle_elementos.DetalleAnimeActivity;
import com.zalnoren.diarioanime.ui.detalle_elementos.DetalleEstudioActivity;
import com.zalnoren.diarioanime.ui.detalle_elementos.DetallePeliculaCortoActivity;

import app.model2.RankingElement;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class OpenStudioElementoFunction extends Lambda implements Function2 {

    public final DetalleEstudioActivity activity;

    public OpenStudioElementoFunction(DetalleEstudioActivity detalleEstudioActivity) {
        super(2);
        this.activity = detalleEstudioActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int intValue = ((Number) obj).intValue();
        RankingElement objeto = (RankingElement) obj2;
        Intrinsics.checkNotNullParameter(objeto, "objeto");

        Intent intent;
        Context context = this.activity;
        int modoCarga = DetalleEstudioActivity.modoCarga;
        // There is no manga branch here: type 2 takes this path and is opened as "Corto".
        if (intValue != 1) {
            DetallePeliculaCortoActivity.difPC = intValue == 3 ? "Película" : "Corto";
            DetallePeliculaCortoActivity.modo = 2;
            DetallePeliculaCortoActivity.idElemento = objeto.getNombreElemento();
            intent = new Intent(context, DetallePeliculaCortoActivity.class);
        } else {
            DetalleAnimeActivity.origen = 1;
            DetalleAnimeActivity.animeId = objeto.getNombreElemento();
            intent = new Intent(context, DetalleAnimeActivity.class);
        }
        // The statics above are set before the activity starts, so it finds them in place.
        context.startActivity(intent);
        return Unit.INSTANCE;
    }
}
