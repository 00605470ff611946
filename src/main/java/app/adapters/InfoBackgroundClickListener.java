/*
 * Click handler for a genre chip in FlexboxAdapter. It flips the chip's selected flag, restyles
 * the holder to match, and then passes the chip's GenreContent to the adapter's clickListener.
 * Because the flag is flipped first, the callback always sees the new state.
 */
package app.adapters;

import android.content.Context;
import android.view.View;

import app.model.GenreContent;
import kotlin.jvm.internal.Intrinsics;

public final class InfoBackgroundClickListener implements View.OnClickListener {

    public final GenreContent genreContent;

    public final FlexboxAdapter.FlexboxHolder flexboxHolder;

    public final Context context;

    public final FlexboxAdapter flexboxAdapter;

    public InfoBackgroundClickListener(GenreContent genreContent, FlexboxAdapter.FlexboxHolder flexboxHolder, Context context, FlexboxAdapter flexboxAdapter) {
        this.genreContent = genreContent;
        this.flexboxHolder = flexboxHolder;
        this.context = context;
        this.flexboxAdapter = flexboxAdapter;
    }

    @Override
    public final void onClick(View view) {
        GenreContent genreContent = this.genreContent;
        FlexboxAdapter.FlexboxHolder flexboxHolder = this.flexboxHolder;
        Context context = this.context;
        FlexboxAdapter flexboxAdapter = this.flexboxAdapter;
        Intrinsics.checkNotNullParameter(genreContent, "$objeto");
        Intrinsics.checkNotNullParameter(flexboxHolder, "this$0");
        Intrinsics.checkNotNullParameter(context, "$context");
        Intrinsics.checkNotNullParameter(flexboxAdapter, "this$1");
        // XOR with true inverts the flag: true becomes false and false becomes true.
        genreContent.selected ^= true;
        // The row is restyled in place and no notify call is made, so the adapter does not rebind
        // it.
        flexboxHolder.applySelectionStyle(context, genreContent);
        flexboxAdapter.clickListener.invoke(genreContent);
    }
}
