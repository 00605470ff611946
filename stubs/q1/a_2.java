// Stands in for androidx.sqlite.db.SupportSQLiteDatabase under the obfuscated name q1.a_2, as the
// app's migrations receive it: g() runs one SQL statement on the database it holds.
package q1;

import androidx.sqlite.db.SupportSQLiteDatabase;

public final class a_2 {
    public final SupportSQLiteDatabase database;

    public a_2(SupportSQLiteDatabase database) {
        this.database = database;
    }

    /** execSQL */
    public void g(String sql) {
        database.execSQL(sql);
    }
}
