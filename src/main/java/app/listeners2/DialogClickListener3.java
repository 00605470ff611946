/*
 * Routes a click to one of six behaviours chosen by the action id given at construction, casting
 * the stored target and extra objects to the types that branch expects. Ids 0, 4 and the default
 * branch act on a bottom-sheet dialog held in extra and close it afterwards, while ids 1–3 forward
 * the item held in extra to a list view holder or adapter. The caller must pair each id with
 * matching target and extra types, or the cast throws ClassCastException.
 */
package app.listeners2;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.textfield.TextInputEditText;
import com.zalnoren.diarioanime.R;
import com.zalnoren.diarioanime.admin.agregar_elementos.AgregarMangaFragment;
import com.zalnoren.diarioanime.ui.agregar_memorias.MemoriasMangaActivity;
import com.zalnoren.diarioanime.ui.listados.ListadoRankingPersonalActivity;

import java.util.Iterator;

import app.adapters.FlexboxAdapter;
import app.adapters.FollowListAdapter;
import app.adapters.PublicItemsAdapter;
import app.memories.Follow;
import app.model.GenreContent;
import app.model.LoginUserInfoFb;
import app.model2.FollowedUserDetail;
import app.model2.MemoryItem;
import app.model2.RankingAnimeSeasonFb;
import app.model2.UserNotificationData;
import app.ui.AppUtils;
import app.ui.list.YearRankingAdapter;

public final class DialogClickListener3 implements View.OnClickListener {
    /**
     * Selects the branch in onClick; any value outside 0–4 falls to the default branch.
     */
    public final int actionId;
    public final Object extra;
    public final Object target;

    /**
     * Arguments come as target, id, extra, which is a different order from SwitchClickListener4's
     * (id, target) constructor.
     */
    public DialogClickListener3(Object obj, int id, Object obj2) {
        this.actionId = id;
        this.target = obj;
        this.extra = obj2;
    }

    @Override
    public final void onClick(View view) {
        String str = null;
        // Starts empty: case 0 builds the joined content text in it, and case 2 writes it
        // unchanged to clear the follow date label.
        String str2 = "";
        switch (this.actionId) {
            case 0:
                AgregarMangaFragment pendingOperation = (AgregarMangaFragment) this.target;
                Dialog dialog = (BottomSheetDialog) this.extra;
                // Join the selected content items with " · "
                Iterator<GenreContent> it = FlexboxAdapter.getPublicItems().iterator();
                while (it.hasNext()) {
                    GenreContent _selected = it.next();
                    // Only selected items count; for selected X, unselected Y and selected Z the
                    // text becomes "X · Z", and with none selected the field is set to the empty
                    // string.
                    if (_selected.selected) {
                        boolean z = false;
                        // An empty accumulated text means no item has been added yet, so the first
                        // one is stored without a leading separator.
                        if (str2.length() == 0) {
                            z = true;
                        }
                        if (z) {
                            str2 = _selected.description;
                        } else {
                            str2 = new StringBuilder().append(str2).append(" · ").append(_selected.description).toString();
                        }
                    }
                }
                ((TextInputEditText) pendingOperation.findViewCached(R.id.tietContenido)).setText(str2);
                // The sheet is hidden only after the field has been written.
                dialog.hide();
                return;
            case 1:
                PublicItemsAdapter.PublicItemViewHolder viewHolder = (PublicItemsAdapter.PublicItemViewHolder) this.target;
                MemoryItem objMemoriasFB = (MemoryItem) this.extra;
                viewHolder.openUserProfile(objMemoriasFB);
                return;
            case 2:
                FollowListAdapter.FollowViewHolder followHolder = (FollowListAdapter.FollowViewHolder) this.target;
                FollowedUserDetail objeto = (FollowedUserDetail) this.extra;
                FollowListAdapter followListAdapter = followHolder.adapter;
                LoginUserInfoFb loginUserInfoFb = followListAdapter.currentUser;
                // Proceeds only with a logged-in user whose uid is non-null, and that uid is kept
                // in str for the database calls; otherwise the click does nothing.
                if (loginUserInfoFb != null && (str = loginUserInfoFb.uid) != null) {
                    try {
                        UserNotificationData usuario = new UserNotificationData(objeto.getUIDUsuario(), objeto.getNombreUsuario(), objeto.getUrlFoto());
                        // The follow notification is sent with the current time before the follow
                        // state is toggled, whether the click follows or unfollows.
                        followHolder.followHelper.notificarSeguimiento(followListAdapter.currentUser, usuario, System.currentTimeMillis(), null);
                        // Already followed users have their (uid, user) row deleted; others get a
                        // new Follow row with id 0 inserted.
                        if (followHolder.isFollowing(objeto)) {
                            // The label is cleared and the follow button shown only when exactly
                            // one row was deleted.
                            if (followHolder.db.followDao().delete(str, objeto.getUIDUsuario()) == 1) {
                                ((TextView) followHolder.itemView.findViewById(R.id.tvFechaSiguiendo)).setText(str2);
                                followHolder.showFollowButton();
                            }
                        } else if (followHolder.db.followDao().insert(new Follow(0, str, objeto.getUIDUsuario())) != 0L) {
                            ((TextView) followHolder.itemView.findViewById(R.id.tvFechaSiguiendo)).setText(followListAdapter.context.getString(R.string.ahora_mismo));
                            // A non-zero insert result is taken as success, which sets the label
                            // to the "just now" string; a zero result leaves the row unchanged.
                            followHolder.showFollowingButton();
                        }
                        return;
                    } catch (Exception ex) {
                        // Any failure in notifying or in the database is logged and reported with
                        // the follow-error toast instead of propagating.
                        ex.printStackTrace();
                        Context context = followListAdapter.context;
                        String string = context.getString(R.string.error_seguir_usuario);
                        AppUtils.showToast(context, 1, string, 80, 1);
                        return;
                    }
                }
                return;
            case 3:
                YearRankingAdapter rankingAdapter = (YearRankingAdapter) this.target;
                RankingAnimeSeasonFb objeto2 = (RankingAnimeSeasonFb) this.extra;
                // The ranking entry is handed to the adapter's item click callback.
                rankingAdapter.onItemClick.invoke(objeto2);
                return;
            case 4:
                MemoriasMangaActivity pendingOperation2 = (MemoriasMangaActivity) this.target;
                BottomSheetDialog dialog2 = (BottomSheetDialog) this.extra;
                // The reading state value 4 is applied before the sheet is dismissed.
                pendingOperation2.aplicarEstadoLectura(4);
                dialog2.dismiss();
                return;
            // Handles every id other than 0–4 by setting the media type to the anime string with
            // 1.
            default:
                ListadoRankingPersonalActivity pendingOperation3 = (ListadoRankingPersonalActivity) this.target;
                BottomSheetDialog dialog3 = (BottomSheetDialog) this.extra;
                String string2 = pendingOperation3.getString(R.string.animes);
                pendingOperation3.setMediaType(string2, 1);
                dialog3.dismiss();
                return;
        }
    }
}
