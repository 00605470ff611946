/*
 * Displays genre chips from a static list shared by every instance, styles each chip as selected
 * or not, and toggles that state on tap. The constructor overwrites the static list, and
 * getItemCount and onBindViewHolder read it. Each bound row gets an InfoBackgroundClickListener,
 * which flips the item's selected flag, restyles the row through applySelectionStyle and reports
 * the item to clickListener. Reading the list before any constructor has run throws
 * UninitializedPropertyAccessException.
 */
package app.adapters;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.model.GenreContent;
import androidx.core.content.ContextCompat;
import views.ViewInflater;
import com.zalnoren.diarioanime.R;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class FlexboxAdapter extends RecyclerView.Adapter {

    public final Function1<GenreContent, Unit> clickListener;

    /**
     * Because this field is static, creating a second FlexboxAdapter replaces the list seen by the
     * first; getPublicItems exposes this same list.
     */
    public static ArrayList<GenreContent> publicItems;

    public Context context;

    public final class FlexboxHolder extends RecyclerView.ViewHolder {
        public FlexboxHolder(View view) {
            super(view);
        }

        /**
         * Selected items get the accent rounded background with white text, and unselected ones
         * get the white stroked background with text_color. Both properties are set on every call,
         * because a recycled view may still carry the other style.
         */
        public final void applySelectionStyle(Context context, GenreContent item) {
            View view = itemView;
            int background = R.drawable.bg_white_roundedall_stroke_iron;
            if (item.selected) {
                background = R.drawable.bg_shape_accent_roundedall_radius20;
            }
            view.setBackgroundResource(background);
            TextView textView = (TextView) itemView.findViewById(R.id.tvFexbox);
            int textColor = R.color.text_color;
            if (item.selected) {
                textColor = R.color.white;
            }
            textView.setTextColor(ContextCompat.getColor(context, textColor));
        }
    }

    public FlexboxAdapter(Context context, ArrayList<GenreContent> publicItems, Function1<? super GenreContent, Unit> clickListener) {
        this.context = context;
        this.clickListener = (Function1<GenreContent, Unit>) clickListener;
        FlexboxAdapter.publicItems = publicItems;
    }

    public static ArrayList<GenreContent> getPublicItems() {
        ArrayList<GenreContent> arrayList = publicItems;
        if (arrayList != null) {
            return arrayList;
        }
        // The throwing call always raises an exception, so the throw null after it is never
        // reached; getItemCount and onBindViewHolder repeat the same pattern.
        Intrinsics.throwUninitializedPropertyAccessException("publicItems");
        throw null;
    }

    @Override
    public final int getItemCount() {
        ArrayList<GenreContent> arrayList = publicItems;
        if (arrayList != null) {
            return arrayList.size();
        }
        Intrinsics.throwUninitializedPropertyAccessException("publicItems");
        throw null;
    }

    @Override
    public final long getItemId(int position) {
        // The id is position-based and equals the list index.
        return (long) position;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        FlexboxHolder flexboxHolder = (FlexboxHolder) holder;
        Context context = this.context;
        ArrayList<GenreContent> arrayList = publicItems;
        if (arrayList != null) {
            Object obj = arrayList.get(position);
            Intrinsics.checkNotNullExpressionValue(obj, "publicItems[position]");
            GenreContent genreContent = (GenreContent) obj;
            Intrinsics.checkNotNullParameter(context, "context");
            // Style is applied before the click listener is attached, so a rebound row always
            // reflects the item's current selected flag.
            flexboxHolder.applySelectionStyle(context, genreContent);
            ((TextView) flexboxHolder.itemView.findViewById(R.id.tvFexbox)).setText(genreContent.description);
            View view = flexboxHolder.itemView;
            FlexboxAdapter adapter = FlexboxAdapter.this;
            // The listener keeps this holder and this item, so a tap restyles this row directly
            // without notifying the adapter.
            view.setOnClickListener(new InfoBackgroundClickListener(genreContent, flexboxHolder, context, adapter));
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("publicItems");
        throw null;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        String str = "from(context).inflate(R.\u2026m_flexbox, parent, false)";
        View view = ViewInflater.inflate(this.context, R.layout.list_item_flexbox, parent, false, str);
        return new FlexboxHolder(view);
    }
}
