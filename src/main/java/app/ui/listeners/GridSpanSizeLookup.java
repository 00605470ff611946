/*
 * Sets how many grid columns each MemoriasFragment list item takes. Items whose adapter view type
 * is 1 or 2 span as many 90dp-wide columns as fit across the whole display. Every other item takes
 * one column.
 */
package app.ui.listeners;

import android.content.res.Resources;

import androidx.recyclerview.widget.GridLayoutManager;

import com.zalnoren.diarioanime.ui.listados.memorias.MemoriasFragment;

import app.adapters.MemoriesAdapter;

public final class GridSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    public final MemoriasFragment fragment;

    @Override
    public final int getSpanSize(int position) {
        // The adapter may not be set yet; a null adapter leaves viewType null, and the item then
        // takes one column.
        MemoriesAdapter adapter = fragment.adapter;
        Integer viewType = null;
        if (adapter != null) {
            viewType = adapter.getItemViewType(position);
        }
        boolean itemViewType;
        if ((viewType != null && viewType == 1) || (viewType != null && viewType == 2)) {
            itemViewType = true;
        } else {
            itemViewType = false;
        }
        int spanSize = 1;
        // View types 1 and 2 span as many 90dp columns as fit on the screen
        if (itemViewType) {
            // Uses the system display metrics rather than the RecyclerView's own width, so padding
            // and window size do not affect the result.
            double widthPixels = Resources.getSystem().getDisplayMetrics().widthPixels;
            double density = 90 * Resources.getSystem().getDisplayMetrics().density;
            Double.isNaN(widthPixels);
            Double.isNaN(density);
            Double.isNaN(widthPixels);
            Double.isNaN(density);
            // Example: a width of 1080 px at density 2.75 gives 90 × 2.75 = 247.5 px per column;
            // 1080 / 247.5 = 4.36, floored to 4 columns.
            spanSize = (int)Math.floor(widthPixels / density);
        }
        return spanSize;
    }

    public GridSpanSizeLookup(MemoriasFragment fragment) {
        super();
        this.fragment = fragment;
    }
}
