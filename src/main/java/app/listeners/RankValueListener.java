package app.listeners;

import android.widget.TextView;

import com.zalnoren.diarioanime.R;
import com.zalnoren.diarioanime.admin.CreditosCortesiaActivity;
import kotlin.jvm.internal.Intrinsics;

/**
 * Shows the user's rank text once its value arrives.
 */
public final class RankValueListener implements va.t {

    public final CreditosCortesiaActivity activity;

    @Override
    public final void a(va.d_2 dataSnapshot) {
        Intrinsics.checkNotNullParameter(dataSnapshot, "dataSnapshot");
    }

    @Override
    public final void b(va.c_2 snapshot) {
        Intrinsics.checkNotNullParameter(snapshot, "dataSnapshot");
        String rank = snapshot.e(String.class);
        // A missing value leaves the previous rank text in place.
        if (rank != null) {
            ((TextView) activity.findCachedView(R.id.tvRangoUsuario)).setText(rank);
        }
    }

    public RankValueListener(CreditosCortesiaActivity activity) {
        this.activity = activity;
    }
}
