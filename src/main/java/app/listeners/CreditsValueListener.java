package app.listeners;

import android.widget.TextView;

import com.zalnoren.diarioanime.R;
import com.zalnoren.diarioanime.admin.CreditosCortesiaActivity;
import kotlin.jvm.internal.Intrinsics;

/**
 * Shows the user's available credits once the value arrives.
 */
public final class CreditsValueListener implements va.t {

    public final CreditosCortesiaActivity activity;

    @Override
    public final void a(va.d_2 dataSnapshot) {
        Intrinsics.checkNotNullParameter(dataSnapshot, "dataSnapshot");
    }

    @Override
    public final void b(va.c_2 snapshot) {
        Intrinsics.checkNotNullParameter(snapshot, "dataSnapshot");
        Long credits = snapshot.e(Long.TYPE);
        // A missing value leaves the displayed count unchanged.
        if (credits != null) {
            ((TextView) activity.findCachedView(R.id.tvCreditosDisponibles))
                    .setText(String.valueOf((int) credits.longValue()));
        }
    }

    public CreditsValueListener(CreditosCortesiaActivity activity) {
        this.activity = activity;
    }
}
