// Stand-in for an R8 outline under the name app.core.ViewBindingInflater: LayoutInflater.from(
// contextView.getContext()).inflate(layout, parent, attachToRoot) with Kotlin's null check of the result.
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import kotlin.jvm.internal.Intrinsics;

public final class ViewBindingInflater {
    private ViewBindingInflater() {
    }

    public static View inflate(View contextView, int layout, ViewGroup parent, boolean attachToRoot, String expression) {
        View view = LayoutInflater.from(contextView.getContext()).inflate(layout, parent, attachToRoot);
        Intrinsics.checkNotNullExpressionValue(view, expression);
        return view;
    }
}
