/*
 * One-argument callback for season list items: a non-null AnimeFb leads to an Intent for
 * DetalleAnimeActivity and a null item to one for RealizarPedidoActivity, each passed to the
 * fragment's p0; it always returns Unit.
 */
package app.seasons;

import android.content.Intent;

import androidx.fragment.app.o_2;

import app.model2.AnimeFb;

import com.zalnoren.diarioanime.ui.detalle_elementos.DetalleAnimeActivity;
import com.zalnoren.diarioanime.ui.listados.buscar_elemento.RealizarPedidoActivity;

import oe.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class AnimeItemClickCallback extends Lambda implements Function1 {
    public final SeasonAnimesFragment fragment;

    @Override
    public final Object invoke(Object obj) {
        AnimeFb animeFb = (AnimeFb) obj;
        if (animeFb != null) {
            o_2 hostFragment = this.fragment;
            int year = SeasonAnimesFragment.currentYear;
            hostFragment.getClass();
            // The data for the target activity goes through static fields, origen set to 2 and the
            // anime itself, which are assigned before the Intent is built; the Intent carries no
            // extras.
            DetalleAnimeActivity.origen = 2;
            DetalleAnimeActivity.anime = animeFb;
            hostFragment.p0(new Intent(hostFragment.g0(), DetalleAnimeActivity.class));
        } else {
            o_2 hostFragment2 = this.fragment;
            int year2 = SeasonAnimesFragment.currentYear;
            hostFragment2.getClass();
            // The null case sets RealizarPedidoActivity.tipoPedido to 2 the same way, with no
            // anime attached.
            RealizarPedidoActivity.tipoPedido = 2;
            hostFragment2.p0(new Intent(hostFragment2.g0(), RealizarPedidoActivity.class));
        }
        return Unit.INSTANCE;
    }

    public AnimeItemClickCallback(SeasonAnimesFragment seasonAnimesFragment) {
        super(1);
        this.fragment = seasonAnimesFragment;
    }
}
