// Stand-in for an R8 outline under the name views.ViewInflater: LayoutInflater.from(context)
// .inflate(layout, parent, attachToRoot) with Kotlin's null check of the result (app.views.ViewInflater extends it).
package views;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import kotlin.jvm.internal.Intrinsics;

public class ViewInflater {
    protected ViewInflater() {
    }

    public static View inflate(Context context, int layout, ViewGroup parent, boolean attachToRoot, String expression) {
        View view = LayoutInflater.from(context).inflate(layout, parent, attachToRoot);
        Intrinsics.checkNotNullExpressionValue(view, expression);
        return view;
    }
}
