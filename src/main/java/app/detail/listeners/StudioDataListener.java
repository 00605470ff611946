/*
 * Maps a database read to a Studio and stores it in the studio activity's static estudio field. It
 * then calls notifyListener on the node returned by the shared state node's getOrCreateNext. A
 * snapshot that maps to null stops before both steps.
 */
package app.detail.listeners;

import com.zalnoren.diarioanime.ui.detalle_elementos.DetalleEstudioActivity;

import app.model2.Studio;
import app.ui.ActivityStateNode;
import kotlin.jvm.internal.Intrinsics;
import com.google.firebase.database.ValueEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;

public final class StudioDataListener implements ValueEventListener {

    public final ActivityStateNode stateNode;

    public StudioDataListener(ActivityStateNode activityStateNode) {
        this.stateNode = activityStateNode;
    }

    @Override
    public final void onCancelled(DatabaseError dataSnapshot) {
        // Failed reads only pass the null check, and no node is notified.
        Intrinsics.checkNotNullParameter(dataSnapshot, "dataSnapshot");
    }

    @Override
    public final void onDataChange(DataSnapshot dataSnapshot) {
        Intrinsics.checkNotNullParameter(dataSnapshot, "dataSnapshot");
        Studio estudio = (Studio) dataSnapshot.getValue(Studio.class);
        if (estudio == null) {
            return;
        }
        ActivityStateNode activityStateNode = this.stateNode;
        // The studio is stored before the notification, so code reacting to it reads the new
        // value.
        DetalleEstudioActivity.estudio = estudio;
        activityStateNode.getOrCreateNext().notifyListener();
    }
}
