/*
 * Function1 for the studio rows of the general ranking. It casts the clicked item to Studio, puts
 * it and modoCarga 1 into DetalleEstudioActivity's static fields, and starts that activity with an
 * explicit Intent.
 */
package app.callbacks;

import android.content.Intent;

import app.model2.Studio;
import com.zalnoren.diarioanime.ui.detalle_elementos.DetalleEstudioActivity;
import com.zalnoren.diarioanime.R;
import com.zalnoren.diarioanime.ui.listados.RankingGeneralFragment;

import oe.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Click on a studio of the general ranking: opens its detail with the studio already loaded (modoCarga 1).
 */
public final class RankingItemClickAction extends Lambda implements Function1 {

    public final RankingGeneralFragment fragment;

    public RankingItemClickAction(RankingGeneralFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object it) {
        Studio studio = (Studio) it;
        Intrinsics.checkNotNullParameter(studio, "it");
        DetalleEstudioActivity.modoCarga = 1;
        DetalleEstudioActivity.estudio = studio;
        // requireContext throws if the fragment is no longer attached, so a click that arrives
        // after detach fails here and starts no activity.
        this.fragment.startActivity(new Intent(this.fragment.requireContext(), DetalleEstudioActivity.class));
        return Unit.INSTANCE;
    }
}
