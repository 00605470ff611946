// Stands in for androidx.room.migration.Migration under the obfuscated name m1.b_2: a() is the
// migration's body, run by Room through migrate().
package m1;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

public abstract class b_2 extends Migration {

    public b_2(int startVersion, int endVersion) {
        super(startVersion, endVersion);
    }

    /** migrate */
    public abstract void a(q1.a_2 database);

    @Override
    public void migrate(SupportSQLiteDatabase database) {
        a(new q1.a_2(database));
    }
}
