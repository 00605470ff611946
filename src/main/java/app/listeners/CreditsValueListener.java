/*
 * Firebase listener that shows the credit count from a snapshot in the screen's available-credits
 * label. A cancelled read only null-checks the error and changes nothing.
 */
package app.listeners;

import android.widget.TextView;

import com.zalnoren.diarioanime.R;
import com.zalnoren.diarioanime.admin.CreditosCortesiaActivity;
import kotlin.jvm.internal.Intrinsics;
import com.google.firebase.database.ValueEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;

public final class CreditsValueListener implements ValueEventListener {

    public final CreditosCortesiaActivity activity;

    @Override
    public final void onCancelled(DatabaseError dataSnapshot) {
        Intrinsics.checkNotNullParameter(dataSnapshot, "dataSnapshot");
    }

    @Override
    public final void onDataChange(DataSnapshot snapshot) {
        Intrinsics.checkNotNullParameter(snapshot, "dataSnapshot");
        // An absent value comes back as null and leaves the label untouched.
        Long credits = snapshot.getValue(Long.TYPE);
        // The cast to int wraps values beyond int range, so 3000000000 is shown as -1294967296.
        if (credits != null) {
            ((TextView) activity.findCachedView(R.id.tvCreditosDisponibles))
                    .setText(String.valueOf((int) credits.longValue()));
        }
    }

    public CreditsValueListener(CreditosCortesiaActivity activity) {
        this.activity = activity;
    }
}
