/*
 * Row click handler that calls a three-argument callback with the row's FormState, its position
 * and the constant 2. ItemTapListener has the same shape but passes 1, so the constant is what
 * tells the two listeners apart on the receiving side.
 */
package app.adapters;

import android.view.View;

import app.memories.FormState;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class ItemClickListener implements View.OnClickListener {

    public final Function3 clickListener;

    public final FormState formState;

    public final int position;

    public ItemClickListener(Function3 clickListener, FormState formState, int position) {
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
        clickListener.invoke(formState, position, 2);
    }
}
