package app.memories;

public final class AddRankingTypeMigration extends m1.b_2 {

    public AddRankingTypeMigration() {
        super(11, 12);
    }

    @Override
    public final void a(q1.a_2 database) {
        // Existing rows receive rankingType 0. SQLite needs this DEFAULT to add a NOT NULL column.
        database.g("ALTER TABLE `TblWaifuVotes` ADD COLUMN `rankingType` INTEGER NOT NULL DEFAULT 0");
    }
}
