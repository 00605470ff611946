// Stand-in for com.google.firebase.database.ValueEventListener under the name va.ValueEventListener, whose callbacks
// take the code's va names; the real callbacks hand on to them.
package va;

public interface ValueEventListener extends com.google.firebase.database.ValueEventListener {
    void onDataChange(DataSnapshot snapshot);

    void onCancelled(DatabaseError error);

    @Override
    default void onDataChange(com.google.firebase.database.DataSnapshot snapshot) {
        onDataChange(new DataSnapshot(snapshot));
    }

    @Override
    default void onCancelled(com.google.firebase.database.DatabaseError error) {
        onCancelled(new DatabaseError(error));
    }
}
