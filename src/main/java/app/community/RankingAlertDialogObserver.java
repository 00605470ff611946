/*
 * Fills the ranking alert dialog from the first value the LiveData delivers while C() returns
 * true, then unregisters itself. Both images and the message come from the list's first entry.
 * Glide loads the images into the dialog's views and shows fondo_por_defecto and
 * default_vertical_image until they arrive.
 */
package app.community;

import android.app.Dialog;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.imageview.ShapeableImageView;
import com.zalnoren.diarioanime.R;
import com.zalnoren.diarioanime.ui.listados.comunidad.ComunidadFragment;

import java.util.ArrayList;

import app.model2.RankingAnimeSeasonFb;
import kotlin.jvm.internal.Intrinsics;
import com.bumptech.glide.Glide;

public final class RankingAlertDialogObserver implements Observer {

    public final ComunidadFragment fragment;
    public final Dialog dialog;
    public final int count;
    public final LiveData<ArrayList<RankingAnimeSeasonFb>> liveData;

    public RankingAlertDialogObserver(ComunidadFragment fragment, Dialog dialog, int count, MutableLiveData liveData) {
        this.fragment = fragment;
        this.dialog = dialog;
        this.count = count;
        this.liveData = liveData;
    }

    @Override
    public final void onChanged(Object o) {
        // The list must hold at least one entry, since every field is read through get(0).
        ArrayList<RankingAnimeSeasonFb> arrayList2 = (ArrayList<RankingAnimeSeasonFb>) o;
        Intrinsics.checkNotNullParameter(arrayList2, "t");
        // When C() is false nothing is filled and the observer stays registered, so a later value
        // can still fill the dialog. count selects the text: 1 uses
        // mensaje_alerta_cierre_ranking_temporada, and any other value, 0 included, uses the
        // _plural resource. Both are formatted with the entry's name and points.
        if (this.fragment.C()) {
            Glide.with(this.fragment.g0()).load(arrayList2.get(0).getUriImagenHorizontal()).placeholder(R.drawable.fondo_por_defecto).into((ShapeableImageView) this.dialog.findViewById(R.id.ivImagenHorizontalMACRT));
            Glide.with(this.fragment.g0()).load(arrayList2.get(0).getUriImagenVertical()).placeholder(R.drawable.default_vertical_image).into((ImageView) this.dialog.findViewById(R.id.ivImagenVerticalMACRT));
            ((TextView) this.dialog.findViewById(R.id.tvMensajeMACRT)).setText(this.count == 1 ? this.fragment.t(R.string.mensaje_alerta_cierre_ranking_temporada, arrayList2.get(0).getNombre(), Integer.valueOf(arrayList2.get(0).getPuntos())) : this.fragment.t(R.string.mensaje_alerta_cierre_ranking_temporada_plural, arrayList2.get(0).getNombre(), Integer.valueOf(arrayList2.get(0).getPuntos())));
            // Removal comes only after the dialog is filled, so each registration fills it once.
            this.liveData.removeObserver(this);
        }
    }
}
