/*
 * Carries three untyped references that onClick casts back to MemoriasFragment, View and
 * BottomSheetDialog before it calls applyFilter.
 */
package app.adapters;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.zalnoren.diarioanime.R;
import com.zalnoren.diarioanime.ui.listados.memorias.MemoriasFragment;

import kotlin.jvm.internal.Intrinsics;

/**
 * The "Animes" option of the Memorias tab's type filter: filters by the fixed key "Anime" and shows
 * R.string.animes as the label.
 */
public final class MemoriaClickListener implements View.OnClickListener {
    public final Object owner;
    public final Object view;
    public final Object dialog;
    public final int action;

    public MemoriaClickListener(Object owner, Object view, Object dialog, int action) {
        this.owner = owner;
        this.view = view;
        this.dialog = dialog;
        this.action = action;
    }

    @Override
    public final void onClick(View unused) {
        // These casts throw ClassCastException if the constructor received other types, and
        // checkNotNullParameter then throws if the fragment is null.
        MemoriasFragment owner = (MemoriasFragment) this.owner;
        View v = (View) this.view;
        BottomSheetDialog dialog = (BottomSheetDialog) this.dialog;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        // The stored view is passed, not the clicked one. The filter key is the literal "Anime"
        // and the label comes from resources, so a translated label never changes the key.
        owner.applyFilter(v, "Anime", owner.getString(R.string.animes), dialog);
    }
}
