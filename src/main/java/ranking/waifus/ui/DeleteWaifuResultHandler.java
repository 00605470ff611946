package ranking.waifus.ui;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import app.model2.WaifuRanking;
import app.ui.AppUtils;

import com.zalnoren.diarioanime.R;
import com.zalnoren.diarioanime.admin.waifus.PostulatedApprovedWaifusFragment;

import functions.ItemClickListener;

import java.util.ArrayList;

import oe.Unit;

import runtime.Intrinsics;
import runtime.MethodReferenceBase;

/**
 * Receives the result code for deleting a waifu. Only 1 counts as success; 0, or any other value,
 * shows the error toast and leaves the list untouched.
 */
public final class DeleteWaifuResultHandler extends MethodReferenceBase implements ItemClickListener {
    public DeleteWaifuResultHandler(PostulatedApprovedWaifusFragment postulatedApprovedWaifusFragment) {
        super(postulatedApprovedWaifusFragment, PostulatedApprovedWaifusFragment.class, "deleteResult", "deleteResult(I)V");
    }

    @Override // functions.ItemClickListener
    public final Object invoke(Object obj) {
        int intValue = ((Number) obj).intValue();
        boolean isProposed = PostulatedApprovedWaifusFragment.isProposed;
        PostulatedApprovedWaifusFragment postulatedApprovedWaifusFragment = (PostulatedApprovedWaifusFragment) this.receiver;
        if (intValue == 1) {
            Context context = postulatedApprovedWaifusFragment.g0();
            String message = postulatedApprovedWaifusFragment.s(R.string.eliminado_exito);
            Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.eliminado_exito)");
            AppUtils.showCustomToast(context, 0, message, 0, 12);
            // Throws if the observer has not yet stored an adapter. selectedWaifusId must also be
            // non-null, which the swipe handler ensures before any request starts.
            RecyclerView.Adapter adapter = postulatedApprovedWaifusFragment.adapter;
            if (adapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                throw null;
            }
            Integer num = postulatedApprovedWaifusFragment.selectedWaifusId;
            Intrinsics.checkNotNull(num);
            // The position saved at swipe time indexes the static filteredData. Rows inserted or
            // removed since then shift that index.
            int intValue2 = num.intValue();
            ArrayList<WaifuRanking> filteredData = WaifuRankingAdapter.filteredData;
            if (filteredData == null) {
                Intrinsics.throwUninitializedPropertyAccessException("filteredData");
                throw null;
            }
            filteredData.remove(intValue2);
            adapter.notifyItemRemoved(intValue2);
        } else {
            Context context2 = postulatedApprovedWaifusFragment.g0();
            String message2 = postulatedApprovedWaifusFragment.s(R.string.error_ocurrio_error);
            Intrinsics.checkNotNullExpressionValue(message2, "getString(R.string.error_ocurrio_error)");
            AppUtils.showCustomToast(context2, 1, message2, 0, 12);
        }
        return Unit.INSTANCE;
    }
}
