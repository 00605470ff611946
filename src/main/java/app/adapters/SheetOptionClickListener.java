/*
 * Dispatches a click to one of four actions, chosen by the action code, with target and payload
 * cast per branch. Code 0 reports a manga to TopListAdapter's listener with code 2. Code 1 opens a
 * chat participant's public profile unless the uid equals the fixed placeholder literal. Code 2
 * switches the general ranking to the "Estudio" type and hides the year and genre filters. Any
 * other value closes a sheet and opens the element search with 19.
 */
package app.adapters;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.zalnoren.diarioanime.ui.detalle_elementos.DetallePerfilPublicoUsuarioActivity;
import com.zalnoren.diarioanime.ui.listados.RankingGeneralFragment;
import com.zalnoren.diarioanime.ui.listados.memorias.MemoriasFragment;

import app.model2.MangaFb;
import chat.adapters.ChatsAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class SheetOptionClickListener implements View.OnClickListener {
    public final int action;
    public final Object target;
    public final Object payload;

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0: {
                TopListAdapter adapter = (TopListAdapter) target;
                MangaFb objeto = (MangaFb) payload;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullParameter(objeto, "$objeto");
                adapter.listener.invoke(2, objeto);
                break;
            }
            case 1: {
                ChatsAdapter.ChatViewHolder holder = (ChatsAdapter.ChatViewHolder) target;
                String uidUsuario = (String) payload;
                int i = ChatsAdapter.ChatViewHolder.VIEW_TYPE;
                Intrinsics.checkNotNullParameter(holder, "this$0");
                Intrinsics.checkNotNullParameter(uidUsuario, "$uidUsuario");
                // A uid equal to this literal skips navigation entirely, so tapping that
                // participant does nothing.
                if (!Intrinsics.areEqual(uidUsuario, "PLACEHOLDER_ACCOUNT_UID")) {
                    // The profile screen reads its uid from this static field, so the field is set
                    // before the activity starts.
                    DetallePerfilPublicoUsuarioActivity.perfilUid = uidUsuario;
                    Context context = holder.adapter.context;
                    context.startActivity(new Intent(holder.adapter.context, DetallePerfilPublicoUsuarioActivity.class));
                }
                break;
            }
            case 2: {
                RankingGeneralFragment fragment = (RankingGeneralFragment) target;
                BottomSheetDialog dialog = (BottomSheetDialog) payload;
                int i = RankingGeneralFragment.STATE_NONE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                // Keeps the fragment's current sortOrder and changes only the type, matching the
                // "Director" branch in FragmentActionClickListener.
                fragment.applyTypeAndOrder("Estudio", fragment.sortOrder);
                fragment.setYearAndGenreVisible(false);
                dialog.dismiss();
                break;
            }
            default: {
                BottomSheetDialog dialog = (BottomSheetDialog) target;
                MemoriasFragment fragment = (MemoriasFragment) payload;
                int i = MemoriasFragment.DEFAULT_ORDEN;
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                dialog.dismiss();
                // The sheet is closed first. The value 19 differs from the 20 that
                // FragmentActionClickListener's code 3 sends to the same method.
                fragment.openBuscarElemento(19);
                break;
            }
        }
    }

    /**
     * Any action code other than 0, 1 or 2 reaches the default branch, which expects the dialog as
     * target and the fragment as payload.
     */
    public SheetOptionClickListener(Object target, int action, Object payload) {
        this.action = action;
        this.target = target;
        this.payload = payload;
    }
}
