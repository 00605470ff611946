/*
 * Item-click callback for the ranking list that opens the postulation screen in edit mode for the
 * clicked entry. It hands the entry over through static fields on PostulateWaifuActivity rather
 * than through the bundle, then navigates with a bundle that carries only rankingType = 1.
 */
package ranking.waifus.ui;

import android.os.Bundle;

import app.model2.WaifuRanking;

import com.zalnoren.diarioanime.R;
import com.zalnoren.diarioanime.admin.waifus.PostulatedApprovedWaifusFragment;
import com.zalnoren.diarioanime.ui.ranking.waifus.PostulateWaifuActivity;

import kotlin.jvm.functions.Function1;

import oe.Unit;

import androidx.navigation.NavController;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PostulateWaifuNavigator extends Lambda implements Function1 {
    public final PostulatedApprovedWaifusFragment fragment;

    public PostulateWaifuNavigator(PostulatedApprovedWaifusFragment postulatedApprovedWaifusFragment) {
        super(1);
        this.fragment = postulatedApprovedWaifusFragment;
    }

    @Override // Function1
    public final Object invoke(Object obj) {
        // The clicked entry must be a non-null WaifuRanking; a null fails the parameter check
        // before any state is changed.
        WaifuRanking it = (WaifuRanking) obj;
        Intrinsics.checkNotNullParameter(it, "it");
        PostulatedApprovedWaifusFragment fragment = this.fragment;
        boolean isProposed = PostulatedApprovedWaifusFragment.isProposed;
        fragment.getClass();
        // Both static fields are set before navigate(), so they are already in place when the
        // destination starts. They stay set after this call returns, until other code overwrites
        // them.
        PostulateWaifuActivity.isEditMode = true;
        PostulateWaifuActivity.objPostulatedWaifuFB = it;
        NavController navController = fragment.getBinding();
        // A null controller throws an uninitialized-property exception, so a click before the
        // fragment's navController is assigned crashes instead of being ignored.
        if (navController == null) {
            Intrinsics.throwUninitializedPropertyAccessException("navController");
            throw null;
        }
        Bundle bundle = new Bundle();
        bundle.putInt("rankingType", 1);
        navController.navigate(R.id.action_postulatedWaifus_dest_to_postulateWaifu_dest, bundle, null);
        return Unit.INSTANCE;
    }
}
