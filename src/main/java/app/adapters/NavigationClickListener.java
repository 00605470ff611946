/*
 * Dispatches a click by the integer kind fixed at construction, casting the target and payload to
 * what that kind expects. Kinds 0 and 1 do the same as in ClickActionListener: open the author's
 * profile from a home feed item, or pass the memory to the list adapter's callback with code 2.
 * Any other kind opens the anime detail screen for an anime info row.
 */
package app.adapters;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import app.model2.AnimeFb;
import app.model2.MemoryItem;

import app.ui.adapter.AnimeInfoListAdapter;

import com.zalnoren.diarioanime.ui.detalle_elementos.DetalleAnimeActivity;

import kotlin.jvm.internal.Intrinsics;

public final class NavigationClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;
    public final Object payload;

    public NavigationClickListener(Object tgt, int k, Object p) {
        this.kind = k;
        this.target = tgt;
        this.payload = p;
    }

    @Override
    public void onClick(View v) {
        switch (kind) {
            case 0: {
                HomeFeedAdapter adapter = (HomeFeedAdapter) target;
                MemoryItem item = (MemoryItem) payload;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullParameter(item, "$objMemoriasFB");
                HomeFeedAdapter.userProfileClick(adapter, item.getUidusuario());
                break;
            }
            case 1: {
                MemoriasListAdapter adapter = (MemoriasListAdapter) target;
                MemoryItem item = (MemoryItem) payload;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullParameter(item, "$objMemoriasFB");
                adapter.onItemClick.invoke(2, item);
                break;
            }
            default: {
                AnimeInfoListAdapter.InfoViewHolder holder = (AnimeInfoListAdapter.InfoViewHolder) target;
                AnimeFb anime = (AnimeFb) payload;
                Intrinsics.checkNotNullParameter(holder, "this$0");
                Intrinsics.checkNotNullParameter(anime, "$objeto");
                // The anime and origin code 2 go into static fields of the detail activity rather
                // than Intent extras. They must be set before startActivity, and they stay set
                // until the next assignment.
                DetalleAnimeActivity.origen = 2;
                DetalleAnimeActivity.anime = anime;
                Context context = holder.adapter.context;
                Intent intent = new Intent(holder.adapter.context, DetalleAnimeActivity.class);
                context.startActivity(intent);
            }
        }
    }
}
