/*
 * Toggles the viewer's like on a community memory. The local favoriteLikeDao record and the row's
 * heart icon and count change first, then SocialActions.toggleLike mirrors the like remotely. The
 * holder Ref is shared with the code that built this listener, so the record created on the first
 * click is reused by later clicks.
 */
package app.adapters;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.zalnoren.diarioanime.R;

import app.callbacks2.SocialActions;
import app.memories.FavoriteLike;
import app.model.LoginUserInfoFb;
import app.model2.MemoryItem;
import app.ui.AppUtils;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class MemoryLikeClickListener implements View.OnClickListener {

    /**
     * Holds the memory's FavoriteLike or null; storing the new record here sends the next click to
     * the toggle branch.
     */
    public final Ref.ObjectRef holder;
    public final MemoriasAdapter fragment;
    public final MemoryItem memory;
    public final MemoriasAdapter.MemoriaComunidadViewHolder viewHolder;

    public MemoryLikeClickListener(Ref.ObjectRef holder, MemoriasAdapter fragment, MemoryItem memory, MemoriasAdapter.MemoriaComunidadViewHolder viewHolder) {
        this.holder = holder;
        this.fragment = fragment;
        this.memory = memory;
        this.viewHolder = viewHolder;
    }

    @Override
    public final void onClick(View view) {
        Ref.ObjectRef this_apply = this.holder;
        MemoriasAdapter this$0 = this.fragment;
        MemoryItem objMemoriasFB = this.memory;
        MemoriasAdapter.MemoriaComunidadViewHolder this$1 = this.viewHolder;
        Intrinsics.checkNotNullParameter(this_apply, "$objFavoritosMegusta");
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(objMemoriasFB, "$objMemoriasFB");
        Intrinsics.checkNotNullParameter(this$1, "this$1");
        try {
            // With no record yet and no signed-in user, nothing changes locally.
            if (this_apply.element == null) {
                LoginUserInfoFb loginUserInfoFb = this$0.adaptadorListener;
                String userUid = loginUserInfoFb != null ? loginUserInfoFb.uid : null;
                if (userUid != null) {
                    // The record key joins the memory owner's uid, the element name and the
                    // element type with '|'; updateLiked below uses the same key.
                    FavoriteLike newFavorito = new FavoriteLike(0, objMemoriasFB.getUidusuario() + "|" + objMemoriasFB.getNombreElemento() + "|" + objMemoriasFB.getTipoElemento(), userUid, false, true);
                    this_apply.element = newFavorito;
                    this$0.database.favoriteLikeDao().insertFavoriteLike((FavoriteLike) this_apply.element);
                    ((ImageView) this$1.itemView.findViewById(R.id.ivMeGusta)).setBackgroundResource(R.drawable.ic_like_filled);
                    objMemoriasFB.setMeGusta(objMemoriasFB.getMeGusta() + 1);
                    ((TextView) this$1.itemView.findViewById(R.id.tvCantMeGusta)).setText(String.valueOf(objMemoriasFB.getMeGusta()));
                }
            } else {
                FavoriteLike favorito = (FavoriteLike) this_apply.element;
                favorito.liked = !favorito.liked;
                // updateLiked returns the number of changed rows, and only a non-zero result
                // redraws the row; for example, a liked memory showing 7 drops to 6 when unliked.
                if (this$0.database.favoriteLikeDao().updateLiked(objMemoriasFB.getUidusuario() + "|" + objMemoriasFB.getNombreElemento() + "|" + objMemoriasFB.getTipoElemento(), favorito.liked) != 0) {
                    if (!favorito.liked) {
                        ((ImageView) this$1.itemView.findViewById(R.id.ivMeGusta)).setBackgroundResource(R.drawable.ic_like);
                        objMemoriasFB.setMeGusta(objMemoriasFB.getMeGusta() - 1);
                    } else {
                        ((ImageView) this$1.itemView.findViewById(R.id.ivMeGusta)).setBackgroundResource(R.drawable.ic_like_filled);
                        objMemoriasFB.setMeGusta(objMemoriasFB.getMeGusta() + 1);
                    }
                    ((TextView) this$1.itemView.findViewById(R.id.tvCantMeGusta)).setText(String.valueOf(objMemoriasFB.getMeGusta()));
                }
            }
        } catch (Exception anoExc) {
            System.out.println(anoExc.getMessage());
            Context context = this$0.contexto;
            String string = context.getString(R.string.no_es_posible_este_momento);
            Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.stri…_es_posible_este_momento)");
            AppUtils.showToast(context, 1, string, 80, 1);
        }
        // Runs on every click, after the local step, even when that step failed or changed
        // nothing.
        new SocialActions().toggleLike(objMemoriasFB, this$0.adaptadorListener);
    }
}
