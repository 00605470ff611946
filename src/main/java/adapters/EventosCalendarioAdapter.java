/*
 * Feeds a RecyclerView from a fixed list of UserProfile rows used as memories. onCreateViewHolder
 * inflates the row layout. onBindViewHolder fills the row's two texts, starts an image load
 * through the shared Glide RequestManager and sets the click. The holder caches no views, so each
 * bind looks them up again by id.
 */
package adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.RequestManager;
import com.zalnoren.diarioanime.R;

import java.util.List;

import app.memories.UserProfile;
import kotlin.jvm.functions.Function1;

/**
 * The memories of the day picked on the calendar: one row per memory with its vertical image, its
 * name and its type; a tap hands the memory to onItemClick.
 */
public final class EventosCalendarioAdapter extends RecyclerView.Adapter<EventosCalendarioAdapter.EventoViewHolder> {
    public final Context context;
    public final RequestManager glide;
    public final List<UserProfile> items;
    /**
     * Raw Function1 that is called with the bound UserProfile; its return value is ignored.
     */
    public final Function1 onItemClick;

    public EventosCalendarioAdapter(Context context, RequestManager glide, List<UserProfile> items, Function1 onItemClick) {
        this.context = context;
        this.glide = glide;
        this.items = items;
        this.onItemClick = onItemClick;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public EventoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row itself; parent only supplies
        // the layout params.
        return new EventoViewHolder(LayoutInflater.from(context).inflate(R.layout.list_item_evento_calendario, parent, false));
    }

    @Override
    public void onBindViewHolder(EventoViewHolder holder, int position) {
        UserProfile memoria = items.get(position);
        // In a memory row, name is nombreElemento, bio tipoElemento and nickname uriImagenVertical.
        ((TextView) holder.itemView.findViewById(R.id.tvNombreEvento)).setText(memoria.name);
        ((TextView) holder.itemView.findViewById(R.id.tvTipoEvento)).setText(memoria.bio);
        // The default vertical image shows while Glide loads the address.
        glide.load(memoria.nickname).placeholder(R.drawable.default_vertical_image).into((ImageView) holder.itemView.findViewById(R.id.ivImagenEvento));
        // The listener is set again on every bind, so a recycled row reports the memory it now
        // shows.
        holder.itemView.setOnClickListener(v -> onItemClick.invoke(memoria));
    }

    public static final class EventoViewHolder extends RecyclerView.ViewHolder {
        public EventoViewHolder(View itemView) {
            super(itemView);
        }
    }
}
