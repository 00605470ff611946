/*
 * Function1 for the anime rows of the general ranking. It stores the clicked AnimeFb in
 * DetalleAnimeActivity's static fields, then navigates to the anime detail destination through the
 * NavController found from the fragment's clRanking view.
 */
package app.callbacks;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.navigation.Navigation;
import app.model2.AnimeFb;
import com.zalnoren.diarioanime.ui.detalle_elementos.DetalleAnimeActivity;
import com.zalnoren.diarioanime.R;
import com.zalnoren.diarioanime.ui.listados.RankingGeneralFragment;

import oe.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Click on an anime of the general ranking: opens its detail with the anime already loaded (origen 2).
 */
public final class RankingClickListener extends Lambda implements Function1 {

    public final RankingGeneralFragment fragment;

    public RankingClickListener(RankingGeneralFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object it) {
        AnimeFb anime = (AnimeFb) it;
        Intrinsics.checkNotNullParameter(anime, "it");
        // Both fields are set before navigate, which passes a null bundle, so no navigation
        // argument carries the anime.
        DetalleAnimeActivity.origen = 2;
        DetalleAnimeActivity.anime = anime;
        ConstraintLayout clRanking = (ConstraintLayout) this.fragment.findCachedView(R.id.clRanking);
        Navigation.findNavController(clRanking).navigate(R.id.detalleAnime_dest, null, null);
        return Unit.INSTANCE;
    }
}
