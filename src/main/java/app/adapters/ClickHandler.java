/*
 * Dispatches clicks for several screens through one listener whose integer type, fixed at
 * construction, picks a branch in onClick. Each branch casts target and data to its own pair of
 * classes and acts on them. The actions are: launch the comments activity, forward a ranking uid,
 * forward a director or author, update the display state and close a sheet, reset a season field,
 * or pass the sheet to an order-selection method. Nothing changes after construction, so one
 * instance always performs the same action.
 */
package app.adapters;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.zalnoren.diarioanime.R;
import com.zalnoren.diarioanime.ui.agregar_memorias.MemoriasPCActivity;
import com.zalnoren.diarioanime.ui.comentarios.ComentariosElementoActivity;
import com.zalnoren.diarioanime.ui.listados.animes_por_temporada.ListadosAnimesPorTemporadaFragment;
import com.zalnoren.diarioanime.ui.listados.buscar_elemento.RealizarPedidoActivity;

import app.model2.DirectorAuthor;
import app.model2.MemoryItem;
import app.model2.WaifuRanking;
import kotlin.jvm.functions.Function1;

public final class ClickHandler implements View.OnClickListener {
    /**
     * Values 0 to 4 have their own branch and every other value takes the default branch.
     */
    public final int type;
    /**
     * The meaning of target and data depends on type; if their classes don't match what that
     * branch casts to, the click throws ClassCastException.
     */
    public final Object target;
    public final Object data;

    public ClickHandler(Object target, int type, Object data) {
        this.type = type;
        this.target = target;
        this.data = data;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0: {
                PublicItemsAdapter.PublicItemViewHolder this$0 = (PublicItemsAdapter.PublicItemViewHolder) this.target;
                MemoryItem objMemoriasFB = (MemoryItem) this.data;
                // The item goes into the activity's static field before startActivity is called,
                // so it is already set when the launch is processed.
                ComentariosElementoActivity.reportedItem = objMemoriasFB;
                this$0.adapter.context.startActivity(new Intent(this$0.adapter.context, ComentariosElementoActivity.class));
                return;
            }
            case 1: {
                WaifuRanking objeto = (WaifuRanking) this.target;
                WaifuRankingAdapter this$02 = (WaifuRankingAdapter) this.data;
                String objeto_uidPostulationUser = objeto.getUidPostulationUser();
                // A ranking entry without a postulation uid is ignored, and the click does
                // nothing.
                if (objeto_uidPostulationUser != null)
                    this$02.clickListener.invoke(objeto_uidPostulationUser);
                return;
            }
            case 2: {
                Function1 clickListener = (Function1) this.target;
                DirectorAuthor objeto = (DirectorAuthor) this.data;
                clickListener.invoke(objeto);
                return;
            }
            case 3: {
                MemoriasPCActivity this$03 = (MemoriasPCActivity) this.target;
                BottomSheetDialog dialog = (BottomSheetDialog) this.data;
                // The display state is updated with the fixed value 3 before the sheet is
                // dismissed.
                this$03.actualizarEstadoVisualizacion(3);
                dialog.dismiss();
                return;
            }
            case 4: {
                EditText etTemporada = (EditText) this.target;
                ListadosAnimesPorTemporadaFragment listadosAnimesPorTemporadaFragment = (ListadosAnimesPorTemporadaFragment) this.data;
                // A null field skips the reset; otherwise the text is replaced with the fragment's
                // sin_anyo string resource.
                if (etTemporada != null)
                    etTemporada.setText(listadosAnimesPorTemporadaFragment.getString(R.string.sin_anyo));
                return;
            }
            // Any type outside 0 to 4 lands here, including negative values, and forwards both the
            // clicked view and the sheet to the activity.
            default: {
                RealizarPedidoActivity this$04 = (RealizarPedidoActivity) this.target;
                BottomSheetDialog dialog = (BottomSheetDialog) this.data;
                this$04.seleccionarTipoElemento(view, dialog);
            }
        }
    }
}
