/*
 * Keeps the side phrase card of MemoriasFragment shaped as a pill by setting its corner radius to
 * half its current height after every layout change.
 */
package app.ui.listeners;

import android.view.View;

import androidx.cardview.widget.CardView;

import com.zalnoren.diarioanime.R;
import com.zalnoren.diarioanime.ui.listados.memorias.MemoriasFragment;

import kotlin.jvm.internal.Intrinsics;

public final class CardRadiusLayoutListener implements View.OnLayoutChangeListener {
    public final MemoriasFragment fragment;

    public CardRadiusLayoutListener(MemoriasFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        MemoriasFragment fragment = this.fragment;
        int i = MemoriasFragment.DEFAULT_ORDEN;
        // The card is looked up through the fragment, not through the view argument. A height of
        // 96 px gives a radius of 48 px, so both ends are semicircles.
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        ((CardView) fragment.findViewCached(R.id.cvFraseLateral)).setRadius(((float) ((CardView) fragment.findViewCached(R.id.cvFraseLateral)).getHeight()) / ((float) 2));
    }
}
