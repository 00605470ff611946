/*
 * Feeds a RecyclerView with memory entries, optionally followed by a single show-more row at the
 * end. The compact flag selects a small layout with only the name and rating; otherwise a full
 * card is built with image, likes, comments, opinion, type and viewing state. Both layouts hide
 * entries whose visibility is "Privado". getItemViewType decides the row type, and
 * onCreateViewHolder and onBindViewHolder both branch on it. Bound views get fresh click listeners
 * carrying this adapter and the item; on full cards, the rating text and star send code 2 to
 * onItemClick.
 */
package app.adapters;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import app.clicks.ClickHandler;
import app.detail.listeners.PublicProfileAction;
import app.model2.MemoryItem;
import app.ui.AppUtils;
import com.bumptech.glide.RequestManager;

import com.bumptech.glide.RequestBuilder;
import com.zalnoren.diarioanime.R;
import com.zalnoren.diarioanime.ui.detalle_elementos.DetallePerfilPublicoUsuarioActivity;

import java.text.DecimalFormat;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

//Usado en detalle de usuario publico
public final class MemoriasListAdapter extends
        RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Used for string lookups, drawables and formatting in full rows.
     */
    public Context context;

    public com.bumptech.glide.RequestManager glide;

    /**
     * Indexed directly by adapter position; the show-more row, when present, sits one past the end
     * of this list.
     */
    public List<MemoryItem> items;

    /**
     * Fixed at construction, so every item row of one adapter uses the same layout.
     */
    public final boolean compact;

    /**
     * When true, full rows load the horizontal image even if a custom image is set.
     */
    public boolean horizontalImages;

    /**
     * Adds one trailing row after the items; also checked when attaching views to a staggered
     * grid.
     */
    public final boolean showMore;

    /**
     * Receives an action code and the memory; the rating text and star icon both send code 2.
     */
    public final Function2<Integer, MemoryItem, Unit> onItemClick;

    /**
     * The "#.#" pattern keeps at most one decimal and drops a trailing zero, e.g. 9.0 prints "9"
     * and 8.5 prints "8.5".
     */
    public final DecimalFormat ratingFormat;

    public final int typeItem;

    public final int typeShowMore;



    /**
     * Takes a public-profile screen as the context and a PublicProfileAction as the item callback;
     * nothing is null-checked here.
     */
    public MemoriasListAdapter(final DetallePerfilPublicoUsuarioActivity context,
        final RequestManager glide,
        final List<MemoryItem> items, final boolean horizontalImages, final boolean compact,
        final boolean showMore, final PublicProfileAction onItemClick) {
        
        this.context = context;
        this.glide = glide;
        this.items = items;
        this.horizontalImages = horizontalImages;
        this.compact = compact;
        this.showMore = showMore;
        this.onItemClick = onItemClick;
        ratingFormat = new DecimalFormat("#.#");
        typeItem = 1;
        typeShowMore = 2;
    }



    @Override
    public int getItemCount() {
        int i;
        // E.g. five items with showMore give a count of 6, and the last position is the show-more
        // row.
        if (showMore) {
            i = items.size() + 1;
        } else {
            i = items.size();
        }
        return i;
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions, so an item's id changes whenever rows before it are inserted or
        // removed.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        boolean isShowMoreItem;
        // Only the last position qualifies, and only when showMore is set; with three items that
        // is position 3 of a count of 4.
        if (getItemCount() == position + 1 && showMore) {
            isShowMoreItem = true;
        } else {
            isShowMoreItem = false;
        }
        int viewType;
        if (isShowMoreItem) {
            viewType = typeShowMore;
        } else {
            viewType = typeItem;
        }
        return viewType;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder,
        int position) {

        // Item rows index items by position directly, which works because the show-more row always
        // comes after every item.
        if (getItemViewType(position) == typeItem) {
            if (compact) {
                // This cast matches onCreateViewHolder, which builds compact holders for item rows
                // whenever compact is set.
                MemoriasListAdapter.CompactMemoriaViewHolder compactHolder =
                        (MemoriasListAdapter.CompactMemoriaViewHolder) holder;
                MemoryItem item = this.items.get(position);
                Intrinsics.checkNotNullParameter(item, "objMemoriasFB");
                // Items whose visibility is "Privado" hide the row and get no other binding.
                compactHolder.itemView.setVisibility(Intrinsics.areEqual(item.getVisibilidad(), "Privado") ? View.GONE : View.VISIBLE);
                if (!Intrinsics.areEqual(item.getVisibilidad(),
                    "Privado")) {

                    ((TextView) compactHolder.itemView.findViewById(R.id.tvNombreMemoriaCompacto)).setText(item.getNombreElemento());
                    TextView textView =
                            (TextView) compactHolder.itemView.findViewById(R.id.tvCalifPromedCompact);
                    MemoriasListAdapter adapter =
                            compactHolder.adapter;

                    // The average rating is doubled before formatting, e.g. 4.25 becomes 8.5 and
                    // prints "8.5".
                    textView.setText(adapter.ratingFormat.format(Float.valueOf(item.getCalificacionPromedio() * 2)));

                    View itemView =
                            compactHolder.itemView;
                    
                    // ActionClickListener3 receives the adapter, code 1 and the item, and a new
                    // one is built on each bind so the click carries the current item.
                    itemView.setOnClickListener(new
                        ActionClickListener3(compactHolder.adapter, 1,
                            item));
                }
            } else {
                MemoriasListAdapter.FullMemoriaViewHolder fullHolder =
                        (MemoriasListAdapter.FullMemoriaViewHolder) holder;
                
                MemoryItem item = this.items.get(position);
                
                Intrinsics.checkNotNullParameter(item, "objMemoriasFB");

                // The same "Privado" rule as the compact row: the full row is hidden and left
                // unbound.
                fullHolder.itemView.setVisibility(Intrinsics.areEqual(item.getVisibilidad(), "Privado") ? View.GONE : View.VISIBLE);
                if (Intrinsics.areEqual(item.getVisibilidad(),
                    "Privado")) {
                    // Returns before any text, image or listener is set, so a hidden row keeps
                    // whatever its views last held.
                    return;
                } else {
                    ((TextView) fullHolder.itemView.findViewById(R.id.tvCalifPromedio)).setText(fullHolder.adapter.ratingFormat.format(Float.valueOf(item.getCalificacionPromedio() * 2)));
                    String obj;
                    String uriImagenPersonalizada =
                            item.getUriimagenPersonalizada();
                    
                    // The custom image is used when it is non-null, else the horizontal one;
                    // horizontalImages then forces the horizontal image even when a custom one
                    // exists. Glide shows fondo_por_defecto while loading.
                    if (uriImagenPersonalizada != null) {
                        obj = uriImagenPersonalizada;
                    } else {
                        obj = item.getUriimagenHorizontal();
                    }
                    if (fullHolder.adapter.horizontalImages) {
                        obj = item.getUriimagenHorizontal();
                    }
                    
                    ((RequestBuilder) fullHolder.adapter.glide.load(obj).placeholder(R.drawable.fondo_por_defecto)).into((ImageView) fullHolder.itemView.findViewById(R.id.ivHorizontal));
                    ((TextView) fullHolder.itemView.findViewById(R.id.tvCantMeGusta)).setText(String.valueOf(item.getMeGusta()));
                    ((TextView) fullHolder.itemView.findViewById(R.id.tvCantComentarios)).setText(String.valueOf(item.getCantComentarios()));
                    String opinionGeneral;
                    String tipoElementoLive;
                    
                    ((TextView) fullHolder.itemView.findViewById(R.id.tvNombre)).setText(item.getNombreElemento());
                    opinionGeneral = item.getOpinionGeneral();
                    // A null opinion hides the text. Otherwise the text is shown
                    // and filled.
                    if (opinionGeneral == null) {
                        ((TextView) fullHolder.itemView.findViewById(R.id.tvOpinionGeneralMemoriaUsuarioPublico)).setVisibility(View.GONE);
                    } else {
                        ((TextView) fullHolder.itemView.findViewById(R.id.tvOpinionGeneralMemoriaUsuarioPublico)).setVisibility(View.VISIBLE);
                        ((TextView) fullHolder.itemView.findViewById(R.id.tvOpinionGeneralMemoriaUsuarioPublico)).setText(item.getOpinionGeneral());
                    }
                    
                    TextView tvTipoElemento =
                            (TextView) fullHolder.itemView.findViewById(R.id.tvTipoElemento);

                    Context ctx = fullHolder.adapter.context;
                    Object[] objArray = new Object[1];
                    tipoElementoLive = item.getTipoElemento();
                    Intrinsics.checkNotNullParameter(ctx, "context");
                    // Throws if getTipoElemento returned null, before the type text is set.
                    Intrinsics.checkNotNullParameter(tipoElementoLive, "tipoElemento");
                    // Only the exact value "Película" is replaced by a localised string; any other
                    // type string is shown as stored, passed into the cadenaMasEspacio format.
                    if (Intrinsics.areEqual(tipoElementoLive, "Pel\u00edcula")) {
                        tipoElementoLive = ctx.getString(R.string.pelicula);
                        Intrinsics.checkNotNullExpressionValue(tipoElementoLive,
                            "context.getString(R.string.pelicula)");
                    }
                    objArray[0] = tipoElementoLive;
                    tvTipoElemento.setText(ctx.getString(R.string.cadenaMasEspacio, objArray));

                    ((TextView) fullHolder.itemView.findViewById(R.id.tvEstadoVisualizacion)).setText(fullHolder.adapter.context.getString(
                        R.string.cadenaMasEspacio,
                        AppUtils.getStateLabel(
                            item.getEstado(), fullHolder.adapter.context, item.getTipoElemento())));

                    // The state label comes from AppUtils.getStateLabel, given the state, context
                    // and type; the background below is picked from the same state number.
                    View clEstadoVisualizacion =
                            (ConstraintLayout) fullHolder.itemView.findViewById(R.id.clEstadoVisualizacion);

                    int estado = item.getEstado();
                    
                    Drawable backgroundDrawable;
                    
                    // States 1, 2 and 4 each get their own background; 3 and every other value,
                    // such as 0 or a negative, fall to the por_ver drawable.
                    switch (estado) {
                        case 1:
                            backgroundDrawable = ContextCompat.getDrawable(fullHolder.adapter.context, 
                                R.drawable.bg_estado_visualizacion_viendo);
                            break;
                        case 2:
                            backgroundDrawable = ContextCompat.getDrawable(fullHolder.adapter.context,
                                R.drawable.bg_estado_visualizacion_finalizado);
                            break;
                        case 3:
                        default:
                            backgroundDrawable = ContextCompat.getDrawable(fullHolder.adapter.context,
                                R.drawable.bg_estado_visualizacion_por_ver);
                            break;
                        case 4:
                            backgroundDrawable = ContextCompat.getDrawable(fullHolder.adapter.context,
                                R.drawable.bg_estado_visualizacion_abandonado);
                            break;
                    }

                    clEstadoVisualizacion.setBackground(backgroundDrawable);

                    ((TextView) fullHolder.itemView.findViewById(R.id.tvCalifPromedio)).setOnClickListener(new
                        ClickActionListener(fullHolder.adapter, 1,
                            item));
                    
                    ((ImageView) fullHolder.itemView.findViewById(R.id.ivStar)).setOnClickListener(new
                        NavigationClickListener(fullHolder.adapter, 1,
                            item));
                    
                    // The rating text and star icon use ClickActionListener and
                    // NavigationClickListener with kind 1, and both call onItemClick(2, item); the
                    // whole card uses MemoryClickListener with the item and 1.
                    View itemView =
                            fullHolder.itemView;
                    
                    itemView.setOnClickListener(new
                        MemoryClickListener(fullHolder.adapter,
                            item, 1));
                }
            }
        } else {
            // On the show-more row, the click goes to a ClickHandler built with code 5 and this
            // adapter.
            MemoriasListAdapter.ShowMoreViewHolder showMoreHolder =
                    (MemoriasListAdapter.ShowMoreViewHolder) holder;
            
            View itemView =
                    showMoreHolder.itemView;
            
            itemView.setOnClickListener(new
                ClickHandler(5, showMoreHolder.adapter));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {

        Intrinsics.checkNotNullParameter(viewGroup, "viewGroup");

        // Any viewType other than typeItem falls through to the show-more layout.
        if (viewType == typeItem) {
            if (compact) {
                LayoutInflater layoutInflater =
                        LayoutInflater.from(viewGroup.getContext());
                // Inflated with attachToRoot false, so RecyclerView adds the view itself while the
                // parent still supplies the layout params.
                View view = layoutInflater.inflate(
                    R.layout.list_item_memorias_usuario_publico_compacto, viewGroup, false);
                Intrinsics.checkNotNullExpressionValue(view,
                    "from(viewGroup.context).\u2026mpacto, viewGroup, false)");
                return new MemoriasListAdapter.CompactMemoriaViewHolder(view);
            }
            LayoutInflater layoutInflater =
                    LayoutInflater.from(viewGroup.getContext());
            View view = layoutInflater.inflate(
                R.layout.list_item_memorias_usuario_publico, viewGroup, false);
            Intrinsics.checkNotNullExpressionValue(view,
                "from(viewGroup.context).\u2026ublico, viewGroup, false)");
            return new MemoriasListAdapter.FullMemoriaViewHolder(view);
        }
        LayoutInflater layoutInflater =
                LayoutInflater.from(viewGroup.getContext());
        View view = layoutInflater.inflate(
            R.layout.list_item_show_more, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(view,
            "from(viewGroup.context).\u2026w_more, viewGroup, false)");
        return new MemoriasListAdapter.ShowMoreViewHolder(view);
    }

    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        // Full span only applies under a StaggeredGridLayoutManager; under other layout managers
        // the params are another type and nothing changes.
        ViewGroup.LayoutParams layoutParams =
                holder.itemView.getLayoutParams();
        if (layoutParams != null && layoutParams instanceof StaggeredGridLayoutManager.LayoutParams &&
         holder.getItemViewType() == typeShowMore && showMore) {
            ((StaggeredGridLayoutManager.LayoutParams) layoutParams).setFullSpan(true);
        }
        // Marks each holder non-recyclable on every attach, so RecyclerView keeps it out of the
        // recycled pool instead of reusing it.
        holder.setIsRecyclable(false);
    }



    /**
     * Holder for the full card; it keeps no view references, so binding looks up every view with
     * findViewById.
     */
    public final class FullMemoriaViewHolder extends RecyclerView.ViewHolder {

        // Adaptador que creó este holder
        public final MemoriasListAdapter adapter = MemoriasListAdapter.this;

        public FullMemoriaViewHolder(final View itemView) {
            super(itemView);
        }
    }



    /**
     * Holder for the trailing show-more row.
     */
    public final class ShowMoreViewHolder extends RecyclerView.ViewHolder {

        // Adaptador que creó este holder
        public final MemoriasListAdapter adapter = MemoriasListAdapter.this;

        public ShowMoreViewHolder(final View itemView) {
            super(itemView);
        }
    }



    /**
     * Holder for the compact name-and-rating row.
     */
    public final class CompactMemoriaViewHolder extends RecyclerView.ViewHolder {

        // Adaptador que creó este holder
        public final MemoriasListAdapter adapter = MemoriasListAdapter.this;

        public CompactMemoriaViewHolder(final View itemView) {
            super(itemView);
        }
    }
}
