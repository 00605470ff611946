/*
 * Listens to scroll state changes of the phrase list and toggles the activity's add-phrase
 * extended FAB, looking it up by id through the activity on every change.
 */
package app.frases.ui;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.zalnoren.diarioanime.R;
import com.zalnoren.diarioanime.ui.listados.frases.ListadoFrasesActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * Scroll listener para el recycler view
 * Cierra y abre el fab de la activity Frases
 */

public final class FabScrollListener extends RecyclerView.OnScrollListener {

    public final ListadoFrasesActivity activity;

    public FabScrollListener(ListadoFrasesActivity activity) {
        this.activity = activity;
    }

    @Override public void onScrollStateChanged(RecyclerView recyclerView, int state) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");

        // Only SCROLL_STATE_IDLE extends; dragging and settling both shrink, so the label stays
        // hidden until scrolling fully stops.
        if (state == RecyclerView.SCROLL_STATE_IDLE)
            ((ExtendedFloatingActionButton) activity.findCachedViewById(R.id.fabAgregarFrase)).extend();
        else
            ((ExtendedFloatingActionButton) activity.findCachedViewById(R.id.fabAgregarFrase)).shrink();
    }

}
