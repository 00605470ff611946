/*
 * Handles several unrelated clicks through one View.OnClickListener: the kind picks a branch, and
 * target and extra are cast to that branch's types, so a wrong pairing fails with
 * ClassCastException. Several kinds mirror ButtonClickDispatcher with different values: the
 * emission label instead of the finished one, the first ranking entry instead of the second, and
 * the manga media type instead of films.
 */
package app.listeners2;

import android.view.View;

import androidx.appcompat.app.AppCompatDialog;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.textfield.TextInputEditText;
import com.zalnoren.diarioanime.R;
import com.zalnoren.diarioanime.admin.agregar_elementos.AgregarAnimeFragment;
import com.zalnoren.diarioanime.ui.listados.ListadoRankingPersonalActivity;

import java.util.List;

import app.adapters.FollowListAdapter;
import app.adapters.PublicItemsAdapter;
import app.model2.AnimeFb;
import app.model2.FollowedUserDetail;
import app.model2.MemoryItem;
import app.ui.list.YearRankingAdapter;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class DialogClickDispatcher implements View.OnClickListener {
    /**
     * The second object: a dialog, memory item, followed-user detail or list, depending on kind.
     */
    public final Object extra;
    /**
     * Values 0 to 3 have their own case. Any other value runs the manga media-type branch.
     */
    public final int kind;
    public final Object target;

    /**
     * Argument order is target, kind, extra.
     */
    public DialogClickDispatcher(Object obj, int i, Object obj2) {
        this.kind = i;
        this.target = obj;
        this.extra = obj2;
    }

    @Override
    public final void onClick(View it) {
        switch (this.kind) {
            case 0:
                AgregarAnimeFragment fragment = (AgregarAnimeFragment) this.target;
                AppCompatDialog dialog = (BottomSheetDialog) this.extra;
                AnimeFb animeFB = AgregarAnimeFragment.editingAnime;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                // The emission label is written into the state field, then the sheet passed as
                // extra is closed.
                String estado = fragment.getString(R.string.estadoEmisionEmision);
                Intrinsics.checkNotNullExpressionValue(estado, "getString(R.string.estadoEmisionEmision)");
                ((TextInputEditText) fragment.findCachedView(R.id.tietEstado)).setText(estado);
                dialog.dismiss();
                return;
            case 1:
                PublicItemsAdapter.PublicItemViewHolder viewHolder = (PublicItemsAdapter.PublicItemViewHolder) this.target;
                MemoryItem objMemoriasFB = (MemoryItem) this.extra;
                int typeItem = PublicItemsAdapter.PublicItemViewHolder.TYPE_ITEM;
                Intrinsics.checkNotNullParameter(viewHolder, "this$0");
                Intrinsics.checkNotNullParameter(objMemoriasFB, "$objMemoriasFB");
                // Opens the user profile for this memory item.
                viewHolder.openUserProfile(objMemoriasFB);
                return;
            case 2:
                // For this kind the target is itself the callback, invoked with the followed-user
                // detail.
                Function1 clickListener = (Function1) this.target;
                FollowedUserDetail objeto = (FollowedUserDetail) this.extra;
                int followTypeItem = 0;
                Intrinsics.checkNotNullParameter(clickListener, "$clickListener");
                Intrinsics.checkNotNullParameter(objeto, "$objeto");
                clickListener.invoke(objeto);
                return;
            case 3:
                YearRankingAdapter yearAdapter = (YearRankingAdapter) this.target;
                // The first entry of this list goes to the adapter callback, so an empty list
                // makes get throw IndexOutOfBoundsException.
                List objetos = (List) this.extra;
                int topThreeIndex = YearRankingAdapter.TopThreeViewHolder.viewType;
                Intrinsics.checkNotNullParameter(yearAdapter, "this$0");
                Intrinsics.checkNotNullParameter(objetos, "$objeto");
                ((Function1) yearAdapter.onItemClick).invoke(objetos.get(0));
                return;
            default:
                ListadoRankingPersonalActivity activity = (ListadoRankingPersonalActivity) this.target;
                AppCompatDialog mediaDialog = (BottomSheetDialog) this.extra;
                Object pendingAction = ListadoRankingPersonalActivity.pendingAction;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(mediaDialog, "$dialog");
                String string = activity.getString(R.string.mangas);
                Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.mangas)");
                String menu = string;
                // Switches the personal ranking list to the manga label with media code 2, then
                // closes the sheet.
                activity.setMediaType(menu, 2);
                mediaDialog.dismiss();
                return;
        }
    }
}
