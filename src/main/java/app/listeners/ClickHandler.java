/*
 * Routes one View click to one of seven small handlers, chosen by the kind fixed at construction.
 * owner and payload are untyped, and onClick casts them to the types each branch expects, so a
 * handler built with a kind that does not match its objects throws ClassCastException on the first
 * click. Most branches check their receivers with the Kotlin Intrinsics helpers. They then either
 * call back into the owning screen or adapter, or edit a year field in place.
 */
package app.listeners;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.zalnoren.diarioanime.R;
import com.zalnoren.diarioanime.admin.CreditosCortesiaActivity;
import com.zalnoren.diarioanime.admin.agregar_elementos.AgregarMangaFragment;
import com.zalnoren.diarioanime.ui.agregar_memorias.MemoriasMangaActivity;
import com.zalnoren.diarioanime.ui.listados.ListadoRankingPersonalActivity;
import com.zalnoren.diarioanime.ui.listados.RankingGeneralFragment;

import java.util.Calendar;
import java.util.Date;

import app.adapters.NuevosUsuariosAdapter;
import app.adapters.PopularRankAdapter;
import app.model2.FrequentData;
import app.model2.MangaFb;
import app.model2.UserFbData;
import app.model2.UserRegistrationToken;
import kotlin.jvm.internal.Intrinsics;

/**
 * ClickHandler — Generic OnClickListener. Behaviour is selected by the `kind` field:
 *
 *   0 — CreditosCortesiaActivity bottom sheet: grant "Premium" and hide the dialog
 *   1 — AgregarMangaFragment bottom sheet: forward the clicked view and dialog
 *   2 — PopularRankAdapter item: pass objeto to the adapter's click listener
 *   3 — NuevosUsuariosAdapter item: pass objeto to the adapter's click listener
 *   4 — MemoriasMangaActivity bottom sheet: apply state 1 and dismiss the dialog
 *   5 — ListadoRankingPersonalActivity: reset the year EditText to "no year"
 *   default — RankingGeneralFragment: increment the year EditText
 */
public final class ClickHandler implements View.OnClickListener {

    /**
     * Read on every click. Values 0 to 5 each name a branch, and every other value, negative ones
     * included, reaches the ranking-year branch.
     */
    public final int kind;
    /**
     * For kinds 0 to 4 this is the screen or adapter that receives the click; for kind 5 and above
     * it holds the year EditText.
     */
    public final Object owner;
    /**
     * Holds a BottomSheetDialog for kinds 0, 1 and 4, the row's item for kinds 2 and 3, and the
     * screen itself for kind 5 and above.
     */
    public final Object payload;

    /**
     * Arguments come in the order owner, kind, payload, and all three fields are final, so one
     * handler serves one branch for its whole life.
     */
    public ClickHandler(Object owner, int kind, Object payload) {
        this.kind = kind;
        this.owner = owner;
        this.payload = payload;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                _handleSheetClick((CreditosCortesiaActivity) owner,
                        (BottomSheetDialog) payload, view);
                return;
            case 1:
                _handleSheetClick((AgregarMangaFragment) owner,
                        (BottomSheetDialog) payload, view);
                return;
            case 2:
                _onPopularRankItemClick((PopularRankAdapter) owner, (FrequentData) payload, view);
                return;
            case 3:
                _onNewUserClick((NuevosUsuariosAdapter) owner, (UserFbData) payload, view);
                return;
            case 4:
                _onMemorySheetClick((MemoriasMangaActivity) owner,
                        (BottomSheetDialog) payload, view);
                return;
            case 5:
                // In this branch payload and owner swap roles: payload is cast to the activity and
                // owner to the text field.
                _onResetYearClick((ListadoRankingPersonalActivity) payload,
                        (EditText) owner, view);
                return;
            default:
                _onRankingYearIncrement((RankingGeneralFragment) payload,
                        (EditText) owner, view);
                return;
        }
    }

    private static void _onMemorySheetClick(MemoriasMangaActivity activity,
                                            BottomSheetDialog dialog, View view) {
        int modoFormulario = MemoriasMangaActivity.modoFormulario;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(dialog, "$dialog");
        // The reading state is applied before dismiss(), so the activity is updated even though
        // the sheet closes right after.
        activity.aplicarEstadoLectura(1);
        dialog.dismiss();
    }

    private static void _onResetYearClick(ListadoRankingPersonalActivity activity,
                                          TextView txt, View view) {
        Object pendingAction = ListadoRankingPersonalActivity.pendingAction;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // A null field is skipped; otherwise its text becomes the sin_anyo string, which the
        // year-increment branch recognises and replaces.
        if (txt != null) txt.setText(activity.getString(R.string.sin_anyo));
    }

    private static void _onRankingYearIncrement(RankingGeneralFragment fragment,
                                                EditText etAnyo, View it) {
        int stateNone = RankingGeneralFragment.STATE_NONE;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // "no year" is replaced by the current year before incrementing
        if (Intrinsics.areEqual(String.valueOf(etAnyo != null ? etAnyo.getText() : null),
                fragment.getString(R.string.sin_anyo)) && etAnyo != null) {
            // Reached only when the field shows exactly the sin_anyo text. A null field turns into
            // the text "null" through String.valueOf and never matches.
            Calendar cal = Calendar.getInstance();
            cal.setTime(new Date(System.currentTimeMillis()));
            etAnyo.setText(String.valueOf(cal.get(Calendar.YEAR)));
        }
        // Text that is not a plain integer (empty, or a partly deleted sin_anyo string) counts as
        // the current year.
        String texto = String.valueOf(etAnyo != null ? etAnyo.getText() : null).trim();
        // Worked example: "1999" passes the regex and becomes "2000". sin_anyo, already replaced
        // by the current year Y above, ends as Y+1. Input such as "" or "abc" also gives the
        // current year plus one. A digit run beyond the int range, such as 9999999999, passes the
        // regex but makes parseInt throw NumberFormatException.
        if (etAnyo != null) etAnyo.setText(String.valueOf((!texto.matches("-?\\d+")
                ? Calendar.getInstance().get(Calendar.YEAR) : Integer.parseInt(texto)) + 1));
    }

    private static void _handleSheetClick(CreditosCortesiaActivity activity,
                                          BottomSheetDialog dialog, View view) {
        UserRegistrationToken currentUser = CreditosCortesiaActivity.currentUser;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(dialog, "$dialog");
        // hide() rather than dismiss() keeps the dialog attached to its window, so it can be shown
        // again.
        activity.sendCourtesyMessage("Premium");
        dialog.hide();
    }

    private static void _handleSheetClick(AgregarMangaFragment fragment,
                                          BottomSheetDialog dialog, View view) {
        MangaFb mangaFb = AgregarMangaFragment.objMangaFB;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(dialog, "$dialog");
        // Only this handler also checks the clicked view, because onEstadoSelected receives it
        // along with the dialog.
        Intrinsics.checkNotNullExpressionValue(view, "it");
        fragment.onEstadoSelected(view, dialog);
    }

    private static void _onPopularRankItemClick(PopularRankAdapter adapter,
                                                FrequentData objeto, View it) {
        int typeRank = PopularRankAdapter.RankHolder.VIEW_TYPE;
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Intrinsics.checkNotNullParameter(objeto, "$objeto");
        // clickListener is a Kotlin function object; invoke passes it the row item that was bound
        // when this handler was built.
        adapter.clickListener.invoke(objeto);
    }

    private static void _onNewUserClick(NuevosUsuariosAdapter adapter,
                                        UserFbData objeto, View it) {
        int viewType = NuevosUsuariosAdapter.UsuarioViewHolder.VIEW_TYPE;
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Intrinsics.checkNotNullParameter(objeto, "$objeto");
        adapter.clickListener.invoke(objeto);
    }
}
