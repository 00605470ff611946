/*
 * Handles clicks inside bottom-sheet dialogs for four screens, chosen by type: 0 admin options, 1
 * comment reporting, 2 the abandoned filter in memories, any other value a waifu vote. Each branch
 * casts owner and payload to the classes it expects and uses the sheet captured at construction.
 * Type 1 and the default branch dismiss the sheet themselves, while 0 and 2 pass it on to the
 * owner's method.
 */
package app.listeners2;

import android.view.View;

import androidx.appcompat.app.AppCompatDialog;

import app.model2.FacebookComment;
import app.model2.MemoryItem;
import app.model2.WaifuRanking;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.zalnoren.diarioanime.R;
import com.zalnoren.diarioanime.admin.agregar_elementos.AdminFragment;
import com.zalnoren.diarioanime.ui.comentarios.ComentariosElementoActivity;
import com.zalnoren.diarioanime.ui.listados.memorias.MemoriasFragment;
import com.zalnoren.diarioanime.ui.ranking.waifus.RankingWaifusFragment;

import kotlin.jvm.internal.Intrinsics;

public final class MultiClickListener implements View.OnClickListener {
    public final int type;
    public final Object owner;
    /**
     * Branch-specific value: a View for types 0 and 2, a FacebookComment for type 1, a
     * WaifuRanking otherwise.
     */
    public final Object payload;
    /**
     * Typed as BottomSheetDialog, which extends AppCompatDialog, so branches 1 and default can
     * hold it under the wider type.
     */
    public final BottomSheetDialog dialog;

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0: {
                AdminFragment this$0 = (AdminFragment) this.owner;
                View capturedView = (View) this.payload;
                BottomSheetDialog bottomSheet = this.dialog;
                int initialState = AdminFragment.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Intrinsics.checkNotNullParameter(capturedView, "$view");
                Intrinsics.checkNotNullParameter(bottomSheet, "$dialog");
                Intrinsics.checkNotNullExpressionValue(view, "it");
                // Static call receiving the captured view, the tapped option view and the sheet;
                // this branch does not dismiss the sheet.
                AdminFragment.onAdminOptionClicked(capturedView, view, bottomSheet);
                return;
            }
            case 1: {
                ComentariosElementoActivity this$02 = (ComentariosElementoActivity) this.owner;
                FacebookComment facebookComment = (FacebookComment) this.payload;
                AppCompatDialog dialogHandle = this.dialog;
                MemoryItem memoryItem = ComentariosElementoActivity.reportedItem;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                Intrinsics.checkNotNullParameter(facebookComment, "$objComentarioFB");
                Intrinsics.checkNotNullParameter(dialogHandle, "$dialog");
                this$02.reportComment(facebookComment);
                // Dismissed only after reportComment returns, so an exception there leaves the
                // sheet open.
                dialogHandle.dismiss();
                return;
            }
            case 2: {
                MemoriasFragment this$03 = (MemoriasFragment) this.owner;
                View capturedView = (View) this.payload;
                BottomSheetDialog bottomSheet = this.dialog;
                int defaultOrden = MemoriasFragment.DEFAULT_ORDEN;
                Intrinsics.checkNotNullParameter(this$03, "this$0");
                Intrinsics.checkNotNullParameter(capturedView, "$view");
                Intrinsics.checkNotNullParameter(bottomSheet, "$dialog");
                // Passes the filter key "abandonado" with its localized label and the sheet to the
                // fragment.
                this$03.applyFilter(capturedView, "abandonado", this$03.getString(R.string.estadoAbandonados), bottomSheet);
                return;
            }
            default: {
                RankingWaifusFragment this$04 = (RankingWaifusFragment) this.owner;
                WaifuRanking waifuRanking = (WaifuRanking) this.payload;
                AppCompatDialog dialogHandle = this.dialog;
                int defaultIndex = RankingWaifusFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(this$04, "this$0");
                Intrinsics.checkNotNullParameter(waifuRanking, "$objWaifuFB");
                Intrinsics.checkNotNullParameter(dialogHandle, "$dialog");
                // Votes with code 4, then closes the sheet; WaifuDialogClickListener makes the
                // same call with code 5.
                this$04.vote(4, waifuRanking);
                dialogHandle.dismiss();
                return;
            }
        }
    }

    /**
     * Argument order differs from field order; owner and payload must match the casts in the
     * branch for type.
     */
    public MultiClickListener(Object owner, Object payload, BottomSheetDialog dialog, int type) {
        this.type = type;
        this.owner = owner;
        this.payload = payload;
        this.dialog = dialog;
    }
}
