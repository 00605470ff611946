/*
 * Closes a bottom-sheet dialog when a view is clicked, and kind chooses the way of closing while
 * the clicked view is ignored. Kind 0, and any value other than 1 or 2, calls hide, which keeps
 * the dialog object so it can be shown again. Kinds 1 and 2 call dismiss, which removes the
 * dialog.
 */
package app.listeners2;

import android.app.Dialog;
import android.view.View;

import com.zalnoren.diarioanime.admin.agregar_elementos.AgregarAnimeFragment;
import com.zalnoren.diarioanime.ui.listados.animes_por_temporada.ListadosAnimesPorTemporadaFragment;
import com.zalnoren.diarioanime.ui.listados.frases.ListadoFrasesActivity;
import com.zalnoren.diarioanime.ui.listados.memorias.MemoriasFragment;

import app.model2.AnimeFb;
import kotlin.jvm.internal.Intrinsics;

public final class DialogClickListener4 implements View.OnClickListener {
    public final int kind;
    /**
     * Held as a BottomSheetDialog and read through its Dialog and AppCompatDialog supertypes. A
     * null dialog fails the non-null check in every branch.
     */
    public final com.google.android.material.bottomsheet.BottomSheetDialog dialog;

    public DialogClickListener4(int kind, com.google.android.material.bottomsheet.BottomSheetDialog dialog) { this.kind = kind; this.dialog = dialog; }

    @Override
    public final void onClick(View unused) {
        // kind selects whether the dialog is hidden or dismissed
        switch (kind) {
            case 0:
                Dialog dialog = this.dialog;
                AnimeFb animeFb = AgregarAnimeFragment.editingAnime;
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                dialog.hide();
                return;
            case 1:
                androidx.appcompat.app.AppCompatDialog dialogHandle = this.dialog;
                int i = ListadosAnimesPorTemporadaFragment.defaultValue;
                Intrinsics.checkNotNullParameter(dialogHandle, "$dialog");
                dialogHandle.dismiss();
                return;
            case 2:
                androidx.appcompat.app.AppCompatDialog dialogHandle2 = this.dialog;
                int i2 = ListadoFrasesActivity.CERO;
                Intrinsics.checkNotNullParameter(dialogHandle2, "$dialog");
                dialogHandle2.dismiss();
                return;
            default:
                Dialog dialog2 = this.dialog;
                int i3 = MemoriasFragment.DEFAULT_ORDEN;
                Intrinsics.checkNotNullParameter(dialog2, "$dialog");
                dialog2.hide();
                return;
        }
    }
}
