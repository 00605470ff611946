/*
 * Runs one of four click actions, chosen by the action code fixed at construction, on a target and
 * payload that are cast to whatever types that action expects. Code 0 forwards a memory item to
 * the home feed's onAction callback with code 1. Code 1 stores a manga in DetalleMangaActivity's
 * static fields and starts that activity from the row's context. Code 2 dismisses a dialog and
 * opens the community fragment's ranking screen. Any other code sets the spring season selection
 * on the postulate activity and hides its bottom sheet. If the objects passed in do not match the
 * action, the casts throw ClassCastException on click.
 */
package app.adapters;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.zalnoren.diarioanime.R;
import com.zalnoren.diarioanime.ui.detalle_elementos.DetalleMangaActivity;
import com.zalnoren.diarioanime.ui.listados.comunidad.ComunidadFragment;
import com.zalnoren.diarioanime.ui.ranking.waifus.PostulateWaifuActivity;

import app.model2.MangaFb;
import app.model2.MemoryItem;
import app.ui.adapter.MangaInfoListAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class ActionDialogClickListener implements View.OnClickListener {
    /**
     * Only 0, 1 and 2 select a specific branch; every other value, negative ones included, falls
     * through to the postulate-activity branch.
     */
    public final int action;
    public final Object target;
    public final Object payload;

    @Override
    public final void onClick(View it) {
        switch (action) {
            case 0: {
                HomeFeedAdapter homeFeed = (HomeFeedAdapter) target;
                MemoryItem memory = (MemoryItem) payload;
                // These checks throw before any side effect, so a null target or payload never
                // leaves the feed callback half-run.
                Intrinsics.checkNotNullParameter(homeFeed, "this$0");
                Intrinsics.checkNotNullParameter(memory, "$objMemoriasFB");
                homeFeed.onAction.invoke(1, memory);
                break;
            }
            case 1: {
                MangaInfoListAdapter.MangaInfoViewHolder holder = (MangaInfoListAdapter.MangaInfoViewHolder) target;
                MangaFb manga = (MangaFb) payload;
                int i = MangaInfoListAdapter.MangaInfoViewHolder.defaultViewType;
                Intrinsics.checkNotNullParameter(holder, "this$0");
                Intrinsics.checkNotNullParameter(manga, "$objeto");
                // The detail activity gets its input from static fields rather than Intent extras,
                // so both fields must be set before startActivity.
                DetalleMangaActivity.modoCarga = 1;
                DetalleMangaActivity.mangaSeleccionado = manga;
                Context context = holder.itemView.getContext();
                context.startActivity(new Intent(holder.itemView.getContext(), DetalleMangaActivity.class));
                break;
            }
            case 2: {
                Dialog dialog = (Dialog) target;
                ComunidadFragment fragment = (ComunidadFragment) payload;
                int i2 = ComunidadFragment.initialPage;
                Intrinsics.checkNotNullParameter(dialog, "$this_with");
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                dialog.dismiss();
                fragment.openRankingScreen();
                break;
            }
            default: {
                PostulateWaifuActivity postulateActivity = (PostulateWaifuActivity) target;
                BottomSheetDialog sheet = (BottomSheetDialog) payload;
                String pendingKey = PostulateWaifuActivity.pendingWaifuKey;
                Intrinsics.checkNotNullParameter(postulateActivity, "this$0");
                Intrinsics.checkNotNullParameter(sheet, "$dialog");
                // The label comes from the string resource, so it follows the device language, and
                // it is passed together with the fixed index 2.
                String seasonName = postulateActivity.getString(R.string.primavera_caps);
                Intrinsics.checkNotNullExpressionValue(seasonName, "getString(R.string.primavera_caps)");
                postulateActivity.setSeasonSelection(seasonName, 2);
                // hide() leaves the dialog alive and hidden rather than dismissed, so show() can
                // display it again later.
                sheet.hide();
                break;
            }
        }
    }

    /**
     * The argument order is target, action, payload, which differs from the field order and from
     * DialogOpenClickListener, where action comes last.
     */
    public ActionDialogClickListener(Object target, int action, Object payload) {
        this.action = action;
        this.target = target;
        this.payload = payload;
    }
}
