/*
 * Room migration from schema version 11 to 12 that adds a non-null INTEGER rankingType column to
 * TblWaifuVotes and fills existing rows with 0.
 */
package app.memories;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class AddRankingTypeMigration extends Migration {

    public AddRankingTypeMigration() {
        super(11, 12);
    }

    @Override
    public final void migrate(SupportSQLiteDatabase database) {
        database.execSQL("ALTER TABLE `TblWaifuVotes` ADD COLUMN `rankingType` INTEGER NOT NULL DEFAULT 0");
    }
}
