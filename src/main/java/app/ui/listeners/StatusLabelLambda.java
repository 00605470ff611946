/*
 * Callback for a GenreContent pick in MemoriasFragment. It applies the filter with a null filter
 * value and the item's description as the label, and hands the dialog to applyFilter.
 */
package app.ui.listeners;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.zalnoren.diarioanime.ui.listados.memorias.MemoriasFragment;

import app.model.GenreContent;

import oe.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class StatusLabelLambda extends Lambda implements Function1 {
    public final MemoriasFragment fragment;
    public final View view;
    public final BottomSheetDialog dialog;

    @Override
    public final Object invoke(Object obj) {
        GenreContent genre = (GenreContent)obj;
        // A null argument fails here, before the fragment is touched.
        Intrinsics.checkNotNullParameter(genre, "it");
        MemoriasFragment fragment = this.fragment;
        View view = this.view;
        // The description is the only field read from the item; if it is null, a null label is
        // passed on.
        String description = genre.description;
        BottomSheetDialog dialog = this.dialog;
        int defaultOrden = MemoriasFragment.DEFAULT_ORDEN;
        // The call uses the same null-value, label-only form as the studio callback.
        fragment.applyFilter(view, null, description, dialog);
        return Unit.INSTANCE;
    }

    public StatusLabelLambda(View view, BottomSheetDialog dialog, MemoriasFragment fragment) {
        super(1);
        this.fragment = fragment;
        this.view = view;
        this.dialog = dialog;
    }
}
