/*
 * Function1 for the manga rows of the general ranking. It casts the clicked item to MangaFb, sets
 * modoCarga and mangaSeleccionado on DetalleMangaActivity, and navigates to the manga detail
 * destination.
 */
package app.callbacks;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.navigation.Navigation;
import app.model2.MangaFb;
import com.zalnoren.diarioanime.ui.detalle_elementos.DetalleMangaActivity;
import com.zalnoren.diarioanime.R;
import com.zalnoren.diarioanime.ui.listados.RankingGeneralFragment;

import oe.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Click on a manga of the general ranking: opens its detail with the manga already loaded (modoCarga 1).
 */
public final class RankingListClickHandler extends Lambda implements Function1 {

    public final RankingGeneralFragment fragment;

    public RankingListClickHandler(RankingGeneralFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object it) {
        MangaFb manga = (MangaFb) it;
        Intrinsics.checkNotNullParameter(manga, "it");
        DetalleMangaActivity.modoCarga = 1;
        DetalleMangaActivity.mangaSeleccionado = manga;
        ConstraintLayout clRanking = (ConstraintLayout) this.fragment.findCachedView(R.id.clRanking);
        // Navigation.findNavController walks up from clRanking to its NavController and throws if
        // none is found, so the view must still be attached to the navigation host.
        Navigation.findNavController(clRanking).navigate(R.id.detalleManga_dest, null, null);
        return Unit.INSTANCE;
    }
}
