/*
 * Updates a list screen whenever the observed value changes. It casts the stored target to one of
 * two screens, builds an adapter from the received list with a Glide request manager tied to that
 * screen, and sets it on the screen's RecyclerView. The reports branch also cancels the fragment's
 * job, toggles an empty-list alert and hides the progress bar. The credits branch only sets the
 * adapter. Each change replaces the previous adapter with a new one built from the latest value.
 */
package app.listing;

import android.content.Context;
import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnoren.diarioanime.R;
import com.zalnoren.diarioanime.admin.reportes.ListadoReportesFragment;
import com.zalnoren.diarioanime.ui.listados.ListadoCreditos;

import app.adapters.CreditsAdapter;
import app.model2.UserReport;
import com.bumptech.glide.RequestManager;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;
import com.bumptech.glide.Glide;

public final class ListLoadObserver implements Observer {
    /**
     * Picks the branch in onChanged and must agree with the type of target. With 0, target is cast
     * to ListadoReportesFragment; with any other value it is cast to ListadoCreditos, and a
     * mismatch throws ClassCastException.
     */
    public final int caseIndex;
    public final Object target;

    public ListLoadObserver(int caseIndex, Object target) {
        this.caseIndex = caseIndex;
        this.target = target;
    }

    @Override
    public final void onChanged(Object o) {
        // caseIndex 0 fills the reports list, any other value the credits list
        switch (this.caseIndex) {
            case 0: {
                ListadoReportesFragment fragment = (ListadoReportesFragment) this.target;
                // The cast is unchecked, so a list holding other element types only fails once the
                // comparator casts an element to UserReport.
                ArrayList<UserReport> lstRegistros = (ArrayList<UserReport>) o;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Context context = fragment.requireContext();
                RequestManager with = Glide.with(fragment.requireContext());
                Intrinsics.checkNotNullExpressionValue(with, "with(requireContext())");
                // The sorted copy is then reversed, so the adapter shows reports in descending
                // getFechaReporte order while lstRegistros itself keeps its received order.
                Intrinsics.checkNotNullExpressionValue(lstRegistros, "lstRegistros");
                // Reports are sorted with UserReportDateComparator before the adapter gets them, so
                // the displayed order is not the order received.
                UserReportAdapter ladapter = new UserReportAdapter(context, with, CollectionsKt.reversed(CollectionsKt.sortedWith(lstRegistros, new UserReportDateComparator<>())));
                RecyclerView reportList = (RecyclerView) fragment.findCachedView(R.id.rvListadoGenerico);
                reportList.setAdapter(ladapter);
                fragment.job.cancel(null);
                ConstraintLayout alert = (ConstraintLayout) fragment.findCachedView(R.id.clAlerta);
                // Tested on the received list, which has the same size as the sorted copy: an
                // empty list shows the alert, and any other list hides it.
                alert.setVisibility(lstRegistros.isEmpty() ? View.VISIBLE : View.GONE);
                ProgressBar progressBar = (ProgressBar) fragment.findCachedView(R.id.pbListadoGenerico);
                Intrinsics.checkNotNullExpressionValue(progressBar, "pbListadoGenerico");
                progressBar.setVisibility(View.GONE);
                return;
            }
            default: {
                ListadoCreditos activity = (ListadoCreditos) this.target;
                ArrayList objCreditosFB = (ArrayList) o;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                RecyclerView creditsList = (RecyclerView) activity.findCachedView(R.id.rvCreditos);
                RequestManager with = Glide.with(activity);
                Intrinsics.checkNotNullExpressionValue(with, "with(this)");
                Intrinsics.checkNotNullExpressionValue(objCreditosFB, "objCreditosFB");
                // Credits reach the adapter in the order received, with no sorting.
                CreditsAdapter adapter = new CreditsAdapter(activity, with, objCreditosFB);
                creditsList.setAdapter(adapter);
                return;
            }
        }
    }
}
