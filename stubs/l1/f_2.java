// Stands in for androidx.room.EntityDeletionOrUpdateAdapter under the obfuscated name l1.f_2; the
// app binds and runs its statement itself through l1.t's members.
package l1;

import androidx.room.RoomDatabase;

public abstract class f_2<T> extends t {

    public f_2(RoomDatabase database) {
        super(database);
    }
}
