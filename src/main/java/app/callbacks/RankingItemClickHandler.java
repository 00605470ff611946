/*
 * Click callback for a ranking entry. It passes the chosen movie, mode 1 and the fragment's
 * element type to the detail activity through static fields, then navigates to the detail
 * destination using the ranking layout's nav controller. The static fields are written before
 * navigate, so they already hold the new values when navigation starts.
 */
package app.callbacks;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.navigation.Navigation;
import com.zalnoren.diarioanime.R;
import com.zalnoren.diarioanime.ui.detalle_elementos.DetallePeliculaCortoActivity;
import com.zalnoren.diarioanime.ui.listados.RankingGeneralFragment;

import oe.Unit;
import kotlin.jvm.functions.Function1;
import app.model2.ShortMovie;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RankingItemClickHandler extends Lambda implements Function1 {

    public final RankingGeneralFragment fragment;

    public RankingItemClickHandler(RankingGeneralFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object it) {
        ShortMovie object = (ShortMovie)it;

        Intrinsics.checkNotNullParameter(object, "it");
        DetallePeliculaCortoActivity.modo = 1;
        DetallePeliculaCortoActivity.elemento = object;
        String tipo = this.fragment.elementType;
        // The element type must be non-null. A null value throws at this check, before the static
        // field is written or any navigation happens.
        Intrinsics.checkNotNullParameter(tipo, "<set-?>");
        DetallePeliculaCortoActivity.difPC = tipo;
        ConstraintLayout clRanking = (ConstraintLayout) this.fragment.findCachedView(R.id.clRanking);
        Intrinsics.checkNotNullExpressionValue(clRanking, "clRanking");
        Navigation.findNavController(clRanking).navigate(R.id.detallePeliculaCorto_dest, null, null);
        return Unit.INSTANCE;
    }
}
