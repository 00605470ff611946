/*
 * Firebase listener that copies a string from the snapshot into the user-rank label of the
 * courtesy-credits screen. A cancelled read only null-checks the error and changes nothing.
 */
package app.listeners;

import android.widget.TextView;

import com.zalnoren.diarioanime.R;
import com.zalnoren.diarioanime.admin.CreditosCortesiaActivity;
import kotlin.jvm.internal.Intrinsics;
import com.google.firebase.database.ValueEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;

public final class RankValueListener implements ValueEventListener {

    public final CreditosCortesiaActivity activity;

    @Override
    public final void onCancelled(DatabaseError dataSnapshot) {
        Intrinsics.checkNotNullParameter(dataSnapshot, "dataSnapshot");
    }

    @Override
    public final void onDataChange(DataSnapshot snapshot) {
        Intrinsics.checkNotNullParameter(snapshot, "dataSnapshot");
        // A missing or null value leaves the label as it was, so the last rank shown stays
        // visible.
        String rank = snapshot.getValue(String.class);
        if (rank != null) {
            ((TextView) activity.findCachedView(R.id.tvRangoUsuario)).setText(rank);
        }
    }

    public RankValueListener(CreditosCortesiaActivity activity) {
        this.activity = activity;
    }
}
