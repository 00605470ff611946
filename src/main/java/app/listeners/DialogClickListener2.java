/*
 * Handles clicks for eight unrelated actions chosen by caseId. These are applying a bottom-sheet
 * choice and closing the sheet, opening comments for a memory, following or unfollowing a user,
 * and stepping a year field up or down. Each branch casts target and extra to the types it
 * expects, so caseId and the two objects must be chosen together at construction. Follow changes
 * are sent through the adapter's helper and then recorded in, or checked against, a local follow
 * table.
 */
package app.listeners;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.textfield.TextInputEditText;
import com.zalnoren.diarioanime.R;
import com.zalnoren.diarioanime.admin.CreditosCortesiaActivity;
import com.zalnoren.diarioanime.admin.agregar_elementos.AgregarMangaFragment;
import com.zalnoren.diarioanime.admin.agregar_elementos.AgregarPeliculaCortoFragment;
import com.zalnoren.diarioanime.ui.comentarios.ComentariosElementoActivity;
import com.zalnoren.diarioanime.ui.listados.ListadoRankingPersonalActivity;
import com.zalnoren.diarioanime.ui.listados.RankingGeneralFragment;
import com.zalnoren.diarioanime.ui.listados.frases.AgregarFraseActivity;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import app.adapters.FlexboxAdapter;
import app.adapters.MemoriasAdapter;
import app.adapters.NuevosUsuariosAdapter;
import app.memories.Follow;
import app.memories.FormState;
import app.model.GenreContent;
import app.model.LoginUserInfoFb;
import app.ui.AppUtils;
import app.model2.MangaFb;
import app.model2.MemoryItem;
import app.model2.UserFbData;
import app.model2.UserNotificationData;
import app.model2.UserRegistrationToken;

import kotlin.jvm.internal.Intrinsics;

/**
 * Carries no state beyond its three final fields. A target or extra of the wrong type for caseId
 * fails with ClassCastException only when the view is clicked.
 */
public final class DialogClickListener2 implements View.OnClickListener {

    // Selects which click action this listener performs.
    public final int caseId;

    public final Object target;

    /**
     * Second object for the branch: a BottomSheetDialog in cases 0, 1, 2 and the default, a data
     * item in cases 3 and 4, and the owning screen in cases 5 and 6.
     */
    public final Object extra;

    @Override
    public final void onClick(View view) {
        switch (this.caseId) {
            case 0:
                CreditosCortesiaActivity creditosCortesiaActivity = (CreditosCortesiaActivity) this.target;
                Dialog dialog = (BottomSheetDialog) this.extra;
                UserRegistrationToken userRegistrationToken = CreditosCortesiaActivity.currentUser;
                Intrinsics.checkNotNullParameter(creditosCortesiaActivity, "this$0");
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                // The message type is the fixed "Plus". The sheet is then hidden, which keeps the
                // dialog instance rather than dismissing it.
                creditosCortesiaActivity.sendCourtesyMessage("Plus");
                dialog.hide();
                return;
            case 1:
                AgregarMangaFragment agregarMangaFragment = (AgregarMangaFragment) this.target;
                BottomSheetDialog dialog2 = (BottomSheetDialog) this.extra;
                MangaFb mangaFb = AgregarMangaFragment.objMangaFB;
                Intrinsics.checkNotNullParameter(agregarMangaFragment, "this$0");
                Intrinsics.checkNotNullParameter(dialog2, "$dialog");
                Intrinsics.checkNotNullExpressionValue(view, "it");
                // Both the tapped view and the sheet are handed to seleccionarOpcionDesdeMenu;
                // this branch does not close the sheet itself.
                agregarMangaFragment.seleccionarOpcionDesdeMenu(view, dialog2);
                return;
            case 2:
                AgregarPeliculaCortoFragment agregarPeliculaCortoFragment = (AgregarPeliculaCortoFragment) this.target;
                Dialog bottomSheetDialog = (BottomSheetDialog) this.extra;
                int n3 = AgregarPeliculaCortoFragment.elementType;
                Intrinsics.checkNotNullParameter(agregarPeliculaCortoFragment, "this$0");
                Intrinsics.checkNotNullParameter(bottomSheetDialog, "$bottomSheetDialog");
                // helper is the chip adapter stored when the content sheet was built. While it is
                // null, the branch throws UninitializedPropertyAccessException labelled
                // adaptadorGeneros and writes nothing.
                FlexboxAdapter flexboxAdapter = agregarPeliculaCortoFragment.helper;
                if (flexboxAdapter != null) {
                    String string3 = "";
                    // Items come from the static FlexboxAdapter.getPublicItems(), not from helper.
                    // Selected descriptions are joined in list order with " · ", so two selected
                    // chips A and B give "A · B". If none is selected, the result is an empty
                    // string that clears the field.
                    for (GenreContent genreContent : (ArrayList<GenreContent>) FlexboxAdapter.getPublicItems()) {
                        if (genreContent.selected) {
                            string3 = string3.length() == 0 ? genreContent.description : new StringBuilder().append(string3).append(" · ").append(genreContent.description).toString();
                        }
                    }
                    ((TextInputEditText) agregarPeliculaCortoFragment.findViewCached(R.id.tietGenero)).setText(string3);
                    bottomSheetDialog.hide();
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("adaptadorGeneros");
                throw null;
            case 3:
                MemoriasAdapter.MemoriaComunidadViewHolder memoriaComunidadViewHolder = (MemoriasAdapter.MemoriaComunidadViewHolder) this.target;
                MemoryItem model = (MemoryItem) this.extra;
                int n4 = MemoriasAdapter.MemoriaComunidadViewHolder.viewType;
                Intrinsics.checkNotNullParameter(memoriaComunidadViewHolder, "this$0");
                Intrinsics.checkNotNullParameter(model, "$objMemoriasFB");
                // The memory travels through a static field rather than as an Intent extra, and
                // each click overwrites it with its own item.
                ComentariosElementoActivity.reportedItem = model;
                memoriaComunidadViewHolder.itemView.getContext().
                        startActivity(new Intent(memoriaComunidadViewHolder.itemView.getContext(), ComentariosElementoActivity.class));
                return;
            case 4:
                NuevosUsuariosAdapter.UsuarioViewHolder usuarioViewHolder = (NuevosUsuariosAdapter.UsuarioViewHolder) this.target;
                UserFbData userFbData = (UserFbData) this.extra;
                int n5 = NuevosUsuariosAdapter.UsuarioViewHolder.viewType;
                Intrinsics.checkNotNullParameter(usuarioViewHolder, "this$0");
                Intrinsics.checkNotNullParameter(userFbData, "$objeto");
                NuevosUsuariosAdapter nuevosUsuariosAdapter = usuarioViewHolder.adapter;
                // Nothing happens, and no toast is shown, when there is no current user or its uid
                // is null.
                LoginUserInfoFb loginUserInfoFb = nuevosUsuariosAdapter.currentUser;
                if (loginUserInfoFb != null) {
                    final String elemento5 = loginUserInfoFb.uid;
                    if (elemento5 != null)
                        try {
                            UserNotificationData data = new UserNotificationData(userFbData.getUidusuario(), userFbData.getNombreUsuario(), userFbData.getUrlFoto());
                            // followUser runs before the local check, so it is called whether this
                            // click ends by marking the user followed or not followed.
                            nuevosUsuariosAdapter.helper.followUser(nuevosUsuariosAdapter.currentUser, data, System.currentTimeMillis(), null);
                            // If the holder reports the user as followed, an isFollowing result of
                            // exactly 1 switches the row to the not-following look. Otherwise a
                            // new Follow row is inserted, and any non-zero insert result switches
                            // the row to following.
                            if (usuarioViewHolder.isFollowing(userFbData)) {
                                if (nuevosUsuariosAdapter.database.followDao().isFollowing(elemento5, userFbData.getUidusuario()) == 1) {
                                    usuarioViewHolder.showNotFollowing();
                                }
                            }
                            else {
                                Follow follow = new Follow(0, elemento5, userFbData.getUidusuario());
                                if (nuevosUsuariosAdapter.database.followDao().insert(follow) != 0L) {
                                    usuarioViewHolder.showFollowing();
                                }
                            }
                        }
                        catch (Exception usuarioViewHolder2) {
                            usuarioViewHolder2.printStackTrace();
                            Context context2 = nuevosUsuariosAdapter.context;
                            String text = context2.getString(R.string.error_seguir_usuario);
                            Intrinsics.checkNotNullExpressionValue(text, "context.getString(R.string.error_seguir_usuario)");
                            AppUtils.showCustomToast(context2, 1, text, 80, 1);
                        }
                }
                return;
            case 5:
                EditText editText = (EditText) this.target;
                Context elemento10 = (ListadoRankingPersonalActivity) this.extra;
                Object pendingAction = ListadoRankingPersonalActivity.pendingAction;
                Intrinsics.checkNotNullParameter(elemento10, "this$0");
                // The placeholder text is first replaced by the current year, so one press from it
                // shows next year.
                boolean bl = Intrinsics.areEqual(String.valueOf(editText != null ? editText.getText() : null), elemento10.getString(R.string.sin_anyo));
                if (bl && editText != null) {
                    Calendar calendar5 = Calendar.getInstance();
                    calendar5.setTime(new Date(System.currentTimeMillis()));
                    editText.setText(String.valueOf(calendar5.get(Calendar.YEAR)));
                }
                // Text that is not an integer (empty, or a partly deleted "no year" label) counts
                // as the current year.
                String texto = String.valueOf(editText != null ? editText.getText() : null).trim();
                // The trimmed text is parsed as an optionally signed integer and raised by one:
                // "12" gives 13 and "-1" gives 0. A digit string too long for an int makes
                // parseInt throw NumberFormatException.
                int n7 = (!texto.matches("-?\\d+") ? Calendar.getInstance().get(Calendar.YEAR) : Integer.parseInt(texto)) + 1;
                if (editText != null)
                    editText.setText(String.valueOf(n7));
                return;
            case 6:
                EditText editText2 = (EditText) this.target;
                Fragment fragment = (RankingGeneralFragment) this.extra;
                int n8 = RankingGeneralFragment.STATE_NONE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // This works like case 5 but steps back: "2023" becomes "2022", and the
                // placeholder becomes last year. Other text that is not an integer counts as the
                // current year.
                boolean bl2 = Intrinsics.areEqual(String.valueOf(editText2 != null ? editText2.getText() : null), fragment.getString(R.string.sin_anyo));
                if (bl2 && editText2 != null) {
                    Calendar calendar6 = Calendar.getInstance();
                    calendar6.setTime(new Date(System.currentTimeMillis()));
                    editText2.setText(String.valueOf(calendar6.get(Calendar.YEAR)));
                }
                // Uses the same parse as case 5, including the NumberFormatException for digit
                // strings beyond int range.
                String texto2 = String.valueOf(editText2 != null ? editText2.getText() : null).trim();
                if (editText2 != null)
                    editText2.setText(String.valueOf((!texto2.matches("-?\\d+") ? Calendar.getInstance().get(Calendar.YEAR) : Integer.parseInt(texto2)) - 1));
                return;
            default:
                break;
        }
        // Any caseId outside 0 to 6 ends here, where the tapped view and the type sheet go to
        // seleccionarTipoDesdeMenu.
        AgregarFraseActivity agregarFraseActivity = (AgregarFraseActivity) this.target;
        BottomSheetDialog dialog3 = (BottomSheetDialog) this.extra;
        FormState formState = AgregarFraseActivity.fraseEditando;
        Intrinsics.checkNotNullParameter(agregarFraseActivity, "this$0");
        Intrinsics.checkNotNullParameter(dialog3, "$dialog");
        Intrinsics.checkNotNullExpressionValue(view, "it");
        agregarFraseActivity.seleccionarTipoDesdeMenu(view, dialog3);
    }

    /**
     * Parameters are target, caseId and extra in that order, unlike ActionClickListener3, which
     * takes caseId first.
     */
    public DialogClickListener2(Object object, int n2, Object object2) {
        this.caseId = n2;
        this.target = object;
        this.extra = object2;
    }
}
