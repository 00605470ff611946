/*
 * Shows the items under review in a RecyclerView, each row giving a name and a Spanish type label.
 * Items live in the static publicItems list, which the constructor fills and which getItemCount,
 * getItemViewType and onBindViewHolder read through ItemsStore.getItems. getItemViewType maps the
 * item's class to one of seven type codes, and onBindViewHolder branches on that code to cast the
 * item and pick the label. A row click passes the item at the row's current position to
 * onItemClick through ItemClickListener.
 */
package app.revision;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalnoren.diarioanime.R;

import java.util.ArrayList;
import java.util.List;

import app.model2.AnimeFb;
import app.model2.AuthorRecord;
import app.model2.DirectorAuthor;
import app.model2.MangaFb;
import app.model2.MovieSummary;
import app.model2.ShortMovie;
import app.model2.Studio;
import app.views.ViewInflater;

import oe.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public class ElementAdapter extends RecyclerView.Adapter {
    public Context context;
    public final Function1<Object, Unit> onItemClick;

    /**
     * Static, so building a new ElementAdapter replaces the list for every existing instance, and
     * DeleteSuccessListener and ItemClickListener index into it directly.
     */
    public static ArrayList<Object> publicItems;
    /**
     * The seven codes run from 1 to 7. getItemViewType returns one of them, and onBindViewHolder
     * compares against the same fields.
     */
    public final int TYPE_ANIME = 1;
    public final int TYPE_MANGA = 2;
    public final int TYPE_MOVIE = 3;
    public final int TYPE_SHORT = 4;
    public final int TYPE_STUDIO = 5;
    public final int TYPE_DIRECTOR = 6;
    public final int TYPE_AUTHOR = 7;

    /**
     * myElements must be an ArrayList, or the cast throws ClassCastException. It is kept by
     * reference, so removals made elsewhere, such as in DeleteSuccessListener, change what this
     * adapter reports.
     */
    public ElementAdapter(Context context, List myElements, NavigateToEditor onItemClick) {
        Intrinsics.checkNotNullParameter(myElements, "items");
        this.context = context;
        this.onItemClick = onItemClick;
        publicItems = (ArrayList) myElements;
    }

    @Override
    public int getItemCount() {
        return ElementAdapter.ItemsStore.getItems().size();
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so the same item gets a different id once a row above it is
        // removed.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        Object item = ElementAdapter.ItemsStore.getItems().get(position);
        int result;
        // Anything not matching the earlier checks becomes TYPE_AUTHOR. onBindViewHolder then casts it to
        // AuthorRecord, so any other class throws ClassCastException there.
        if (item instanceof AnimeFb) {
            result = this.TYPE_ANIME;
        } else if (item instanceof MangaFb) {
            result = this.TYPE_MANGA;
        } else if (item instanceof ShortMovie) {
            // ShortMovie maps to TYPE_MOVIE and MovieSummary to TYPE_SHORT. onBindViewHolder labels them
            // Película and Corto to match.
            result = this.TYPE_MOVIE;
        } else if (item instanceof MovieSummary) {
            result = this.TYPE_SHORT;
        } else if (item instanceof Studio) {
            result = this.TYPE_STUDIO;
        } else if (item instanceof DirectorAuthor) {
            result = this.TYPE_DIRECTOR;
        } else {
            result = this.TYPE_AUTHOR;
        }

        return result;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View view = ViewInflater.inflate(this.context, R.layout.list_item_elementos_revision, parent, false, "from(context).inflate(R.…_revision, parent, false)");
        return new ElementAdapter.ItemViewHolder(view);
    }

    public static final class ItemsStore {
        /**
         * Throws UninitializedPropertyAccessException if no ElementAdapter has been constructed
         * yet, since publicItems starts as null.
         */
        public static ArrayList getItems() {
            ArrayList itemsPublic = ElementAdapter.publicItems;
            if (itemsPublic != null) {
                return itemsPublic;
            }
            Intrinsics.throwUninitializedPropertyAccessException("publicItems");
            throw (RuntimeException) null;
        }
    }

    public final static class ItemViewHolder extends RecyclerView.ViewHolder {
        public ItemViewHolder(View itemView) {
            super(itemView);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever returns ItemViewHolder.
        ElementAdapter.ItemViewHolder viewHolder = (ElementAdapter.ItemViewHolder) holder;
        String nombreElemento;
        String tipoElemento;
        // Each branch must cast to the same class that getItemViewType tested for that type, or the cast
        // throws.
        int type = this.getItemViewType(position);
        // The type is recomputed from the current item rather than taken from the holder.
        if (type == this.TYPE_ANIME) {
            nombreElemento = ((AnimeFb) ElementAdapter.ItemsStore.getItems().get(position)).getNombre();
            tipoElemento = "Anime";
        } else if(type == this.TYPE_MANGA) {
            nombreElemento = ((MangaFb) ElementAdapter.ItemsStore.getItems().get(position)).getNombre();
            tipoElemento = "Manga";
        } else if (type == this.TYPE_MOVIE) {
            nombreElemento = ((ShortMovie) ElementAdapter.ItemsStore.getItems().get(position)).getNombre();
            tipoElemento = "Película";
        } else if (type == this.TYPE_SHORT) {
            nombreElemento = ((MovieSummary) ElementAdapter.ItemsStore.getItems().get(position)).getNombre();
            tipoElemento = "Corto";
        } else if (type == this.TYPE_STUDIO) {
            nombreElemento = ((Studio) ElementAdapter.ItemsStore.getItems().get(position)).getNombre();
            tipoElemento = "Estudio";
        } else if (type == this.TYPE_DIRECTOR) {
            nombreElemento = ((DirectorAuthor) ElementAdapter.ItemsStore.getItems().get(position)).getNombre();
            tipoElemento = "Director";
        } else {
            nombreElemento = ((AuthorRecord) ElementAdapter.ItemsStore.getItems().get(position)).getNombre();
            tipoElemento = "Autor";
        }

        // Throws if getNombre returned null, before either TextView is touched.
        Intrinsics.checkNotNullParameter(nombreElemento, "nombreElemento");
        TextView tvNombreElemento = (TextView)viewHolder.itemView.findViewById(R.id.tvNombreElemento);
        tvNombreElemento.setText(nombreElemento);

        TextView tvTipoElemento = (TextView)viewHolder.itemView.findViewById(R.id.tvTipoElemento);
        tvTipoElemento.setText(tipoElemento);

        // The listener reads the row's current position when it is clicked, so removals of
        // earlier items do not leave it pointing at the wrong item.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int currentPosition = viewHolder.getAdapterPosition();
                // NO_POSITION means the holder no longer maps to a row, for instance after its
                // item was removed, and the click is then ignored.
                if (currentPosition != RecyclerView.NO_POSITION) {
                    // A fresh ItemClickListener is built for each click, carrying the position
                    // read just now.
                    new ItemClickListener(ElementAdapter.this, currentPosition).onClick(v);
                }
            }
        });
    }
}
