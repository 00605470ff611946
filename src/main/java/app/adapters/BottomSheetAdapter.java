/*
 * Backs a bottom-sheet list of strings in which each row shows one entry of items in its
 * description text view. Tapping a row installs a StringItemClickListener built from this adapter,
 * the row position and the row text. The adapter's onItemClick field holds the
 * DemografiaSelectedCallback as a two-argument function of position and string, so the listener
 * can reach it through the adapter.
 */
package app.adapters;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.listeners2.DemografiaSelectedCallback;
import app.core.ViewBindingInflater;

import com.zalnoren.diarioanime.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class BottomSheetAdapter extends RecyclerView.Adapter {
    public final String[] items;
    public final Function2<Integer, String, Unit> onItemClick;

    public final class ItemViewHolder extends RecyclerView.ViewHolder {
        public ItemViewHolder(View itemView) {
            super(itemView);
        }
    }

    public BottomSheetAdapter(String[] items, DemografiaSelectedCallback onItemClick) {
        this.items = items;
        this.onItemClick = onItemClick;
    }

    @Override
    public final ItemViewHolder onCreateViewHolder(ViewGroup parent, int ID_TIPO_FICHA) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Rows are inflated without attaching them to the parent, because RecyclerView attaches
        // item views itself.
        View view = ViewBindingInflater.inflate(parent, R.layout.list_item_bottom_sheet_dialog, parent, false, "from(parent.context).inf…et_dialog, parent, false)");
        return new ItemViewHolder(view);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ItemViewHolder itemViewHolder = ((ItemViewHolder) holder);
        final String item = items[position];
        Intrinsics.checkNotNullParameter(item, "item");
        TextView textView = itemViewHolder.itemView.findViewById(R.id.tvBSDDescripcion);
        textView.setText(item);
        // A new listener is set on every bind, so a recycled row always reports its current
        // position and text, not those of an earlier item.
        itemViewHolder.itemView.setOnClickListener(new StringItemClickListener((app.adapters.BottomSheetAdapter) this, position, item));
    }

    @Override
    public final int getItemCount() {
        // The row count equals the array length, so an empty array shows no rows.
        return items.length;
    }
}
