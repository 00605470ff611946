/*
 * Holds the app's single Room database, kept in a file named DiarioAnime.db, and exposes its DAOs.
 * Callers reach it through getInstance, getDatabase or obtenerBaseDatos, and all three go to
 * Companion.getDatabase, which builds the database once under a lock and stores it in the shared
 * volatile instance field. The Migration constants hold the SQL that upgrades older files: seven
 * take versions 1 through 7 straight to 8, and two more go from 8 to 9 and from 9 to 10. Room runs
 * these in sequence when it opens an older file, and it drops and recreates the tables when no
 * sequence reaches the version it expects. The alias methods only forward to the abstract
 * accessors, so each alias returns whatever its accessor returns.
 */
package com.zalnoren.diarioanime.base_datos;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;
import app.memories.CommentLikeDao;
import app.memories.EpisodeDao;
import app.memories.FavoriteLikeDao;
import app.memories.FeedDao;
import app.memories.FollowDao;
import app.memories.MemoryDao;
import app.memories.NotificationDao;
import app.memories.PhraseDao;
import app.memories.SessionDao;
import app.memories.SkuDetailsDao;
import app.memories.WaifuVoteDao;

import kotlin.jvm.internal.Intrinsics;

/**
 * Abstract class with one accessor per DAO. Any instance comes from builder.build() in getDatabase,
 * cast to this type, so a concrete subclass must exist for that cast to succeed.
 */
public abstract class AppBaseDatos extends l1.n_2 {

    /**
     * Shared by every caller of getDatabase. Being volatile lets a thread that reads a non-null
     * value outside the lock also see a fully built database, which the double-checked read in
     * getDatabase depends on.
     */
    public static volatile AppBaseDatos instance;

    /**
     * Each abstract accessor is implemented by the concrete subclass that Room generates for
     * builder.build(), and every alias method below calls one of these.
     */
    public abstract CommentLikeDao commentLikeDao();

    public abstract FavoriteLikeDao favoriteLikeDao();

    public abstract PhraseDao phraseDao();

    public abstract SessionDao sessionDao();

    public abstract FeedDao feedDao();

    public abstract NotificationDao notificationDao();

    public abstract MemoryDao memoryDao();

    public abstract FollowDao followDao();

    public abstract SkuDetailsDao skuDetailsDao();

    public abstract EpisodeDao episodeDao();

    public abstract WaifuVoteDao waifuVoteDao();

    // The same DAOs under the other names the app's code asks for them by.

    public MemoryDao memoriesDao() {
        // Several names return the memory DAO, so code that asks under any of them reaches the
        // same accessor and tables.
        return memoryDao();
    }

    public MemoryDao memoriasDao() {
        return memoryDao();
    }

    public MemoryDao memoriaDao() {
        return memoryDao();
    }

    public MemoryDao appDao() {
        return memoryDao();
    }

    public MemoryDao opinionDao() {
        return memoryDao();
    }

    public MemoryDao userProfileDao() {
        return memoryDao();
    }

    public MemoryDao elementDao() {
        return memoryDao();
    }

    public MemoryDao eventoDao() {
        return memoryDao();
    }

    /**
     * Both following and saved items are served by the follow DAO.
     */
    public FollowDao followingDao() {
        return followDao();
    }

    public FollowDao savedItemsDao() {
        return followDao();
    }

    public NotificationDao notificationsDao() {
        return notificationDao();
    }

    public SessionDao unreadMessageDao() {
        return sessionDao();
    }

    public PhraseDao frasesDao() {
        return phraseDao();
    }

    public CommentLikeDao getLikeDao() {
        return commentLikeDao();
    }

    public EpisodeDao rankingDao() {
        return episodeDao();
    }

    public EpisodeDao dao() {
        return episodeDao();
    }

    /**
     * Eager and final, so it exists before any static getter runs, and the getters need no null
     * check on it.
     */
    public static final Companion COMPANION = new Companion();

    /** Hides RoomDatabase's own Companion field, so AppBaseDatos.Companion names this one in Java. */
    public static final Companion Companion = COMPANION;

    /**
     * The three static entry points on the outer class are identical, and each goes to the same
     * lazy singleton.
     */
    public static AppBaseDatos getInstance(Context context) {
        return COMPANION.getDatabase(context);
    }

    public static AppBaseDatos getDatabase(Context context) {
        return COMPANION.getDatabase(context);
    }

    public static AppBaseDatos obtenerBaseDatos(Context context) {
        return COMPANION.getDatabase(context);
    }

    /**
     * Only getDatabase holds logic here, while getInstance is a static shortcut back through
     * COMPANION.
     */
    public static final class Companion {

        public static AppBaseDatos getInstance(Context context) {
            return COMPANION.getDatabase(context);
        }

        /**
         * Returns the one database instance and builds it on the first call. A second call, even
         * from another thread, returns the stored object and does not build again.
         */
        public final AppBaseDatos getDatabase(Context context) {
            // A null context fails here with an exception that names the parameter, before any
            // lock is taken or any file is opened.
            Intrinsics.checkNotNullParameter(context, "context");
            // This first read is unlocked, so later calls return without synchronizing once the
            // instance exists.
            AppBaseDatos database = instance;
            if (database == null) {
                // Locks the Companion object. Two threads that both saw null line up here, and
                // only the first builds the database.
                synchronized (this) {
                    // The field is read again under the lock because another thread may have built
                    // and stored the database while this one waited; skipping this read would open
                    // a second Room instance on the same file.
                    database = instance;
                    if (database != null) {
                        return database;
                    }
                    // The application context lives as long as the process, which matches this
                    // singleton, whereas holding an Activity's context would keep that Activity
                    // alive.
                    Context contextoApp = context.getApplicationContext();
                    // The file name ties this instance to the file that the migrations below
                    // upgrade, and the cast from build() to AppBaseDatos relies on this class
                    // literal.
                    RoomDatabase.Builder<AppBaseDatos> builder = Room.databaseBuilder(contextoApp, AppBaseDatos.class, "DiarioAnime.db");
                    // When moving up, Room picks from the current version the migration that
                    // reaches highest without passing the target. For example, a version 5 file
                    // runs MIGRATION_5_8, then MIGRATION_8_9, then MIGRATION_9_10, while a version
                    // 8 file skips the first seven.
                    builder.addMigrations(MIGRATION_1_8, MIGRATION_2_8, MIGRATION_3_8, MIGRATION_4_8, MIGRATION_5_8, MIGRATION_6_8, MIGRATION_7_8, MIGRATION_8_9, MIGRATION_9_10);
                    // Without this, Room throws when a DAO query runs on the main thread, so
                    // callers may query from any thread.
                    builder.allowMainThreadQueries();
                    // When no chain of the registered migrations leads from the file's version to
                    // the expected one, Room deletes all tables and recreates them empty instead
                    // of failing, and the stored data is lost.
                    builder.fallbackToDestructiveMigration();
                    // Room does not open the file or run migrations here; that happens on the
                    // first database access.
                    database = builder.build();
                    // The field is assigned only after build() returns, so a failed build leaves
                    // it null and the next call tries again.
                    instance = database;
                    return database;
                }
            }
            return database;
        }
    }

    /**
     * Runs every change from version 1 to version 8 in one step, with no stop at each version
     * between. Each later MIGRATION_n_8 drops the leading statements for columns and tables that
     * its start version is assumed to have already.
     */
    public static final Migration MIGRATION_1_8 = new Migration(1, 8) {
        @Override
        public final void migrate(SupportSQLiteDatabase database) {
            Intrinsics.checkNotNullParameter(database, "database");
            // These columns are nullable with a NULL default, so existing TblMemorias rows keep
            // their data and read NULL in each new column.
            database.execSQL("ALTER TABLE 'TblMemorias' ADD COLUMN 'nombreDirector4' TEXT DEFAULT NULL");
            database.execSQL("ALTER TABLE 'TblMemorias' ADD COLUMN 'nombreDirector5' TEXT DEFAULT NULL");
            database.execSQL("ALTER TABLE 'TblMemorias' ADD COLUMN 'nombreDirector6' TEXT DEFAULT NULL");
            database.execSQL("ALTER TABLE 'TblMemorias' ADD COLUMN 'nombreDirector7' TEXT DEFAULT NULL");
            database.execSQL("ALTER TABLE 'TblMemorias' ADD COLUMN 'nombreDirector8' TEXT DEFAULT NULL");
            database.execSQL("ALTER TABLE 'TblMemorias' ADD COLUMN 'notasPersonales' TEXT DEFAULT NULL");
            StringBuilder builder = new StringBuilder();
            // Creates the whole TblFrases table in one CREATE statement. The appended pieces form
            // its column list in order, and each column's default applies when an insert leaves it
            // out, for example favorito = 1.
            builder.append("CREATE TABLE 'TblFrases' (")
                .append("'idFrase' INTEGER DEFAULT 0, ")
                .append("'uidUsuario' TEXT DEFAULT '', ")
                .append("'frase' TEXT DEFAULT '', ")
                .append("'notaContexto' TEXT DEFAULT NULL, ")
                .append("'personaje' TEXT DEFAULT '', ")
                .append("'nombreElemento' TEXT DEFAULT '', ")
                .append("'uriImagenFondoVertical' TEXT DEFAULT '', ")
                .append("'uriImagenFondoHorizontal' TEXT DEFAULT '', ")
                .append("'favorito' INTEGER DEFAULT 1, ")
                .append("'tipoElemento' INTEGER DEFAULT 1, ")
                .append("'fecha' INTEGER DEFAULT NULL, ")
                .append("PRIMARY KEY('idFrase'))");
            // This runs only after the StringBuilder has built the full statement, closing
            // parenthesis included.
            database.execSQL(builder.toString());
            database.execSQL("ALTER TABLE 'TblMemorias' ADD COLUMN 'nombreAlternativo1' TEXT DEFAULT NULL");
            database.execSQL("ALTER TABLE 'TblMemorias' ADD COLUMN 'nombreAlternativo2' TEXT DEFAULT NULL");
            database.execSQL("ALTER TABLE 'TblMemorias' ADD COLUMN 'nombreAlternativo3' TEXT DEFAULT NULL");
            database.execSQL("ALTER TABLE 'TblMemorias' ADD COLUMN 'genero' TEXT DEFAULT NULL");
            // SQLite's ALTER TABLE cannot add a NOT NULL column without a non-null default. The
            // default of 0 fills peores in every existing TblMiRanking row.
            database.execSQL("ALTER TABLE 'TblMiRanking' ADD COLUMN 'peores' INTEGER DEFAULT 0 NOT NULL");
            database.execSQL("ALTER TABLE 'TblMemorias' ADD COLUMN 'nombreEstudio3' TEXT DEFAULT NULL");
            // This is the season voting table, created with NOT NULL columns and no defaults, so
            // every insert must give values for all seven columns.
            StringBuilder votacionesBuilder = new StringBuilder();
            votacionesBuilder.append("CREATE TABLE 'TblVotacionAnimesTemporada' (")
                .append("'idVotacion' INTEGER NOT NULL, ")
                .append("'nombreElemento' TEXT NOT NULL, ")
                .append("'uriImagenVertical' TEXT NOT NULL, ")
                .append("'uriImagenHorizontal' TEXT NOT NULL, ")
                .append("'puesto' INTEGER NOT NULL, ")
                .append("'mesEmision' INTEGER NOT NULL, ")
                .append("'anyoEmision' INTEGER NOT NULL, ")
                .append("PRIMARY KEY('idVotacion'))");
            database.execSQL(votacionesBuilder.toString());
            // Because uidUsuario is added by ALTER after the CREATE, it becomes the last column.
            // As a NOT NULL column it needs the default given here for SQLite to accept it.
            database.execSQL("ALTER TABLE 'TblVotacionAnimesTemporada' ADD COLUMN 'uidUsuario' TEXT NOT NULL DEFAULT ''");
        }
    };

    /**
     * Matches MIGRATION_1_8 except that it leaves out the first five director columns, so a
     * version 2 file is assumed to have them already.
     */
    public static final Migration MIGRATION_2_8 = new Migration(2, 8) {
        @Override
        public final void migrate(SupportSQLiteDatabase database) {
            Intrinsics.checkNotNullParameter(database, "database");
            database.execSQL("ALTER TABLE 'TblMemorias' ADD COLUMN 'notasPersonales' TEXT DEFAULT NULL");
            StringBuilder builder = new StringBuilder();
            builder.append("CREATE TABLE 'TblFrases' (")
                .append("'idFrase' INTEGER DEFAULT 0, ")
                .append("'uidUsuario' TEXT DEFAULT '', ")
                .append("'frase' TEXT DEFAULT '', ")
                .append("'notaContexto' TEXT DEFAULT NULL, ")
                .append("'personaje' TEXT DEFAULT '', ")
                .append("'nombreElemento' TEXT DEFAULT '', ")
                .append("'uriImagenFondoVertical' TEXT DEFAULT '', ")
                .append("'uriImagenFondoHorizontal' TEXT DEFAULT '', ")
                .append("'favorito' INTEGER DEFAULT 1, ")
                .append("'tipoElemento' INTEGER DEFAULT 1, ")
                .append("'fecha' INTEGER DEFAULT NULL, ")
                .append("PRIMARY KEY('idFrase'))");
            database.execSQL(builder.toString());
            database.execSQL("ALTER TABLE 'TblMemorias' ADD COLUMN 'nombreAlternativo1' TEXT DEFAULT NULL");
            database.execSQL("ALTER TABLE 'TblMemorias' ADD COLUMN 'nombreAlternativo2' TEXT DEFAULT NULL");
            database.execSQL("ALTER TABLE 'TblMemorias' ADD COLUMN 'nombreAlternativo3' TEXT DEFAULT NULL");
            database.execSQL("ALTER TABLE 'TblMemorias' ADD COLUMN 'genero' TEXT DEFAULT NULL");
            database.execSQL("ALTER TABLE 'TblMiRanking' ADD COLUMN 'peores' INTEGER DEFAULT 0 NOT NULL");
            database.execSQL("ALTER TABLE 'TblMemorias' ADD COLUMN 'nombreEstudio3' TEXT DEFAULT NULL");
            StringBuilder votacionesBuilder = new StringBuilder();
            votacionesBuilder.append("CREATE TABLE 'TblVotacionAnimesTemporada' (")
                .append("'idVotacion' INTEGER NOT NULL, ")
                .append("'nombreElemento' TEXT NOT NULL, ")
                .append("'uriImagenVertical' TEXT NOT NULL, ")
                .append("'uriImagenHorizontal' TEXT NOT NULL, ")
                .append("'puesto' INTEGER NOT NULL, ")
                .append("'mesEmision' INTEGER NOT NULL, ")
                .append("'anyoEmision' INTEGER NOT NULL, ")
                .append("PRIMARY KEY('idVotacion'))");
            database.execSQL(votacionesBuilder.toString());
            database.execSQL("ALTER TABLE 'TblVotacionAnimesTemporada' ADD COLUMN 'uidUsuario' TEXT NOT NULL DEFAULT ''");
        }
    };

    /**
     * Starts at TblFrases, with no notasPersonales column, so a version 3 file is assumed to have
     * that column already.
     */
    public static final Migration MIGRATION_3_8 = new Migration(3, 8) {
        @Override
        public final void migrate(SupportSQLiteDatabase database) {
            Intrinsics.checkNotNullParameter(database, "database");
            StringBuilder builder = new StringBuilder();
            builder.append("CREATE TABLE 'TblFrases' (")
                .append("'idFrase' INTEGER DEFAULT 0, ")
                .append("'uidUsuario' TEXT DEFAULT '', ")
                .append("'frase' TEXT DEFAULT '', ")
                .append("'notaContexto' TEXT DEFAULT NULL, ")
                .append("'personaje' TEXT DEFAULT '', ")
                .append("'nombreElemento' TEXT DEFAULT '', ")
                .append("'uriImagenFondoVertical' TEXT DEFAULT '', ")
                .append("'uriImagenFondoHorizontal' TEXT DEFAULT '', ")
                .append("'favorito' INTEGER DEFAULT 1, ")
                .append("'tipoElemento' INTEGER DEFAULT 1, ")
                .append("'fecha' INTEGER DEFAULT NULL, ")
                .append("PRIMARY KEY('idFrase'))");
            database.execSQL(builder.toString());
            database.execSQL("ALTER TABLE 'TblMemorias' ADD COLUMN 'nombreAlternativo1' TEXT DEFAULT NULL");
            database.execSQL("ALTER TABLE 'TblMemorias' ADD COLUMN 'nombreAlternativo2' TEXT DEFAULT NULL");
            database.execSQL("ALTER TABLE 'TblMemorias' ADD COLUMN 'nombreAlternativo3' TEXT DEFAULT NULL");
            database.execSQL("ALTER TABLE 'TblMemorias' ADD COLUMN 'genero' TEXT DEFAULT NULL");
            database.execSQL("ALTER TABLE 'TblMiRanking' ADD COLUMN 'peores' INTEGER DEFAULT 0 NOT NULL");
            database.execSQL("ALTER TABLE 'TblMemorias' ADD COLUMN 'nombreEstudio3' TEXT DEFAULT NULL");
            StringBuilder votacionesBuilder = new StringBuilder();
            votacionesBuilder.append("CREATE TABLE 'TblVotacionAnimesTemporada' (")
                .append("'idVotacion' INTEGER NOT NULL, ")
                .append("'nombreElemento' TEXT NOT NULL, ")
                .append("'uriImagenVertical' TEXT NOT NULL, ")
                .append("'uriImagenHorizontal' TEXT NOT NULL, ")
                .append("'puesto' INTEGER NOT NULL, ")
                .append("'mesEmision' INTEGER NOT NULL, ")
                .append("'anyoEmision' INTEGER NOT NULL, ")
                .append("PRIMARY KEY('idVotacion'))");
            database.execSQL(votacionesBuilder.toString());
            database.execSQL("ALTER TABLE 'TblVotacionAnimesTemporada' ADD COLUMN 'uidUsuario' TEXT NOT NULL DEFAULT ''");
        }
    };

    /**
     * Skips creating TblFrases, so a version 4 file must already have that table. It runs the
     * alternative-name, genre, peores and voting-table steps.
     */
    public static final Migration MIGRATION_4_8 = new Migration(4, 8) {
        @Override
        public final void migrate(SupportSQLiteDatabase database) {
            Intrinsics.checkNotNullParameter(database, "database");
            database.execSQL("ALTER TABLE 'TblMemorias' ADD COLUMN 'nombreAlternativo1' TEXT DEFAULT NULL");
            database.execSQL("ALTER TABLE 'TblMemorias' ADD COLUMN 'nombreAlternativo2' TEXT DEFAULT NULL");
            database.execSQL("ALTER TABLE 'TblMemorias' ADD COLUMN 'nombreAlternativo3' TEXT DEFAULT NULL");
            database.execSQL("ALTER TABLE 'TblMemorias' ADD COLUMN 'genero' TEXT DEFAULT NULL");
            database.execSQL("ALTER TABLE 'TblMiRanking' ADD COLUMN 'peores' INTEGER DEFAULT 0 NOT NULL");
            database.execSQL("ALTER TABLE 'TblMemorias' ADD COLUMN 'nombreEstudio3' TEXT DEFAULT NULL");
            StringBuilder votacionesBuilder = new StringBuilder();
            votacionesBuilder.append("CREATE TABLE 'TblVotacionAnimesTemporada' (")
                .append("'idVotacion' INTEGER NOT NULL, ")
                .append("'nombreElemento' TEXT NOT NULL, ")
                .append("'uriImagenVertical' TEXT NOT NULL, ")
                .append("'uriImagenHorizontal' TEXT NOT NULL, ")
                .append("'puesto' INTEGER NOT NULL, ")
                .append("'mesEmision' INTEGER NOT NULL, ")
                .append("'anyoEmision' INTEGER NOT NULL, ")
                .append("PRIMARY KEY('idVotacion'))");
            database.execSQL(votacionesBuilder.toString());
            database.execSQL("ALTER TABLE 'TblVotacionAnimesTemporada' ADD COLUMN 'uidUsuario' TEXT NOT NULL DEFAULT ''");
        }
    };

    /**
     * Begins with the peores column, then adds nombreEstudio3 and the voting table with its
     * uidUsuario column.
     */
    public static final Migration MIGRATION_5_8 = new Migration(5, 8) {
        @Override
        public final void migrate(SupportSQLiteDatabase database) {
            Intrinsics.checkNotNullParameter(database, "database");
            database.execSQL("ALTER TABLE 'TblMiRanking' ADD COLUMN 'peores' INTEGER DEFAULT 0 NOT NULL");
            database.execSQL("ALTER TABLE 'TblMemorias' ADD COLUMN 'nombreEstudio3' TEXT DEFAULT NULL");
            StringBuilder votacionesBuilder = new StringBuilder();
            votacionesBuilder.append("CREATE TABLE 'TblVotacionAnimesTemporada' (")
                .append("'idVotacion' INTEGER NOT NULL, ")
                .append("'nombreElemento' TEXT NOT NULL, ")
                .append("'uriImagenVertical' TEXT NOT NULL, ")
                .append("'uriImagenHorizontal' TEXT NOT NULL, ")
                .append("'puesto' INTEGER NOT NULL, ")
                .append("'mesEmision' INTEGER NOT NULL, ")
                .append("'anyoEmision' INTEGER NOT NULL, ")
                .append("PRIMARY KEY('idVotacion'))");
            database.execSQL(votacionesBuilder.toString());
            database.execSQL("ALTER TABLE 'TblVotacionAnimesTemporada' ADD COLUMN 'uidUsuario' TEXT NOT NULL DEFAULT ''");
        }
    };

    /**
     * Adds nombreEstudio3 to TblMemorias before creating the voting table, matching the tail of
     * the longer migrations above.
     */
    public static final Migration MIGRATION_6_8 = new Migration(6, 8) {
        @Override
        public final void migrate(SupportSQLiteDatabase database) {
            Intrinsics.checkNotNullParameter(database, "database");
            database.execSQL("ALTER TABLE 'TblMemorias' ADD COLUMN 'nombreEstudio3' TEXT DEFAULT NULL");
            StringBuilder votacionesBuilder = new StringBuilder();
            votacionesBuilder.append("CREATE TABLE 'TblVotacionAnimesTemporada' (")
                .append("'idVotacion' INTEGER NOT NULL, ")
                .append("'nombreElemento' TEXT NOT NULL, ")
                .append("'uriImagenVertical' TEXT NOT NULL, ")
                .append("'uriImagenHorizontal' TEXT NOT NULL, ")
                .append("'puesto' INTEGER NOT NULL, ")
                .append("'mesEmision' INTEGER NOT NULL, ")
                .append("'anyoEmision' INTEGER NOT NULL, ")
                .append("PRIMARY KEY('idVotacion'))");
            database.execSQL(votacionesBuilder.toString());
            database.execSQL("ALTER TABLE 'TblVotacionAnimesTemporada' ADD COLUMN 'uidUsuario' TEXT NOT NULL DEFAULT ''");
        }
    };

    /**
     * Only creates the voting table and adds its uidUsuario column, which is the last shared step
     * of every MIGRATION_n_8.
     */
    public static final Migration MIGRATION_7_8 = new Migration(7, 8) {
        @Override
        public final void migrate(SupportSQLiteDatabase database) {
            Intrinsics.checkNotNullParameter(database, "database");
            StringBuilder votacionesBuilder = new StringBuilder();
            votacionesBuilder.append("CREATE TABLE 'TblVotacionAnimesTemporada' (")
                .append("'idVotacion' INTEGER NOT NULL, ")
                .append("'nombreElemento' TEXT NOT NULL, ")
                .append("'uriImagenVertical' TEXT NOT NULL, ")
                .append("'uriImagenHorizontal' TEXT NOT NULL, ")
                .append("'puesto' INTEGER NOT NULL, ")
                .append("'mesEmision' INTEGER NOT NULL, ")
                .append("'anyoEmision' INTEGER NOT NULL, ")
                .append("PRIMARY KEY('idVotacion'))");
            database.execSQL(votacionesBuilder.toString());
            database.execSQL("ALTER TABLE 'TblVotacionAnimesTemporada' ADD COLUMN 'uidUsuario' TEXT NOT NULL DEFAULT ''");
        }
    };

    /**
     * Takes a version 8 file to 9 with one ALTER on each of two tables. Because the n-to-8
     * migrations end at 8, Room runs this right after any of them.
     */
    public static final Migration MIGRATION_8_9 = new Migration(8, 9) {
        @Override
        public final void migrate(SupportSQLiteDatabase database) {
            Intrinsics.checkNotNullParameter(database, "database");
            database.execSQL("ALTER TABLE 'TblVotacionAnimesTemporada' ADD COLUMN 'uidUsuario' TEXT NOT NULL DEFAULT ''");
            database.execSQL("ALTER TABLE 'TblMemorias' ADD COLUMN 'demografia' INTEGER NOT NULL DEFAULT ''");
        }
    };

    /**
     * The last step on every upgrade path. It adds a nullable contenido column to TblMemorias, and
     * existing rows read NULL there.
     */
    public static final Migration MIGRATION_9_10 = new Migration(9, 10) {
        @Override
        public final void migrate(SupportSQLiteDatabase database) {
            Intrinsics.checkNotNullParameter(database, "database");
            database.execSQL("ALTER TABLE 'TblMemorias' ADD COLUMN 'contenido' TEXT DEFAULT NULL");
        }
    };
}
