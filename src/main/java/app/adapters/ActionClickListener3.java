package app.adapters;

import android.content.Intent;
import android.view.View;

import app.model2.DirectorAuthor;
import app.model2.MemoryItem;
import app.ui.adapter.PersonListAdapter;

import com.zalnoren.diarioanime.ui.detalle_elementos.DetalleDirectorAutorActivity;

/**
 * Listener para la acción sobre un objeto de la lista: memorias del home feed, memorias de
 * {@link MemoriasListAdapter} y el listado de directores/autores, donde al pulsar un objeto de la
 * lista se navega a su página de detalle.
 */
public final class ActionClickListener3 implements View.OnClickListener {

    /**
     * The type owner and item must have depends on kind.
     */
    public final int kind;
    public final Object owner;
    public final Object item;

    public ActionClickListener3(Object owner, int kind, Object item) {

        this.kind = kind;
        this.owner = owner;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        // Kind 0 expects a MemoriesHolder with a MemoryItem, 1 a MemoriasListAdapter with a
        // MemoryItem, and any other kind a PersonViewHolder with a DirectorAuthor.
        switch (this.kind) {
            case 0:
                final HomeFeedAdapter.MemoriesHolder adapterHolder = (HomeFeedAdapter.MemoriesHolder) this.owner;
                final MemoryItem adapterMemoria = (MemoryItem) this.item;
                adapterHolder.showRatingDialog(adapterMemoria);
                break;
            case 1:
                final MemoriasListAdapter holder = (MemoriasListAdapter) this.owner;
                final MemoryItem memoria = (MemoryItem) this.item;
                // Action code 1 is passed with the memory to the adapter's listener.
                holder.onItemClick.invoke(1, memoria);
                break;
            default:
                final PersonListAdapter.PersonViewHolder viewHolder = (PersonListAdapter.PersonViewHolder) this.owner;
                final DirectorAuthor objeto = (DirectorAuthor) this.item;
                // Se quiere mostrar el detalle del elemento seleccionado.
                DetalleDirectorAutorActivity.modoCarga = 1;
                // These static fields are assigned before startActivity, so they already hold this
                // item when the new activity is created.
                DetalleDirectorAutorActivity.directorAutor = objeto;
                DetalleDirectorAutorActivity.tipoDetalle = viewHolder.adapter.directorAuthor;

                // The activity is started from the adapter's context, not from the clicked view.
                viewHolder.adapter.context.startActivity(new Intent(
                        viewHolder.adapter.context, DetalleDirectorAutorActivity.class));
        }
    }
}
