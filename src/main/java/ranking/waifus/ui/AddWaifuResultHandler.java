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
 * Receives the result code for adding a waifu: 1 is success, and any other value is treated as
 * failure with an error toast.
 */
public final class AddWaifuResultHandler extends MethodReferenceBase implements ItemClickListener {
    public AddWaifuResultHandler(PostulatedApprovedWaifusFragment postulatedApprovedWaifusFragment) {
        super(postulatedApprovedWaifusFragment, PostulatedApprovedWaifusFragment.class, "addWaifuResult", "addWaifuResult(I)V");
    }

    @Override // functions.ItemClickListener
    public final Object invoke(Object obj) {
        int intValue = ((Number) obj).intValue();
        boolean isProposed = PostulatedApprovedWaifusFragment.isProposed;
        PostulatedApprovedWaifusFragment postulatedApprovedWaifusFragment = (PostulatedApprovedWaifusFragment) this.receiver;
        if (intValue == 1) {
            Context context = postulatedApprovedWaifusFragment.g0();
            String message = postulatedApprovedWaifusFragment.s(R.string.agregado_exito);
            Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.agregado_exito)");
            AppUtils.showCustomToast(context, 0, message, 0, 8);
            // Both the adapter and selectedWaifusId must already be set. The observer sets the
            // adapter and the swipe handler sets the position. Without them this throws.
            RecyclerView.Adapter adapter = postulatedApprovedWaifusFragment.adapter;
            if (adapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                throw null;
            }
            Integer num = postulatedApprovedWaifusFragment.selectedWaifusId;
            Intrinsics.checkNotNull(num);
            // The stored adapter position is used as an index into the static filteredData. If the
            // list changed since the swipe, the wrong row is removed or IndexOutOfBoundsException
            // is thrown.
            int position = num.intValue();
            ArrayList<WaifuRanking> filteredData = WaifuRankingAdapter.filteredData;
            if (filteredData == null) {
                Intrinsics.throwUninitializedPropertyAccessException("filteredData");
                throw null;
            }
            // The entry leaves filteredData first, and then the same position goes to adapter.f.
            filteredData.remove(position);
            adapter.notifyItemRemoved(position);
        } else {
            Context context = postulatedApprovedWaifusFragment.g0();
            String message = postulatedApprovedWaifusFragment.s(R.string.error_ocurrio_error);
            Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.error_ocurrio_error)");
            AppUtils.showCustomToast(context, 1, message, 0, 12);
        }
        return Unit.INSTANCE;
    }
}
