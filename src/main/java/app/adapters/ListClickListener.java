/*
 * Click handler that passes a stored AnimeFb to a one-argument callback. CurrentSeasonAdapter and
 * SeasonAnimeAdapter attach it to their ordinary rows with kind 0.
 */
package app.adapters;

import android.view.View;

import app.model2.AnimeFb;
import app.ui.adapter.AnimeInfoListAdapter;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ListClickListener implements View.OnClickListener {

    /**
     * Kind selects a switch branch, but both branches make the same call, so any value behaves
     * like 0.
     */
    public final int kind;

    public final Function1 clickListener;

    public final AnimeFb animeFb;

    public ListClickListener(Function1 clickListener, AnimeFb animeFb, int kind) {
        this.kind = kind;
        this.clickListener = clickListener;
        this.animeFb = animeFb;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                Function1 clickListener = this.clickListener;
                AnimeFb animeFb = this.animeFb;
                // Each check throws if its value is null, before the callback runs.
                Intrinsics.checkNotNullParameter(clickListener, "$clickListener");
                Intrinsics.checkNotNullParameter(animeFb, "$objeto");
                clickListener.invoke(animeFb);
                return;
            default:
                Function1 clickListener2 = this.clickListener;
                AnimeFb animeFb2 = this.animeFb;
                Intrinsics.checkNotNullParameter(clickListener2, "$clickListener");
                Intrinsics.checkNotNullParameter(animeFb2, "$objeto");
                clickListener2.invoke(animeFb2);
                return;
        }
    }
}
