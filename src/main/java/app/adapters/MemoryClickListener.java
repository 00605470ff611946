package app.adapters;

import android.view.View;

import app.model2.MemoryItem;

/**
 * Listener para las acciones de un item de la lista de memorias. Utilizado tanto en el item de memorias del
 * home feed ({@link HomeFeedAdapter.MemoriesHolder}), como en el item de memorias de {@link MemoriasListAdapter}.
 */
public final class MemoryClickListener implements View.OnClickListener {

    public final int kind;
    public final Object target;
    public final MemoryItem memory;

    /**
     * The type target must have depends on kind.
     */
    public MemoryClickListener(Object target, MemoryItem memory, int kind) {

        this.kind = kind;
        this.target = target;
        this.memory = memory;
    }


    @Override
    public void onClick(View v) {
        // Kind 0 expects a HomeFeedAdapter.MemoriesHolder and any other kind a
        // MemoriasListAdapter. A mismatched target throws ClassCastException.
        switch (kind) {
            case 0:
                final HomeFeedAdapter.MemoriesHolder adapterHolder = (HomeFeedAdapter.MemoriesHolder) target;
                final MemoryItem adapterMemoria = memory;
                adapterHolder.showRatingDialog(adapterMemoria);
                break;
            default:
                final MemoriasListAdapter holder = (MemoriasListAdapter) target;
                final MemoryItem memoria = memory;
                // Action code 1 is passed with the memory to the adapter's listener.
                holder.onItemClick.invoke(1, memoria);

        }
    }
}
