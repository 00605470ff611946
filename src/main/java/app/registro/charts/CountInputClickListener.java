/*
 * Handles the confirm click of the bottom sheet where the user types how many recent memories a
 * chart should cover. The tab index given at construction picks which fragment count, caption and
 * chart get updated. The dialog is then dismissed whether or not anything changed.
 */
package app.registro.charts;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.github.mikephil.charting.charts.BarChart;
import com.zalnoren.diarioanime.R;
import com.zalnoren.diarioanime.ui.registro.RegistroFragment;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import kotlin.jvm.internal.Intrinsics;

/** Applies the entered number of recent memories to the matching chart and closes the dialog. */
public final class CountInputClickListener implements View.OnClickListener {
    public final RegistroFragment fragment;
    /**
     * tabIndex is matched against the fragment's mode fields at click time, not at construction.
     */
    public final int tabIndex;
    public final EditText input;
    public final BottomSheetDialog dialog;

    @Override
    public final void onClick(View view) {
        RegistroFragment fragment = this.fragment;
        int tab = tabIndex;
        EditText input = this.input;
        BottomSheetDialog dialog = this.dialog;
        int modoPorDefecto = RegistroFragment.modoPorDefecto;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(dialog, "$dialog");
        // Empty text skips every update and only dismisses. Non-numeric or out-of-range text makes
        // Integer.parseInt throw before dismiss is reached, so the dialog stays open.
        String text = String.valueOf(input != null ? input.getText() : null);
        if ((text.length() > 0 ? 1 : 0) != 0) {
            int chartId;
            // Any tab other than the two recent modes falls through to the studios branch. Each
            // branch stores the count, sets the caption with it as both plural quantity and
            // argument (5 picks the plural form for 5 and inserts 5), then rebuilds that chart and
            // redraws it.
            if (tab == fragment.modoGenerosRecientes) {
                fragment.cantidadGenerosRecientes = Integer.parseInt(text);
                ((TextView) fragment.getCachedView(R.id.tvCantMemRecientesGeneros))
                        .setText(fragment.getResources()
                        .getQuantityString(R.plurals.cant_mem_recientes, Integer.parseInt(text),
                        Integer.valueOf(Integer.parseInt(text))));
                fragment.prepararGraficoGenerosRecientes();
                chartId = R.id.miBarchartRecientes;
            } else if (tab == fragment.modoContenidoRecientes) {
                fragment.cantidadContenidoRecientes = Integer.parseInt(text);
                ((TextView) fragment.getCachedView(R.id.tvCantMemRecientesContenido))
                        .setText(fragment.getResources()
                        .getQuantityString(R.plurals.cant_mem_recientes, Integer.parseInt(text),
                        Integer.valueOf(Integer.parseInt(text))));
                fragment.prepararGraficoContenidoRecientes();
                // The content branch redraws bcContenido, the same view that
                // ContenidoChartCoroutine fills.
                chartId = R.id.bcContenido;
            } else {
                fragment.cantidadEstudiosRecientes = Integer.parseInt(text);
                ((TextView) fragment.getCachedView(R.id.tvCantMemEstudiosRecientes))
                        .setText(fragment.getResources()
                        .getQuantityString(R.plurals.cant_mem_recientes, Integer.parseInt(text),
                        Integer.valueOf(Integer.parseInt(text))));
                fragment.prepararGraficoEstudiosRecientes();
                chartId = R.id.miBarchartEstudiosRecientes;
            }
            ((BarChart) fragment.getCachedView(chartId)).invalidate();
        }
        dialog.dismiss();
    }

    public CountInputClickListener(RegistroFragment fragment, int tabIndex, EditText input, BottomSheetDialog dialog) {
        this.fragment = fragment;
        this.tabIndex = tabIndex;
        this.input = input;
        this.dialog = dialog;
    }
}
