// Stand-in for com.google.firebase.database.ValueEventListener under its obfuscated name va.t: b is the
// obfuscated onDataChange, a the obfuscated onCancelled; the real callbacks hand on to them.
package va;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

public interface t extends ValueEventListener {
    void a(d_2 error);

    void b(c_2 snapshot);

    @Override
    default void onDataChange(DataSnapshot snapshot) {
        b(new c_2(snapshot));
    }

    @Override
    default void onCancelled(DatabaseError error) {
        a(new d_2(error));
    }
}
