// Stand-in for com.google.firebase.database.ChildEventListener under the name va.ChildEventListener, whose
// callbacks take the code's va names (the previous child's name is not passed on); the real callbacks hand on
// to them.
package va;

public interface ChildEventListener extends com.google.firebase.database.ChildEventListener {
    void onChildAdded(DataSnapshot snapshot);

    void onChildChanged(DataSnapshot snapshot);

    void onChildRemoved(DataSnapshot snapshot);

    void onChildMoved(DataSnapshot snapshot);

    void onCancelled(DatabaseError error);

    @Override
    default void onChildAdded(com.google.firebase.database.DataSnapshot snapshot, String previousChildName) {
        onChildAdded(new DataSnapshot(snapshot));
    }

    @Override
    default void onChildChanged(com.google.firebase.database.DataSnapshot snapshot, String previousChildName) {
        onChildChanged(new DataSnapshot(snapshot));
    }

    @Override
    default void onChildRemoved(com.google.firebase.database.DataSnapshot snapshot) {
        onChildRemoved(new DataSnapshot(snapshot));
    }

    @Override
    default void onChildMoved(com.google.firebase.database.DataSnapshot snapshot, String previousChildName) {
        onChildMoved(new DataSnapshot(snapshot));
    }

    @Override
    default void onCancelled(com.google.firebase.database.DatabaseError error) {
        onCancelled(new DatabaseError(error));
    }
}
