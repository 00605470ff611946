/*
 * Lists StudioSelection entries as chips, and each chip's look follows its selected flag. A click
 * flips that flag on the shared entry, restyles the chip and then calls clickListener with the
 * entry. Because the flag lives on the list item, a chip that is rebound or recycled keeps its
 * state.
 */
package app.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.model.StudioSelection;
import androidx.core.content.ContextCompat;
import views.ViewInflater;
import com.zalnoren.diarioanime.R;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Studio chips of the memories list's studio filter: a click marks the chip and hands its studio
 * to clickListener.
 */
public final class FlexboxItemAdapter extends RecyclerView.Adapter<FlexboxItemAdapter.StudioHolder> {

    public final Context context;
    public final List<StudioSelection> items;
    public final Function1<StudioSelection, Unit> clickListener;

    public FlexboxItemAdapter(Context context, List<StudioSelection> items, Function1<? super StudioSelection, Unit> clickListener) {
        this.context = context;
        this.items = items;
        // This is an unchecked cast: a listener declared for a supertype of StudioSelection is
        // stored as one that takes StudioSelection exactly.
        this.clickListener = (Function1<StudioSelection, Unit>) clickListener;
    }

    public static final class StudioHolder extends RecyclerView.ViewHolder {
        public StudioHolder(View view) {
            super(view);
        }

        /** Same chip styles as the genre chips of FlexboxAdapter. */
        public final void applySelectionStyle(Context context, StudioSelection item) {
            // Selected chips get the accent background and white text; unselected chips get the
            // stroked white background and the normal text colour.
            itemView.setBackgroundResource(item.selected ? R.drawable.bg_shape_accent_roundedall_radius20 : R.drawable.bg_white_roundedall_stroke_iron);
            ((TextView) itemView.findViewById(R.id.tvFexbox)).setTextColor(ContextCompat.getColor(context, item.selected ? R.color.white : R.color.text_color));
        }
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final void onBindViewHolder(StudioHolder holder, int position) {
        StudioSelection item = items.get(position);
        holder.applySelectionStyle(context, item);
        ((TextView) holder.itemView.findViewById(R.id.tvFexbox)).setText(item.studio);
        // The lambda captures the item itself and is replaced on every bind.
        holder.itemView.setOnClickListener(view -> {
            item.selected = !item.selected;
            // The chip is restyled before the callback. For example, an unselected chip turns
            // accent-coloured, and then the listener receives the entry with selected set to true.
            holder.applySelectionStyle(context, item);
            clickListener.invoke(item);
        });
    }

    @Override
    public final StudioHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new StudioHolder(ViewInflater.inflate(context, R.layout.list_item_flexbox, parent, false, "from(context).inflate(R.\u2026m_flexbox, parent, false)"));
    }
}
