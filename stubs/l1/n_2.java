// Stands in for androidx.room.RoomDatabase under the obfuscated name l1.n_2 that the app's database
// and DAO code use: an abstract RoomDatabase whose short members hand on to the real ones.
package l1;

import android.content.Context;
import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteQuery;

public abstract class n_2 extends RoomDatabase {

    /** assertNotMainThread */
    public void b() {
        assertNotMainThread();
    }

    /** beginTransaction */
    public void c() {
        beginTransaction();
    }

    /** endTransaction */
    public void i() {
        endTransaction();
    }

    /** query */
    public Cursor k(SupportSQLiteQuery query) {
        return query(query, null);
    }

    /** setTransactionSuccessful */
    public void l() {
        setTransactionSuccessful();
    }

    /** RoomDatabase.Builder; its flags are applied when b() builds the database. */
    public static class a_2<T extends RoomDatabase> extends RoomDatabase.Builder<T> {
        /** allowMainThreadQueries */
        public boolean h;
        /** requireMigration: false is fallbackToDestructiveMigration */
        public boolean i = true;
        /** allowDestructiveMigrationOnDowngrade */
        public boolean j;

        public a_2(Context context, Class<T> klass, String name) {
            super(context, klass, name);
        }

        /** addMigrations */
        public a_2<T> a(Migration... migrations) {
            addMigrations(migrations);
            return this;
        }

        /** build */
        public T b() {
            if (h) {
                allowMainThreadQueries();
            }
            // Room's two setters each set both flags: without required migrations a downgrade is
            // destructive as well.
            if (!i) {
                fallbackToDestructiveMigration();
            } else if (j) {
                fallbackToDestructiveMigrationOnDowngrade();
            }
            return build();
        }
    }
}
