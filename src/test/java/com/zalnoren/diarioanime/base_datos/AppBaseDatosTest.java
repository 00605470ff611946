/*
 * Checks that a memory stored through AppBaseDatos survives a drop of the file to version 11 and
 * the reopening that sign-in triggers. The test writes through the DAO, closes the database,
 * rewrites TblWaifuVotes by raw SQL in its version 11 shape and sets the version. It then reads
 * the reopened singleton and expects version 12 and the same memory.
 */
package com.zalnoren.diarioanime.base_datos;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.zalnoren.diarioanime.ui.login.LoginTestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.memories.UserProfile;

@RunWith(RobolectricTestRunner.class)
public class AppBaseDatosTest {

    /**
     * The app's database is created, a memory is stored, the file is put back to version 11 (no
     * rankingType in TblWaifuVotes); the MainActivity a user's sign-in opens opens it again at its start:
     * the migration to 12 runs and the memory survives.
     */
    @Test
    public void keepsAMemoryThroughCreationAndMigration() throws Exception {
        // Both seed properties are removed before the database is first built;
        // LoginTestSupport.seed below sets up this test's own user.
        System.clearProperty("firebase.auth.seed");
        System.clearProperty("firebase.database.seed");
        Context context = RuntimeEnvironment.getApplication();
        // Resetting the static instance makes getInstance build a new database instead of
        // returning one kept from an earlier test.
        AppBaseDatos.instance = null;
        AppBaseDatos database = AppBaseDatos.getInstance(context);
        UserProfile memory = new UserProfile();
        memory.name = "Mushishi";
        memory.bio = "Anime";
        memory.label = "uid-1";
        memory.episodes = 2;
        database.memoryDao().insertMemory(memory);
        database.close();

        SQLiteDatabase file = SQLiteDatabase.openDatabase(context.getDatabasePath("DiarioAnime.db").getPath(), null, SQLiteDatabase.OPEN_READWRITE);
        file.execSQL("DROP TABLE TblWaifuVotes");
        // Recreated without the rankingType column, the shape the migration to 12 starts from.
        file.execSQL("CREATE TABLE TblWaifuVotes (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `anime` TEXT NOT NULL, `image` TEXT NOT NULL, `spot` INTEGER NOT NULL, `seasonId` INTEGER NOT NULL, `year` INTEGER NOT NULL)");
        // With version 11 in the file, the next open must run the migration to 12.
        file.setVersion(11);
        file.close();

        LoginTestSupport.seed("[{\"uid\":\"u1\",\"email\":\"ana.db@example.com\",\"password\":\"secreto123\"}]", "{}");
        LoginTestSupport.signInWithEmail("ana.db@example.com", "secreto123");

        // The instance reopened during sign-in; the test relies on that path having set it.
        database = AppBaseDatos.instance;
        assertEquals(12, database.getOpenHelper().getReadableDatabase().getVersion());
        assertEquals(2, database.memoryDao().findByElement("uid-1", "Mushishi", "Anime").episodes);
        // One Anime memory matches status 2, so the row is still found by a query after the
        // migration.
        assertEquals(1, database.memoryDao().countByTypeAndStatus("Anime", 2));
    }
}
