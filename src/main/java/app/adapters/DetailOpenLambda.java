/*
 * Two-argument callback for the home feed that opens the anime detail screen when the action
 * number is 1, using the name of an AnimeMostVotesFb item as the anime id. Every other action
 * number does nothing, and Unit is returned in all cases.
 */
package app.adapters;

import android.content.Intent;

import app.model2.AnimeMostVotesFb;
import com.zalnoren.diarioanime.ui.detalle_elementos.DetalleAnimeActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DetailOpenLambda extends Lambda implements Function2 {

    public final HomeFeedAdapter homeFragment;

    public DetailOpenLambda(HomeFeedAdapter homeFragment) {
        super(2);
        this.homeFragment = homeFragment;
    }

    @Override
    public final Object invoke(Object action, Object item) {
        int intValue = ((Number) action).intValue();
        Intrinsics.checkNotNullParameter(item, "objeto");
        HomeFeedAdapter homeFragment = this.homeFragment;
        homeFragment.getClass();
        if (intValue == 1) {
            // Origin and id reach DetalleAnimeActivity through its static fields, which are set
            // before startActivity; the Intent carries no extras.
            DetalleAnimeActivity.origen = 1;
            DetalleAnimeActivity.animeId = ((AnimeMostVotesFb) item).getNombre();
            homeFragment.context.startActivity(new Intent(homeFragment.context, DetalleAnimeActivity.class));
        }
        return Unit.INSTANCE;
    }
}
