// Stand-in for com.google.firebase.database.ValueEventListener under the name database.ValueListener, whose
// callbacks take the code's database names; the real callbacks hand on to them.
package database;

import com.google.firebase.database.ValueEventListener;

public interface ValueListener extends ValueEventListener {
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
