/*
 * Database listener for the follower count on the profile info screen. On each change it reads the
 * node as a Long, writes the number into the count view, and enables both the label and the count
 * views.
 */
package app.profile;

import android.widget.TextView;

import com.zalnoren.diarioanime.R;
import com.zalnoren.diarioanime.ui.configuracion.PerfilInfoActivity;
import kotlin.jvm.internal.Intrinsics;
import com.google.firebase.database.ValueEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;

// Shows the follower count and enables its views once a value arrives.
public final class FollowersCountListener implements ValueEventListener {

    public final PerfilInfoActivity activity;

    public FollowersCountListener(PerfilInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCancelled(DatabaseError databaseError) {
        // A cancelled read only runs the null check, so the views stay as they were.
        Intrinsics.checkNotNullParameter(databaseError, "dataSnapshot");
    }

    @Override
    public final void onDataChange(DataSnapshot dataSnapshot) {
        Intrinsics.checkNotNullParameter(dataSnapshot, "dataSnapshot");
        // Long.TYPE asks the snapshot for a long, which comes back boxed and can be null.
        Long cantSeguidores = (Long) dataSnapshot.getValue(Long.TYPE);
        // On null, the text and the enabled state of both views are left untouched.
        if (cantSeguidores != null) {
            ((TextView) this.activity.findCachedView(R.id.tvCantSeguidores)).setText(String.valueOf(cantSeguidores.longValue()));
            ((TextView) this.activity.findCachedView(R.id.tvSeguidores)).setEnabled(true);
            ((TextView) this.activity.findCachedView(R.id.tvCantSeguidores)).setEnabled(true);
        }
    }
}
