package app.adapters;

import android.content.Intent;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.zalnoren.diarioanime.ui.detalle_elementos.DetallePerfilPublicoUsuarioActivity;
import com.zalnoren.diarioanime.ui.listados.frases.AgregarFraseActivity;
import com.zalnoren.diarioanime.ui.ranking.RankingAnimesAnualFragment;

import app.model2.MemoryItem;
import app.model2.NotificationInfo;

/**
 * Click listener shared by several screens; kind picks the branch, and target and payload must be
 * the types that branch casts them to.
 */
public final class CalificacionClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;
    public final Object payload;

    public CalificacionClickListener(Object target, int kind, Object payload) {
        this.target = target;
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 1: {
                // The score of a memory row: its ratings dialog.
                MemoriasAdapter adapter = (MemoriasAdapter) target;
                adapter.showRatingDialog((MemoryItem) payload);
                return;
            }
            case 2: {
                // The sender's photo in a notification: the sender's public profile.
                NotificationInfo notification = (NotificationInfo) target;
                NotificationsAdapter.NotificationViewHolder holder = (NotificationsAdapter.NotificationViewHolder) payload;
                DetallePerfilPublicoUsuarioActivity.perfilUid = notification.getSenderNotificationUserUID();
                holder.itemView.getContext().startActivity(new Intent(holder.itemView.getContext(), DetallePerfilPublicoUsuarioActivity.class));
                return;
            }
            case 3: {
                // The film option of the phrase form's type sheet.
                ((AgregarFraseActivity) target).seleccionarTipoDesdeMenu(view, (BottomSheetDialog) payload);
                return;
            }
            default: {
                // The third card of the annual ranking's top sheet.
                ((RankingAnimesAnualFragment) target).showTopAnimeSheet(3);
                ((BottomSheetDialog) payload).dismiss();
            }
        }
    }
}
