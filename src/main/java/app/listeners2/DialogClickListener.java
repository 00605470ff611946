/*
 * Runs one of five bottom-sheet actions picked by caseId, using the host, extra object and dialog
 * fixed at construction. Cases 0 to 3 treat host as the screen and extra as a view, comment or
 * text input; the default case swaps them, so host is a waifu ranking entry and extra is the
 * fragment. Each branch first requires its objects to be non-null, then acts. The admin option and
 * the reading filter hand the dialog on to the screen, while the other branches dismiss it
 * themselves after acting.
 */
package app.listeners2;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.zalnoren.diarioanime.R;
import com.zalnoren.diarioanime.admin.agregar_elementos.AdminFragment;
import com.zalnoren.diarioanime.ui.comentarios.ComentariosRankingPersonalActivity;
import com.zalnoren.diarioanime.ui.detalle_elementos.DetallePerfilPublicoUsuarioActivity;
import com.zalnoren.diarioanime.ui.listados.ListadoRankingPersonalActivity;
import com.zalnoren.diarioanime.ui.listados.memorias.MemoriasFragment;
import com.zalnoren.diarioanime.ui.ranking.waifus.RankingWaifusFragment;

import app.model2.FacebookComment;
import app.model2.WaifuRanking;
import kotlin.jvm.internal.Intrinsics;

/**
 * One class serves several screens, so caseId must match the runtime types of host and extra, or
 * the casts in onClick throw ClassCastException.
 */
public final class DialogClickListener implements View.OnClickListener {

    /**
     * 0 is the admin option, 1 the comment report, 2 the year filter, 3 the reading-status filter;
     * any other value runs the waifu profile branch.
     */
    public final int caseId;
    public final Object host;
    public final Object extra;
    public final BottomSheetDialog dialog;

    @Override
    public final void onClick(View it) {
        int i = caseId;
        Object host = this.host;

        switch (i) {
            case 0:
                AdminFragment adminFragment = (AdminFragment) host;
                View adminView = (View) extra;
                BottomSheetDialog adminDialog = dialog;
                int initialState = AdminFragment.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(adminFragment, "this$0");
                Intrinsics.checkNotNullParameter(adminView, "$view");
                Intrinsics.checkNotNullParameter(adminDialog, "$dialog");
                // onAdminOptionClicked gets both the option view stored at construction and the
                // view actually clicked, plus the dialog.
                Intrinsics.checkNotNullExpressionValue(it, "it");
                AdminFragment.onAdminOptionClicked(adminView, it, adminDialog);
                break;
            case 1:
                ComentariosRankingPersonalActivity comentariosActivity = (ComentariosRankingPersonalActivity) host;
//        this.host: this$0
                FacebookComment comentario = (FacebookComment) extra;
                BottomSheetDialog comentarioDialog = dialog;
                String userKey = ComentariosRankingPersonalActivity.userKey;
                Intrinsics.checkNotNullParameter(comentariosActivity, "this$0");
                Intrinsics.checkNotNullParameter(comentario, "$objComentarioFB");
                Intrinsics.checkNotNullParameter(comentarioDialog, "$dialog");
                // The comment is reported first, and the sheet is closed only after that call
                // returns.
                comentariosActivity.reportComment(comentario);
                comentarioDialog.dismiss();
                break;
            case 2: {
                EditText anyoInput = (EditText) extra;
                BottomSheetDialog rankingDialog = dialog;
                ListadoRankingPersonalActivity rankingActivity = (ListadoRankingPersonalActivity) host;
                Object pendingAction = ListadoRankingPersonalActivity.pendingAction;
                Intrinsics.checkNotNullParameter(rankingActivity, "this$0");
                Intrinsics.checkNotNullParameter(rankingDialog, "$dialog");
                String anyoStr = String.valueOf(anyoInput != null ? anyoInput.getText() : null);
                // Empty text or the localized no-year string clears the filter; text such as
                // "2019" marks the chip as selected, shows the year label and sets yearFilter to
                // 2019.
                if (anyoStr.length() > 0 && !Intrinsics.areEqual(anyoStr, rankingActivity.getString(R.string.sin_anyo))) {
                    ((TextView) rankingActivity.findCachedView(R.id.tvAnyoMiRanking))
                            .setBackgroundResource(R.drawable.bg_tv_rounded_selected);
                    ((TextView) rankingActivity.findCachedView(R.id.tvAnyoMiRanking))
                            .setTextColor(ContextCompat.getColor(rankingActivity, R.color.white));
                    ((TextView) rankingActivity.findCachedView(R.id.tvAnyoMiRanking))
                            .setText(rankingActivity.getString(R.string.anyo_mas_dos_puntos, anyoStr));
                    // Integer.parseInt expects plain digits; choosing a year also resets the genre
                    // and worst filters before reloading.
                    rankingActivity.yearFilter = Integer.parseInt(anyoStr);
                    rankingActivity.resetGenreFilter();
                    rankingActivity.resetWorstFilter();
                } else {
                    ((TextView) rankingActivity.findCachedView(R.id.tvAnyoMiRanking))
                            .setBackgroundResource(R.drawable.bg_tv_rounded);
                    ((TextView) rankingActivity.findCachedView(R.id.tvAnyoMiRanking))
                            .setTextColor(ContextCompat.getColor(rankingActivity, R.color.defaultTextColor));
                    ((TextView) rankingActivity.findCachedView(R.id.tvAnyoMiRanking))
                            .setText(rankingActivity.getString(R.string.anyo));
                    rankingActivity.yearFilter = null;
                }
                // Reloading runs in both branches, so the list always follows yearFilter,
                // including null for no year.
                rankingActivity.loadItems();
                rankingDialog.dismiss();
                break;
            }
            case 3:
                MemoriasFragment memoriasFragment = (MemoriasFragment) host;
                View filterView = (View) extra;
                BottomSheetDialog memoriasDialog = dialog;
                int defaultOrden = MemoriasFragment.DEFAULT_ORDEN;
                Intrinsics.checkNotNullParameter(memoriasFragment, "this$0");
                Intrinsics.checkNotNullParameter(filterView, "$view");
                Intrinsics.checkNotNullParameter(memoriasDialog, "$dialog");
                // Passes the fixed status key "viendo" and its localized label, together with the
                // dialog, to applyFilter.
                memoriasFragment.applyFilter(filterView, "viendo", memoriasFragment.getString(R.string.estadoLeyendo), memoriasDialog);
                break;
            default:
                // Roles are swapped here: host holds the ranking entry and extra holds the
                // fragment.
                WaifuRanking waifu = (WaifuRanking) host;
//        this.host: $objWaifuFB
                RankingWaifusFragment rankingFragment = (RankingWaifusFragment) extra;
//        this.extra: this$0
                BottomSheetDialog waifuDialog = dialog;
//        this.dialog: $dialog
                int defaultIndex = RankingWaifusFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(waifu, "$objWaifuFB");
                Intrinsics.checkNotNullParameter(rankingFragment, "this$0");
                Intrinsics.checkNotNullParameter(waifuDialog, "$dialog");
                String previousUid = DetallePerfilPublicoUsuarioActivity.perfilUid;
                // The uid reaches the profile screen through its static field rather than Intent
                // extras, so it is assigned before startActivity.
                DetallePerfilPublicoUsuarioActivity.perfilUid = waifu.getUidPostulationUser();
                rankingFragment.startActivity(new Intent(rankingFragment.requireContext(), DetallePerfilPublicoUsuarioActivity.class));

                waifuDialog.dismiss();
                break;
        }
    }

    /**
     * Parameter order differs from the field order: caseId is the last argument.
     */
    public DialogClickListener(Object host, Object extra, BottomSheetDialog dialog, int caseId) {
        this.caseId = caseId;
        this.host = host;
        this.extra = extra;
        this.dialog = dialog;
    }
}
