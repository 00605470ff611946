// Stand-in for com.google.firebase.database.ValueEventListener under the name app.database.ValueListener,
// whose callbacks take the code's app.database names; the real callbacks hand on to them.
package app.database;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

public interface ValueListener extends ValueEventListener {
    void onDataChange(Snapshot snapshot);

    void onCancelled(ReadError error);

    @Override
    default void onDataChange(DataSnapshot snapshot) {
        onDataChange(new Snapshot(snapshot));
    }

    @Override
    default void onCancelled(DatabaseError error) {
        onCancelled(new ReadError(error));
    }
}
