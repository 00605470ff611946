/*
 * Routes clicks from several screens and adapters through one View.OnClickListener. The kind
 * chosen at construction selects a branch of onClick, and target and payload are cast to whatever
 * that branch needs, so a caller must pair each kind with objects of the matching types or the
 * cast fails with ClassCastException. Most branches null-check their objects first. They then
 * write into a form field, pass the payload to a callback or view holder, or toggle and dismiss a
 * bottom sheet.
 */
package app.listeners2;

import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatDialog;
import androidx.fragment.app.Fragment;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.textfield.TextInputEditText;
import com.zalnoren.diarioanime.R;
import com.zalnoren.diarioanime.admin.agregar_elementos.AgregarAnimeFragment;
import com.zalnoren.diarioanime.ui.agregar_memorias.MemoriasMangaActivity;
import com.zalnoren.diarioanime.ui.listados.ListadoRankingPersonalActivity;
import com.zalnoren.diarioanime.ui.listados.animes_por_temporada.ListadosAnimesPorTemporadaFragment;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

import app.adapters.PublicItemsAdapter;
import app.adapters.Top3RankingAdapter;
import app.model.AnimeRankingAnnualFb;
import app.model2.AnimeFb;
import app.model2.MemoryItem;
import app.ui.list.YearRankingAdapter;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ButtonClickDispatcher implements View.OnClickListener {
    /**
     * Second object of the pair: a dialog, a memory item, a ranking entry, a list of entries or
     * the season fragment, depending on kind.
     */
    public final Object payload;
    /**
     * Selects the onClick branch. Values 0 to 5 have their own case, and any other value runs the
     * year-decrement branch.
     */
    public final int kind;
    /**
     * First object of the pair, usually the owner whose method or field the branch uses. In the
     * default branch it is the year EditText and may be null.
     */
    public final Object target;

    /**
     * Takes target first and payload last, with the kind between them, so the argument order
     * differs from the field order.
     */
    public ButtonClickDispatcher(Object obj, int i, Object obj2) {
        this.kind = i;
        this.target = obj;
        this.payload = obj2;
    }

    /**
     * Fixes kind 4. Here the dialog comes first and becomes the payload, while the activity
     * becomes the target.
     */
    public ButtonClickDispatcher(BottomSheetDialog dialog, MemoriasMangaActivity activity) {
        this.kind = 4;
        this.payload = dialog;
        this.target = activity;
    }

    @Override
    public final void onClick(View it) {
        switch (this.kind) {
            case 0:
                AgregarAnimeFragment fragment = (AgregarAnimeFragment) this.target;
                AppCompatDialog dialog = (BottomSheetDialog) this.payload;
                AnimeFb animeFB = AgregarAnimeFragment.editingAnime;
                // These checks throw at once if either object is null, before any view is touched.
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                // The finished-emission label is written into the state field, then the bottom
                // sheet passed as payload is closed.
                String finalizado = fragment.getString(R.string.estadoEmisionFinalizado);
                Intrinsics.checkNotNullExpressionValue(finalizado, "getString(R.string.estadoEmisionFinalizado)");
                ((TextInputEditText) fragment.findCachedView(R.id.tietEstado)).setText(finalizado);
                dialog.dismiss();
                return;
            case 1:
                PublicItemsAdapter.PublicItemViewHolder viewHolder = (PublicItemsAdapter.PublicItemViewHolder) this.target;
                MemoryItem objMemoriasFB = (MemoryItem) this.payload;
                int typeItem = PublicItemsAdapter.PublicItemViewHolder.TYPE_ITEM;
                Intrinsics.checkNotNullParameter(viewHolder, "this$0");
                Intrinsics.checkNotNullParameter(objMemoriasFB, "$objMemoriasFB");
                // Opens the rating dialog for the memory item bound to this row.
                viewHolder.showRatingDialog(objMemoriasFB);
                return;
            case 2:
                Top3RankingAdapter rankingAdapter = (Top3RankingAdapter) this.target;
                AnimeRankingAnnualFb objeto = (AnimeRankingAnnualFb) this.payload;
                int rankingIndex = 0;
                Intrinsics.checkNotNullParameter(rankingAdapter, "this$0");
                Intrinsics.checkNotNullParameter(objeto, "$objeto");
                // Forwards the clicked annual ranking entry to the adapter's item callback.
                rankingAdapter.onItemClick.invoke(objeto);
                return;
            case 3:
                YearRankingAdapter yearAdapter = (YearRankingAdapter) this.target;
                // The second entry of this list goes to the adapter callback, so the list must
                // hold at least two items or get throws IndexOutOfBoundsException.
                // DialogClickDispatcher's kind 3 passes the first entry instead.
                List objetos = (List) this.payload;
                int topThreeIndex = YearRankingAdapter.TopThreeViewHolder.viewType;
                Intrinsics.checkNotNullParameter(yearAdapter, "this$0");
                Intrinsics.checkNotNullParameter(objetos, "$objeto");
                ((Function1) yearAdapter.onItemClick).invoke(objetos.get(1));
                return;
            case 4:
                BottomSheetDialog estadoDialog = (BottomSheetDialog) this.payload;
                MemoriasMangaActivity mangaActivity = (MemoriasMangaActivity) this.target;
                int modoFormulario = MemoriasMangaActivity.modoFormulario;
                Intrinsics.checkNotNullParameter(estadoDialog, "$dialog");
                Intrinsics.checkNotNullParameter(mangaActivity, "this$0");
                // Toggles the sheet: a click while it is open closes it, otherwise it opens.
                // Either way, the state field's error is then cleared and focus moves to the
                // personal notes field.
                if (estadoDialog.isShowing()) {
                    estadoDialog.dismiss();
                } else {
                    estadoDialog.show();
                }
                ((EditText) mangaActivity.findVistaCacheada(R.id.etEstado)).setError(null);
                ((EditText) mangaActivity.findVistaCacheada(R.id.etNotasPersonales)).requestFocus();
                return;
            case 5:
                ListadoRankingPersonalActivity activity = (ListadoRankingPersonalActivity) this.target;
                AppCompatDialog peliculasDialog = (BottomSheetDialog) this.payload;
                Object pendingAction = ListadoRankingPersonalActivity.pendingAction;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(peliculasDialog, "$dialog");
                String string = activity.getString(R.string.peliculas);
                Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.peliculas)");
                String menu = string;
                // Switches the personal ranking list to the films label with media code 3.
                // DialogClickDispatcher's default branch uses the manga label with code 2.
                activity.setMediaType(menu, 3);
                peliculasDialog.dismiss();
                return;
            default:
                // The year field may be null. In that case the guards below leave the click with
                // no effect beyond the fragment null check.
                EditText etCapitulo = (EditText) this.target;
                Fragment seasonFragment = (ListadosAnimesPorTemporadaFragment) this.payload;
                int defaultValue = ListadosAnimesPorTemporadaFragment.defaultValue;
                Intrinsics.checkNotNullParameter(seasonFragment, "this$0");
                // A year field showing the "no year" text starts from the current year
                if (Intrinsics.areEqual(String.valueOf(etCapitulo != null ? etCapitulo.getText() : null), seasonFragment.getString(R.string.sin_anyo)) && etCapitulo != null) {
                    Calendar calendar = Calendar.getInstance();
                    calendar.setTime(new Date(System.currentTimeMillis()));
                    etCapitulo.setText(String.valueOf(calendar.get(Calendar.YEAR)));
                }
                // This decrement also runs right after the label was replaced. So a click on the
                // no-year label leaves the field at the year before the current one.
                if (etCapitulo != null) {
                    // The text must parse as an int. "10" becomes "9", "0" becomes "-1" since
                    // there is no lower bound, and text that is not an integer (empty, or a
                    // partly deleted "no year" label) counts as the current year.
                    String texto = etCapitulo.getText().toString().trim();
                    etCapitulo.setText(String.valueOf((!texto.matches("-?\\d+") ? Calendar.getInstance().get(Calendar.YEAR) : Integer.parseInt(texto)) - 1));
                    return;
                }
                return;
        }
    }
}
