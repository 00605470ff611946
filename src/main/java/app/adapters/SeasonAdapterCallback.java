package app.adapters;

import android.content.Intent;

import com.zalnoren.diarioanime.ui.listados.buscar_elemento.RealizarPedidoActivity;

import app.model2.AnimeFb;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The current-season row of the community feed: an anime opens its detail; the closing request row
 * (no anime) opens the request form for an anime.
 */
public final class SeasonAdapterCallback implements Function1<AnimeFb, Unit> {
    public final HomeFeedAdapter adapter;

    public SeasonAdapterCallback(HomeFeedAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final Unit invoke(AnimeFb anime) {
        if (anime != null) {
            HomeFeedAdapter.openDetail(this.adapter, 1, anime);
        } else {
            RealizarPedidoActivity.tipoPedido = 2;
            this.adapter.context.startActivity(new Intent(this.adapter.context, RealizarPedidoActivity.class));
        }
        return Unit.INSTANCE;
    }
}
