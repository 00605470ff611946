// Stand-in for com.google.firebase.database.ChildEventListener under the name app.database.ChildListener,
// whose callbacks take the code's app.database names (the previous child's name is not passed on); the real
// callbacks hand on to them.
package app.database;

import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;

public interface ChildListener extends ChildEventListener {
    void onChildAdded(Snapshot snapshot);

    void onChildChanged(Snapshot snapshot);

    void onChildRemoved(Snapshot snapshot);

    void onChildMoved(Snapshot snapshot);

    void onCancelled(ReadError error);

    @Override
    default void onChildAdded(DataSnapshot snapshot, String previousChildName) {
        onChildAdded(new Snapshot(snapshot));
    }

    @Override
    default void onChildChanged(DataSnapshot snapshot, String previousChildName) {
        onChildChanged(new Snapshot(snapshot));
    }

    @Override
    default void onChildRemoved(DataSnapshot snapshot) {
        onChildRemoved(new Snapshot(snapshot));
    }

    @Override
    default void onChildMoved(DataSnapshot snapshot, String previousChildName) {
        onChildMoved(new Snapshot(snapshot));
    }

    @Override
    default void onCancelled(DatabaseError error) {
        onCancelled(new ReadError(error));
    }
}
