/*
 * Maps a database read to a DirectorAuthor and stores it in the director activity's static field.
 * It then calls notifyListener on the node returned by the shared state node's getOrCreateNext. A
 * snapshot that maps to null stops before both steps.
 */
package app.detail.listeners;

import com.zalnoren.diarioanime.ui.detalle_elementos.DetalleDirectorAutorActivity;

import app.model2.DirectorAuthor;
import app.ui.ActivityStateNode;
import kotlin.jvm.internal.Intrinsics;
import com.google.firebase.database.ValueEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;

public final class DirectorDataListener implements ValueEventListener {
    public final ActivityStateNode stateNode;

    public DirectorDataListener(ActivityStateNode activityStateNode) {
        this.stateNode = activityStateNode;
    }

    @Override
    public final void onCancelled(DatabaseError dataSnapshot) {
        Intrinsics.checkNotNullParameter(dataSnapshot, "dataSnapshot");
    }

    @Override
    public final void onDataChange(DataSnapshot dataSnapshot) {
        Intrinsics.checkNotNullParameter(dataSnapshot, "dataSnapshot");
        DirectorAuthor directorAutor = (DirectorAuthor) dataSnapshot.getValue(DirectorAuthor.class);
        if (directorAutor == null) {
            return;
        }
        ActivityStateNode activityStateNode = stateNode;
        // The static field is set before the notification, so whatever reacts to notifyListener
        // finds the new director already stored.
        DetalleDirectorAutorActivity.directorAutor = directorAutor;
        activityStateNode.getOrCreateNext().notifyListener();
    }
}
