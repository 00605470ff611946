/*
 * Binds community MemoryItem rows, and its holder owns two row actions: opening an author's
 * profile and showing the per-category ratings. Each bind loads the author photo and the cover
 * through Glide, formats the score and the age of the post, and reads the favourite state from
 * AppBaseDatos. Clicks go to separate listener classes. Each listener is built with the holder, a
 * kind number and the item, except the whole-row listener, which gets the adapter.
 */
package app.adapters;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalnoren.diarioanime.R;
import com.zalnoren.diarioanime.base_datos.AppBaseDatos;
import com.zalnoren.diarioanime.otros_componentes.FavAnimButton;
import com.zalnoren.diarioanime.ui.detalle_elementos.DetallePerfilPublicoUsuarioActivity;

import java.text.DecimalFormat;
import java.util.ArrayList;

import app.listeners.DispatchClickListener2;
import app.listeners.GenericClickListener;
import app.listeners.SheetActionClickListener;
import app.listeners2.ArgsClickListener;
import app.listeners2.ButtonClickDispatcher;
import app.listeners2.DialogClickDispatcher;
import app.listeners2.DialogClickListener3;
import app.memories.FavoriteLike;
import app.model.LoginUserInfoFb;
import app.model2.MemoryItem;
import app.ui.AppUtils;
import com.bumptech.glide.RequestManager;
import kotlin.jvm.functions.Function2;

/**
 * The favourite memories list: one row per memory (author, element, scores, opinion, time and the
 * favourite button). A tap on the row hands code 1 and the memory to onItemClick; the author's photo
 * or name opens the author's profile; the score opens the ratings dialog; the info icon opens the
 * memory's menu.
 */
public final class PublicItemsAdapter extends RecyclerView.Adapter<PublicItemsAdapter.PublicItemViewHolder> {
    public final Context context;
    public final RequestManager glide;
    public final ArrayList<MemoryItem> items;
    /**
     * The signed-in user; it may be null, and then every author's profile opens.
     */
    public final LoginUserInfoFb usuario;
    /**
     * When true, the cover is always the horizontal image, and any custom image is ignored.
     */
    public final boolean changeImage;
    public final Function2 onItemClick;
    public final AppBaseDatos database;

    public PublicItemsAdapter(Context context, RequestManager glide, ArrayList<MemoryItem> items, LoginUserInfoFb usuario,
                              boolean changeImage, Function2 onItemClick) {
        this.context = context;
        this.glide = glide;
        this.items = items;
        this.usuario = usuario;
        this.changeImage = changeImage;
        this.onItemClick = onItemClick;
        // The database instance is fetched once per adapter and reused by every bind.
        this.database = AppBaseDatos.getInstance(context);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public PublicItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new PublicItemViewHolder(LayoutInflater.from(context).inflate(R.layout.list_item_memorias_comunidad, parent, false));
    }

    @Override
    public void onBindViewHolder(PublicItemViewHolder holder, int position) {
        MemoryItem item = items.get(position);
        // Further down, the average score is doubled and formatted with at most one decimal: 4.25
        // shows as 8.5 and 4.0 shows as 8.
        View row = holder.itemView;
        // circleCrop makes the author photo round, and the default person image shows until it
        // loads.
        glide.load(item.getUrifotoUsuario()).placeholder(R.drawable.ic_default_person_image).circleCrop()
                .into((ImageView) row.findViewById(R.id.ivPerfilUsuario));
        ((TextView) row.findViewById(R.id.tvNombreUsuario)).setText(item.getNombreUsuario());
        ((TextView) row.findViewById(R.id.tvCalifPromedio)).setText(new DecimalFormat("#.#").format(item.getCalificacionPromedio() * 2));
        // A custom image wins over the horizontal one. For example, with a custom image set and
        // changeImage false the custom image loads; with changeImage true the horizontal image
        // loads regardless.
        String uri = item.getUriimagenPersonalizada() == null ? item.getUriimagenHorizontal() : item.getUriimagenPersonalizada();
        glide.load(changeImage ? item.getUriimagenHorizontal() : uri).placeholder(R.drawable.fondo_por_defecto)
                .into((ImageView) row.findViewById(R.id.ivImagenHorizontal));
        ((TextView) row.findViewById(R.id.tvNombre)).setText(item.getNombreElemento());
        ((TextView) row.findViewById(R.id.tvOpinionGeneral)).setText(item.getOpinionGeneral());
        ((TextView) row.findViewById(R.id.tvHoraPublicacion)).setText(AppUtils.getTimeAgo(context,
                item.getFechaServidor() != null ? item.getFechaServidor() : item.getFechaPublicacion()));
        // The favourite state comes from the local table, looked up by a key that
        // AppUtils.buildKey makes from the author uid, the element name and the element type.
        FavoriteLike stored = database.favoriteLikeDao().findByPath(AppUtils.buildKey(item.getUidusuario(), item.getNombreElemento(), item.getTipoElemento()));
        // The button shows Liked only when a stored row exists and its favorite flag is true; with
        // no row it shows Unliked.
        FavAnimButton.updateState(row.findViewById(R.id.ivAgregarFavorito),
                stored != null && stored.favorite ? new FavAnimButton.UiState.Liked() : FavAnimButton.UiState.Unliked.INSTANCE);

        // Each listener is rebuilt on every bind with the current holder, a kind number and the
        // current item.
        row.findViewById(R.id.ivPerfilUsuario).setOnClickListener(new DialogClickDispatcher(holder, 1, item));
        row.findViewById(R.id.tvNombreUsuario).setOnClickListener(new DialogClickListener3(holder, 1, item));
        row.findViewById(R.id.tvCalifPromedio).setOnClickListener(new ArgsClickListener(holder, 2, item));
        row.findViewById(R.id.ivStar).setOnClickListener(new ButtonClickDispatcher(holder, 1, item));
        row.findViewById(R.id.ivInfoImagen).setOnClickListener(new DispatchClickListener2(holder, 3, item));
        row.findViewById(R.id.ivAgregarFavorito).setOnClickListener(new GenericClickListener(holder, 3, item));
        // The whole-row listener takes the adapter itself instead of the holder.
        row.setOnClickListener(new SheetActionClickListener(this, 2, item));
    }

    public final class PublicItemViewHolder extends RecyclerView.ViewHolder {
        public static final int TYPE_ITEM = 0;
        /**
         * Both this$0 and adapter point to the enclosing adapter.
         */
        public final PublicItemsAdapter this$0 = PublicItemsAdapter.this;
        public final PublicItemsAdapter adapter = PublicItemsAdapter.this;

        public PublicItemViewHolder(View view) {
            super(view);
        }

        /** The author's public profile, unless the author is the signed-in user. */
        public final void openUserProfile(MemoryItem item) {
            // With no signed-in user the uid is null and the profile always opens; on the author's
            // own rows nothing happens.
            String uid = usuario != null ? usuario.uid : null;
            if (uid == null || !uid.equals(item.getUidusuario())) {
                // The uid travels through the static perfilUid field, not through the Intent,
                // which carries no extras, so the field must be set before startActivity.
                DetallePerfilPublicoUsuarioActivity.perfilUid = item.getUidusuario();
                context.startActivity(new Intent(context, DetallePerfilPublicoUsuarioActivity.class));
            }
        }

        /** The per-category ratings of the memory, in a cancelable dialog with no title. */
        public final void showRatingDialog(MemoryItem item) {
            Dialog dialog = new Dialog(context);
            // requestWindowFeature must run before setContentView, or Android throws.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setCancelable(true);
            // The animation and soundtrack ratings may be null and then show 1; the other three
            // ratings are set as returned.
            dialog.setContentView(R.layout.detalle_puntuacion_promedio);
            ((TextView) dialog.findViewById(R.id.tvNombreUsuario)).setText(item.getNombreUsuario());
            ((TextView) dialog.findViewById(R.id.tvNombreElemento)).setText(item.getNombreElemento());
            ((TextView) dialog.findViewById(R.id.tvCalifPromedio)).setText(new DecimalFormat("#.#").format(item.getCalificacionPromedio() * 2));
            ((RatingBar) dialog.findViewById(R.id.rbHistoria)).setRating(item.getCalifHistoria());
            ((RatingBar) dialog.findViewById(R.id.rbPersonajes)).setRating(item.getCalifPersonajes());
            ((RatingBar) dialog.findViewById(R.id.rbAnimacion)).setRating(item.getCalifAnimacion() != null ? item.getCalifAnimacion() : 1f);
            ((RatingBar) dialog.findViewById(R.id.rbDibujo)).setRating(item.getCalifDibujo());
            ((RatingBar) dialog.findViewById(R.id.rbBandaSonora)).setRating(item.getCalifBandaSonora() != null ? item.getCalifBandaSonora() : 1f);
            // For the element type "Manga", the animation and soundtrack bars and their labels are
            // hidden, leaving story, characters and drawing.
            if ("Manga".equals(item.getTipoElemento())) {
                dialog.findViewById(R.id.labelAnimacion).setVisibility(View.GONE);
                dialog.findViewById(R.id.labelBandaSonora).setVisibility(View.GONE);
                dialog.findViewById(R.id.rbAnimacion).setVisibility(View.GONE);
                dialog.findViewById(R.id.rbBandaSonora).setVisibility(View.GONE);
            }
            // No reference to the dialog is kept; each call builds a new one.
            dialog.show();
        }
    }
}
