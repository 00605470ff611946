package app.revision;

import android.view.View;

import java.util.ArrayList;

import oe.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holds the row's position, read when the row is clicked. The click looks the item up by that
 * index in the shared static list.
 */
public final class ItemClickListener implements View.OnClickListener {
    public final ElementAdapter adapter;
    public final int position;

    public ItemClickListener(ElementAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        ElementAdapter adapter = this.adapter;
        int position = this.position;
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Function1<Object, Unit> onItemClick = adapter.onItemClick;
        ArrayList<Object> itemsPublic = ElementAdapter.publicItems;
        // publicItems stays null until an ElementAdapter has been constructed.
        if (itemsPublic == null) {
            Intrinsics.throwUninitializedPropertyAccessException("publicItems");
            throw (RuntimeException) null;
        }

        Object el = itemsPublic.get(position);
        Intrinsics.checkNotNullExpressionValue(el, "publicItems[position]");
        onItemClick.invoke(el);
    }
}
