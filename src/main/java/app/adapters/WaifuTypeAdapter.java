/*
 * Lists waifu types from two parallel string arrays, one of names and one of descriptions. Each
 * row is bound to the name and description at the same index. A tap goes through
 * DialogOpenClickListener action 0, which calls onTypeSelected with the row's current adapter
 * position and its type name.
 */
package app.adapters;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalnoren.diarioanime.R;

import app.core.ViewBindingInflater;
import app.ranking.waifus.WaifuTypeSelectedAction;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class WaifuTypeAdapter extends RecyclerView.Adapter {
    public final String[] types;
    public final String[] descriptions;
    public final Function2<Integer, String, Unit> onTypeSelected;

    public WaifuTypeAdapter(String[] types, String[] descriptions,
            WaifuTypeSelectedAction onTypeSelected) {
        this.types = types;
        this.descriptions = descriptions;
        this.onTypeSelected = onTypeSelected;
    }

    @Override
    public final int getItemCount() {
        // Only the types array sets the count, so descriptions must be at least as long or binding
        // throws ArrayIndexOutOfBoundsException.
        return types.length;
    }

    @Override
    public final long getItemId(int i) {
        // The id is the row index, which is stable here because the arrays never change.
        return (long) i;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        String str = types[i];
        String str2 = descriptions[i];
        // A null entry in either array throws here, before the row is filled. A new click listener
        // is created on each bind and captures that row's type.
        Intrinsics.checkNotNullParameter(str, "type");
        Intrinsics.checkNotNullParameter(str2, "description");
        ((TextView) ((WaifuTypeViewHolder) viewHolder).itemView.findViewById(R.id.tvliWaifuType)).setText(str);
        ((TextView) ((WaifuTypeViewHolder) viewHolder).itemView.findViewById(R.id.tvliWaifuDescription)).setText(str2);
        ((WaifuTypeViewHolder) viewHolder).itemView.setOnClickListener(new DialogOpenClickListener(this, viewHolder, str, 0));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // Inflating with attachToRoot false leaves attaching the row to the RecyclerView.
        View root = ViewBindingInflater.inflate(viewGroup, R.layout.list_item_waifu_type, viewGroup, false, "from(parent.context).inf\u2026aifu_type, parent, false)");
        return new WaifuTypeViewHolder(root);
    }


    public final class WaifuTypeViewHolder extends RecyclerView.ViewHolder {
        public WaifuTypeViewHolder(View view) {
            super(view);
        }
    }
}
