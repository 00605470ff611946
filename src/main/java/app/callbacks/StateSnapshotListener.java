package app.callbacks;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;
import com.zalnoren.diarioanime.ui.listados.ListadoNotificacionesFragment;

import app.model2.MemoryItem;
import app.ui.ActivityStateNode;

/**
 * Firebase single-value listener that reads a snapshot as a MemoryItem and stores it in the
 * notifications fragment's static selectedMemoria. It then notifies the node returned by the state
 * node's getOrCreateNext().
 */
public final class StateSnapshotListener implements ValueEventListener {
    public final ActivityStateNode stateListener;

    // Load errors are ignored.
    @Override
    public void onCancelled(DatabaseError error) {
    }

    @Override
    public void onDataChange(DataSnapshot snapshot) {
        MemoryItem value = snapshot.getValue(MemoryItem.class);
        // A missing node reads as null, which leaves selectedMemoria unchanged and notifies
        // nobody.
        if (value != null) {
            ActivityStateNode stateListener = this.stateListener;
            // The static field is set before notifying, so whatever reacts to the notification can
            // read the new value.
            ListadoNotificacionesFragment.selectedMemoria = value;
            stateListener.getOrCreateNext().notifyListener();
        }

    }

    public StateSnapshotListener(ActivityStateNode listener) {
        super();
        this.stateListener = listener;
    }
}
