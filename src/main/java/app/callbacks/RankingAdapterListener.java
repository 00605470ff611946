package app.callbacks;

import android.content.Intent;

import app.model2.DirectorAuthor;
import com.zalnoren.diarioanime.ui.detalle_elementos.DetalleDirectorAutorActivity;
import com.zalnoren.diarioanime.R;
import com.zalnoren.diarioanime.ui.listados.RankingGeneralFragment;

import oe.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Click on a director or author of the general ranking: opens its detail with the person already
 * loaded (modoCarga 1); the ranking's type ("Director" or "Autor") picks the detail's queries.
 */
public final class RankingAdapterListener extends Lambda implements Function1 {

    public final RankingGeneralFragment fragment;

    public RankingAdapterListener(RankingGeneralFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object it) {
        DirectorAuthor person = (DirectorAuthor) it;
        Intrinsics.checkNotNullParameter(person, "it");
        DetalleDirectorAutorActivity.modoCarga = 1;
        DetalleDirectorAutorActivity.directorAutor = person;
        DetalleDirectorAutorActivity.tipoDetalle = "Director".equals(this.fragment.elementType) ? "Director" : "Autor";
        this.fragment.startActivity(new Intent(this.fragment.requireContext(), DetalleDirectorAutorActivity.class));
        return Unit.INSTANCE;
    }
}
