/*
 * Dispatches taps through one View.OnClickListener that holds two objects: target, usually a
 * screen, adapter or callback, and argument, usually the dialog or item the tap refers to.
 * actionType selects the branch, and each branch casts both objects and checks them against null.
 * A branch then writes a value into a field and dismisses a bottom sheet, forwards a fixed item to
 * a callback or dialog, or steps a year in a text field. Values 0 to 6 have their own case, and
 * any other value runs the year branch, where the roles of the two objects are swapped.
 */
package app.listeners2;

import android.view.View;
import android.widget.EditText;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.textfield.TextInputEditText;
import com.zalnoren.diarioanime.R;
import com.zalnoren.diarioanime.admin.agregar_elementos.AgregarAnimeFragment;
import com.zalnoren.diarioanime.ui.agregar_memorias.MemoriasPCActivity;
import com.zalnoren.diarioanime.ui.listados.ListadoRankingPersonalActivity;
import com.zalnoren.diarioanime.ui.listados.animes_por_temporada.ListadosAnimesPorTemporadaFragment;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

import app.adapters.PublicItemsAdapter;
import app.adapters.Top3PreviousSeasonAdapter;
import kotlin.jvm.functions.Function1;
import app.frases.orden.HistorialAdminAdapter;
import app.memories.UserProfile;
import app.model2.AdminHistoryRecord;
import app.model2.AnimeFb;
import app.model2.MemoryItem;
import app.model2.RankingAnimeSeasonFb;
import kotlin.jvm.internal.Intrinsics;
import app.ui.list.YearRankingAdapter;

public final class ArgsClickListener implements View.OnClickListener {

    public final int actionType;

    public final Object target;

    /**
     * Per-branch payload: a BottomSheetDialog, a single row object, a whole list, or, in the
     * default branch, the fragment.
     */
    public final Object argument;

    /**
     * Parameter order is (target, actionType, argument), unlike the (actionType, target) order of
     * ActivityClickListener and SwitchClickListener5.
     */
    public ArgsClickListener(Object target, int actionType, Object argument) {
        this.actionType = actionType;
        this.target = target;
        this.argument = argument;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.actionType) {
            case 0:
                AgregarAnimeFragment agregarAnimeFragment = (AgregarAnimeFragment) this.target;
                BottomSheetDialog dialog = (BottomSheetDialog) this.argument;
                AnimeFb animeFb = AgregarAnimeFragment.editingAnime;
                Intrinsics.checkNotNullParameter(agregarAnimeFragment, "this$0");
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                // The status field gets the upcoming-release label before dismiss, so the field
                // already holds the chosen status when the sheet closes.
                String estado = agregarAnimeFragment.s(R.string.estadoEmisionProximamente);
                Intrinsics.checkNotNullExpressionValue(estado, "getString(R.string.estadoEmisionProximamente)");
                ((TextInputEditText) agregarAnimeFragment.findCachedView(R.id.tietEstado)).setText(estado);
                dialog.dismiss();
                return;
            case 1:
                Function1 itemClickListener = (Function1) this.target;
                AdminHistoryRecord adminHistoryRecord = (AdminHistoryRecord) this.argument;
                int viewTypeHistorial = 0;
                Intrinsics.checkNotNullParameter(itemClickListener, "$clickListener");
                Intrinsics.checkNotNullParameter(adminHistoryRecord, "$objeto");
                // The callback receives the record this listener was built with, not anything read
                // from the clicked view.
                itemClickListener.invoke(adminHistoryRecord);
                return;
            case 2:
                PublicItemsAdapter.PublicItemViewHolder publicItemViewHolder = (PublicItemsAdapter.PublicItemViewHolder) this.target;
                MemoryItem memoryItem = (MemoryItem) this.argument;
                int typeItem = PublicItemsAdapter.PublicItemViewHolder.TYPE_ITEM;
                Intrinsics.checkNotNullParameter(publicItemViewHolder, "this$0");
                Intrinsics.checkNotNullParameter(memoryItem, "$objMemoriasFB");
                publicItemViewHolder.showRatingDialog(memoryItem);
                return;
            case 3:
                Top3PreviousSeasonAdapter top3PreviousSeasonAdapter = (Top3PreviousSeasonAdapter) this.target;
                RankingAnimeSeasonFb rankingAnimeSeasonFb = (RankingAnimeSeasonFb) this.argument;
                int viewTypeTop3 = Top3PreviousSeasonAdapter.Top3ViewHolder.viewType;
                Intrinsics.checkNotNullParameter(top3PreviousSeasonAdapter, "this$0");
                Intrinsics.checkNotNullParameter(rankingAnimeSeasonFb, "$objeto");
                // The adapter's clickListener receives the row object fixed at construction.
                top3PreviousSeasonAdapter.clickListener.invoke(rankingAnimeSeasonFb);
                return;
            case 4:
                YearRankingAdapter yearRankingAdapter = (YearRankingAdapter) this.target;
                List list = (List) this.argument;
                int viewTypeTopThree = YearRankingAdapter.TopThreeViewHolder.viewType;
                Intrinsics.checkNotNullParameter(yearRankingAdapter, "this$0");
                Intrinsics.checkNotNullParameter(list, "$objeto");
                // This always reports the third element of the list, whatever view was clicked.
                // The list must hold at least three entries, or get throws
                // IndexOutOfBoundsException.
                yearRankingAdapter.onItemClick.invoke((RankingAnimeSeasonFb) list.get(2));
                return;
            case 5:
                MemoriasPCActivity memoriasPCActivity = (MemoriasPCActivity) this.target;
                BottomSheetDialog estadoDialog = (BottomSheetDialog) this.argument;
                UserProfile userProfile = MemoriasPCActivity.tblMemoriasActualizar;
                Intrinsics.checkNotNullParameter(memoriasPCActivity, "this$0");
                Intrinsics.checkNotNullParameter(estadoDialog, "$dialog");
                // Passes the fixed value 2 to actualizarEstadoVisualizacion, then closes the
                // sheet.
                memoriasPCActivity.actualizarEstadoVisualizacion(2);
                estadoDialog.dismiss();
                return;
            case 6:
                ListadoRankingPersonalActivity listadoRankingPersonalActivity = (ListadoRankingPersonalActivity) this.target;
                BottomSheetDialog tipoDialog = (BottomSheetDialog) this.argument;
                Object accionPendiente = ListadoRankingPersonalActivity.pendingAction;
                Intrinsics.checkNotNullParameter(listadoRankingPersonalActivity, "this$0");
                Intrinsics.checkNotNullParameter(tipoDialog, "$dialog");
                String cortos = listadoRankingPersonalActivity.getString(R.string.cortos);
                Intrinsics.checkNotNullExpressionValue(cortos, "getString(R.string.cortos)");
                // The localized label and the value 5 are passed together, so the two must stay
                // paired if either one changes.
                listadoRankingPersonalActivity.setMediaType(cortos, 5);
                tipoDialog.dismiss();
                return;
            default:
                //PARA AUMENTAR LOS VALORES DE AÑO DE LAS LISTAS DE ANIMES POR TEMPORADAS
                EditText editText = (EditText) this.target;
                ListadosAnimesPorTemporadaFragment fragment = (ListadosAnimesPorTemporadaFragment) this.argument;
                int modoTemporada = ListadosAnimesPorTemporadaFragment.modoTemporada;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // When the field shows the sin_anyo label, it is first replaced by the current
                // year from the device clock, and the next step increments that. So if the year is
                // Y, one tap on the label leaves Y+1 in the field.
                if (Intrinsics.areEqual(String.valueOf(editText != null ? editText.getText() : null), fragment.s(R.string.sin_anyo)) && editText != null) {
                    Calendar calendar = Calendar.getInstance();
                    Date date = new Date(System.currentTimeMillis());
                    calendar.setTime(date);
                    editText.setText(String.valueOf(calendar.get(Calendar.YEAR)));
                }
                // A null EditText becomes the string "null" here, which is not a number, so a year
                // is computed but never written.
                String textoAnyo = String.valueOf(editText != null ? editText.getText() : null).trim();
                // Text that is not a whole number (empty, or a partly deleted "no year" label)
                // counts as the current year. For example, "10" becomes "11".
                int anyoSiguiente = (!textoAnyo.matches("-?\\d+") ? Calendar.getInstance().get(Calendar.YEAR) : Integer.parseInt(textoAnyo)) + 1;
                // A digit string outside the int range makes parseInt above throw
                // NumberFormatException before this write.
                if (editText != null) {
                    editText.setText(String.valueOf(anyoSiguiente));
                    return;
                }
                return;
        }
    }
}
