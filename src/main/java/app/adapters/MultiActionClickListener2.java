/*
 * Routes a click to one of four actions chosen by the kind fixed at construction, so one listener
 * class serves a top list row, a community chat message, a ranking filter sheet and a memories
 * sheet. The meaning and type of target and extra depend on kind. onClick casts them without
 * checks, so a caller that pairs a kind with other types gets a ClassCastException on click.
 */
package app.adapters;

import android.view.View;

import app.chat.CommunityChatMessage;
import app.model2.AnimeFb;
import chat.adapters.ChatCommunityAdapter;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.zalnoren.diarioanime.ui.listados.RankingGeneralFragment;
import com.zalnoren.diarioanime.ui.listados.memorias.MemoriasFragment;

public final class MultiActionClickListener2 implements View.OnClickListener {

    public final int kind;
    public final Object target;
    public final Object extra;

    public MultiActionClickListener2(Object target, int kind, Object extra) {

        this.kind = kind;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public void onClick(View v) {
        switch (this.kind) {
            case 0:
                final TopListAdapter adapter = (TopListAdapter) this.target;
                final AnimeFb anime = (AnimeFb)this.extra;
                adapter.listener.invoke(1, anime);
                break;
            case 1:
                final ChatCommunityAdapter message_adapter = (ChatCommunityAdapter) this.target;
                final CommunityChatMessage message =(CommunityChatMessage) this.extra;
                int viewType = ChatCommunityAdapter.CommunityViewHolder.VIEW_TYPE;
                message_adapter.onItemClick.invoke(message);
                break;
            case 2:
                final RankingGeneralFragment fragment_ranking = (RankingGeneralFragment) this.target;
                final BottomSheetDialog guardadosDialog = (BottomSheetDialog)this.extra;
                int rankingState = RankingGeneralFragment.STATE_NONE;
                // Applies the type "Película" and passes the fragment's current sortOrder back in,
                // so only the type changes; the sheet is dismissed only after the filters are
                // applied.
                fragment_ranking.applyTypeAndOrder("Pel\u00edcula", fragment_ranking.sortOrder);
                fragment_ranking.setYearAndGenreVisible(true);
                guardadosDialog.dismiss();
                break;
            default:
                // Here the roles swap: target is the dialog and extra is the fragment, unlike case
                // 2. The sheet closes before the search opens with argument 17.
                final BottomSheetDialog dialog = (BottomSheetDialog)this.target;
                final MemoriasFragment fragment = (MemoriasFragment)this.extra;
                int defaultOrden = MemoriasFragment.DEFAULT_ORDEN;
                dialog.dismiss();
                fragment.openBuscarElemento(17);
        }
    }
}
