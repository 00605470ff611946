/*
 * Click handler for a BottomSheetAdapter row that passes the row's position and its string to the
 * adapter's onItemClick. The adapter and the string are checked for null when the click arrives,
 * not when the listener is built.
 */
package app.adapters;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class StringItemClickListener implements View.OnClickListener {

    public final BottomSheetAdapter bottomSheetAdapter;

    public final int position;

    public final String item;

    public StringItemClickListener(BottomSheetAdapter bottomSheetAdapter, int position, String item) {
        this.bottomSheetAdapter = bottomSheetAdapter;
        this.position = position;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        BottomSheetAdapter bottomSheetAdapter = this.bottomSheetAdapter;
        int position = this.position;
        String item = this.item;
        Intrinsics.checkNotNullParameter(bottomSheetAdapter, "this$0");
        Intrinsics.checkNotNullParameter(item, "$item");
        bottomSheetAdapter.onItemClick.invoke(position, item);
    }
}
