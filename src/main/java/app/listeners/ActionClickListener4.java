/*
 * Runs one of eight click handlers, picked by the action number fixed at construction. Target is
 * the screen, adapter or function that owns the handler, and payload is its argument, a bottom
 * sheet or a list item. Each case casts both objects to the types it expects, so a wrong pairing
 * fails with ClassCastException only when the view is clicked. Cases 1 and 2 build a genre label
 * from FlexboxAdapter's selected items. Cases 3 to 5 forward an item to a callback, and the rest
 * call screen methods and hide, dismiss or toggle the sheet.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.textfield.TextInputEditText;
import com.zalnoren.diarioanime.R;
import com.zalnoren.diarioanime.admin.CreditosCortesiaActivity;
import com.zalnoren.diarioanime.admin.agregar_elementos.AgregarMangaFragment;
import com.zalnoren.diarioanime.admin.agregar_elementos.AgregarPeliculaCortoFragment;
import com.zalnoren.diarioanime.ui.agregar_memorias.MemoriasAnimeActivity;
import com.zalnoren.diarioanime.ui.agregar_memorias.MemoriasMangaActivity;
import com.zalnoren.diarioanime.ui.listados.RankingGeneralFragment;

import app.adapters.FlexboxAdapter;
import app.adapters.MemoriasAdapter;
import app.adapters.RankingTipoAdapter;
import app.model.GenreContent;
import app.model2.AnimeFb;
import app.model2.MemoryItem;
import app.model2.RankingElement;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

/**
 * The fields are final and set once, so a given listener always runs the same case on the same
 * objects.
 */
public final class ActionClickListener4 implements View.OnClickListener {

    // Selects which of the handlers in onClick runs
    public final int action;
    /**
     * Owner of the handler, whose type depends on action: CreditosCortesiaActivity for 0, a
     * Function1 for 5. Only the default case lets it be null.
     */
    public final Object target;
    /**
     * A BottomSheetDialog for cases 0, 1, 2, 6 and 7, a list item for 3 to 5, and a
     * RankingGeneralFragment in the default case.
     */
    public final Object payload;

    @Override
    public final void onClick(View view) {
        int action = this.action;
        // Accumulator for the genre label in cases 1 and 2. Starting it empty lets the first
        // selected genre go in without a separator.
        String names = "";

        switch (action) {
            case 0: {
                CreditosCortesiaActivity activity = (CreditosCortesiaActivity) this.target;
                Dialog dialog = (BottomSheetDialog) this.payload;

                // Throws before any UI change if either object is null. Cases 1 to 7 repeat this
                // check for their own objects.
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(dialog, "$dialog");

                activity.sendCourtesyMessage("Administrador");
                // hide() keeps the dialog so it can be shown again, whereas cases 6 and 7 call
                // dismiss().
                dialog.hide();
                return;
            }
            case 1: {
                AgregarMangaFragment activity = (AgregarMangaFragment) this.target;
                Dialog dialog = (BottomSheetDialog) this.payload;

                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(dialog, "$bottomSheetDialog");

                // If the fragment's adapter field was never set, this fails with an
                // uninitialized-property error before any selection is read.
                if (activity.genreAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adaptadorGeneros");
                    throw null;
                }

                // Joins the selected genre names with a middle dot
                for (GenreContent genre : FlexboxAdapter.getPublicItems()) {
                    if (genre.selected) {
                        // With Acción and Drama selected the label becomes "Acción · Drama". With
                        // nothing selected it stays empty and the field is cleared.
                        if (names.length() == 0) {
                            names = genre.description;
                        } else {
                            names = new StringBuilder().append(names).append(" · ").append(genre.description).toString();
                        }
                    }
                }

                ((TextInputEditText) activity.findCachedView(R.id.tietGenero)).setText(names);
                dialog.hide();
                return;
            }
            case 2: {
                AgregarPeliculaCortoFragment activity = (AgregarPeliculaCortoFragment) this.target;
                Dialog dialog = (BottomSheetDialog) this.payload;

                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(dialog, "$dialog");

                if (activity.helper == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adaptadorGeneros");
                    throw null;
                }

                // Same join as case 1, but the label goes into the content field of the
                // movie/short fragment.
                for (GenreContent genre : FlexboxAdapter.getPublicItems()) {
                    if (genre.selected) {
                        if (names.length() == 0) {
                            names = genre.description;
                        } else {
                            names = new StringBuilder().append(names).append(" · ").append(genre.description).toString();
                        }
                    }
                }

                ((TextInputEditText) activity.findViewCached(R.id.tietContenido)).setText(names);
                dialog.hide();
                return;
            }
            case 3: {
                MemoriasAdapter adapter = (MemoriasAdapter) this.target;
                MemoryItem memory = (MemoryItem) this.payload;

                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullParameter(memory, "$objMemoriasFB");

                // Passes the fixed code 1 together with the memory to the adapter's two-argument
                // listener.
                adapter.clickListener.invoke(1, memory);
                return;
            }
            case 4: {
                RankingTipoAdapter adapter = (RankingTipoAdapter) this.target;
                RankingElement ranking = (RankingElement) this.payload;

                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullParameter(ranking, "$objeto");

                // The first argument is read from the ranking itself, so the listener gets the
                // element's own type rather than a fixed code.
                adapter.onItemClick.invoke(ranking.getTipoElemento(), ranking);
                return;
            }
            case 5: {
                Function1 clickListener = (Function1) this.target;
                AnimeFb anime = (AnimeFb) this.payload;

                Intrinsics.checkNotNullParameter(clickListener, "$clickListener");
                Intrinsics.checkNotNullParameter(anime, "$objeto");

                // Forwards the anime unchanged to the function given as target.
                clickListener.invoke(anime);
                return;
            }
            case 6: {
                MemoriasAnimeActivity activity = (MemoriasAnimeActivity) this.target;
                BottomSheetDialog dialog = (BottomSheetDialog) this.payload;

                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(dialog, "$dialog");

                EditText notes = (EditText) activity.obtenerVista(R.id.etNotasPersonales);
                // Focus moves to the notes field first. The sheet is then toggled, closed if open
                // and opened otherwise, and every click clears any error on the status field.
                notes.requestFocus();

                if (dialog.isShowing()) {
                    dialog.dismiss();
                } else {
                    dialog.show();
                }

                ((EditText) activity.obtenerVista(R.id.etEstado)).setError(null);
                return;
            }
            case 7: {
                MemoriasMangaActivity activity = (MemoriasMangaActivity) this.target;
                BottomSheetDialog dialog = (BottomSheetDialog) this.payload;

                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(dialog, "$dialog");

                activity.aplicarEstadoLectura(2);
                dialog.dismiss();
                return;
            }
            default: {
                // Reached for any action outside 0 to 7. The target is cast to EditText and may be
                // null; in that case only the fragment is checked and nothing is written.
                TextView textView = (EditText) this.target;
                RankingGeneralFragment fragment = (RankingGeneralFragment) this.payload;

                Intrinsics.checkNotNullParameter(fragment, "this$0");

                if (textView != null) {
                    textView.setText(fragment.s(R.string.sin_anyo));
                }
            }
        }
    }

    /**
     * Nothing is validated here; wrong types or nulls show up only on click.
     */
    public ActionClickListener4(Object target, int action, Object payload) {
        this.action = action;
        this.target = target;
        this.payload = payload;
    }
}
