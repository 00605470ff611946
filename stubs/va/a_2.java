// Stand-in for com.google.firebase.database.ChildEventListener under its obfuscated name va.a_2: e is the
// obfuscated onChildAdded, c onChildChanged, b onChildRemoved, d onChildMoved, a onCancelled (the previous
// child's name is not passed on); the real callbacks hand on to them.
package va;

import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;

public interface a_2 extends ChildEventListener {
    void a(d_2 error);

    void b(c_2 snapshot);

    void c(c_2 snapshot);

    void d(c_2 snapshot);

    void e(c_2 snapshot);

    @Override
    default void onChildAdded(DataSnapshot snapshot, String previousChildName) {
        e(new c_2(snapshot));
    }

    @Override
    default void onChildChanged(DataSnapshot snapshot, String previousChildName) {
        c(new c_2(snapshot));
    }

    @Override
    default void onChildRemoved(DataSnapshot snapshot) {
        b(new c_2(snapshot));
    }

    @Override
    default void onChildMoved(DataSnapshot snapshot, String previousChildName) {
        d(new c_2(snapshot));
    }

    @Override
    default void onCancelled(DatabaseError error) {
        a(new d_2(error));
    }
}
