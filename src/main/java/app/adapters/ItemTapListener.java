/*
 * Row click handler that calls a three-argument callback with the row's FormState, its position
 * and the constant 1; ItemClickListener is identical apart from passing 2. The callback and the
 * FormState must both be non-null when the click arrives, or the checks throw.
 */
package app.adapters;

import android.view.View;

import app.memories.FormState;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class ItemTapListener implements View.OnClickListener {

    public final Function3 clickListener;

    public final FormState formState;

    public final int position;

    public ItemTapListener(Function3 clickListener, FormState formState, int position) {
        this.clickListener = clickListener;
        this.formState = formState;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        Function3 clickListener = this.clickListener;
        FormState formState = this.formState;
        int position = this.position;
        Intrinsics.checkNotNullParameter(clickListener, "$clickListener");
        Intrinsics.checkNotNullParameter(formState, "$objeto");
        clickListener.invoke(formState, position, 1);
    }
}
