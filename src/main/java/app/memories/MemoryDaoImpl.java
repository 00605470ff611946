/*
 * Maps memory rows of TblMemorias to UserProfile objects and back through Room, and answers the
 * list, lookup and statistics queries MemoryDao declares. Writes go through an insert adapter and
 * two shared statements built in the constructor, each run inside a transaction; bind and
 * bindUpdate copy the object's fields into positional parameters in COLUMNS order. Reads build
 * their SQL and pass the arguments to query, which binds each by its type. The cursor is then read
 * by count, memories, first, names or studioCounts, according to the shape of the result. Each
 * method checks that it is not on the main thread before touching the database.
 */
package app.memories;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.SharedSQLiteStatement;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import app.model.StudioCount;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Reads and writes TblMemorias. Each row is one UserProfile: idOpinion is kind, and the other
 * columns follow in table order (nombreElemento is name, tipoElemento is bio, estado is episodes,
 * uidUsuario is label, and so on, as COLUMNS and the insert adapter list them). Dates are stored as
 * epoch milliseconds.
 */
public final class MemoryDaoImpl implements MemoryDao {
    /**
     * Column names in table order. Position i is the parameter i + 1 that bind writes, and
     * memories resolves index[i] from COLUMNS[i]. Adding or moving a column means changing this
     * array, both SQL strings, both bind methods and the reads in memories together. Example:
     * COLUMNS[32] is estado, bound at parameter 33 from episodes and read back into episodes.
     */
    public static final String[] COLUMNS = {
        "idOpinion",
        "nombreElemento",
        "nombreAlternativo1",
        "nombreAlternativo2",
        "nombreAlternativo3",
        "genero",
        "contenido",
        "demografia",
        "fechaEstreno",
        "uriImagenVertical",
        "uriImagenHorizontal",
        "uriImagenPersonalizada",
        "tipoElemento",
        "calificacionPromedio",
        "opinionGeneral",
        "historia",
        "califHistoria",
        "animacion",
        "califPersonajes",
        "personajes",
        "califAnimacion",
        "dibujo",
        "califDibujo",
        "bandaSonora",
        "califBandaSonora",
        "notasPersonales",
        "fechaInicio",
        "fechaFinalizacion",
        "nombreUsuario",
        "rolUsuario",
        "uidUsuario",
        "uriFotoUsuario",
        "estado",
        "fechaPublicacion",
        "meGusta",
        "cantComentarios",
        "visitas",
        "visibilidad",
        "cantEpisodiosVolumenes",
        "episodioActual",
        "nombreEstudio",
        "nombreEstudio2",
        "nombreEstudio3",
        "nombreDirector",
        "nombreDirector2",
        "nombreDirector3",
        "nombreDirector4",
        "nombreDirector5",
        "nombreDirector6",
        "nombreDirector7",
        "nombreDirector8",
        "nombreCreador",
        "nombreCreador2",
        "urlImagenHorizontal",
        "urlImagenHorizontalUsuario"
    };

    /**
     * The Room database that all statements and queries here use; its transactions wrap each
     * write.
     */
    public final RoomDatabase database;
    /**
     * Runs the INSERT OR REPLACE with the parameters bind sets; only insertMemory uses it.
     */
    public final EntityInsertionAdapter insertAdapter;
    /**
     * Shared UPDATE statement, filled by bindUpdate with idOpinion last for the WHERE; used by
     * update.
     */
    public final SharedSQLiteStatement updateStatement;
    /**
     * Shared DELETE of every row; used by deleteAll.
     */
    public final SharedSQLiteStatement deleteAllStatement;

    public MemoryDaoImpl(RoomDatabase appDatabase) {
        this.database = appDatabase;
        this.insertAdapter = new EntityInsertionAdapter(appDatabase) {
            @Override
            public String createQuery() {
                // nullif(?, 0) turns an idOpinion of 0 into NULL, so the database hands out a new
                // id. A non-zero id that already exists replaces that whole row because of OR
                // REPLACE. Example: kind 0 inserts a new memory, kind 12 overwrites memory 12.
                return "INSERT OR REPLACE INTO `TblMemorias` (`idOpinion`,`nombreElemento`,`nombreAlternativo1`,`nombreAlternativo2`,`nombreAlternativo3`,`genero`,`contenido`,`demografia`,`fechaEstreno`,`uriImagenVertical`,`uriImagenHorizontal`,`uriImagenPersonalizada`,`tipoElemento`,`calificacionPromedio`,`opinionGeneral`,`historia`,`califHistoria`,`animacion`,`califPersonajes`,`personajes`,`califAnimacion`,`dibujo`,`califDibujo`,`bandaSonora`,`califBandaSonora`,`notasPersonales`,`fechaInicio`,`fechaFinalizacion`,`nombreUsuario`,`rolUsuario`,`uidUsuario`,`uriFotoUsuario`,`estado`,`fechaPublicacion`,`meGusta`,`cantComentarios`,`visitas`,`visibilidad`,`cantEpisodiosVolumenes`,`episodioActual`,`nombreEstudio`,`nombreEstudio2`,`nombreEstudio3`,`nombreDirector`,`nombreDirector2`,`nombreDirector3`,`nombreDirector4`,`nombreDirector5`,`nombreDirector6`,`nombreDirector7`,`nombreDirector8`,`nombreCreador`,`nombreCreador2`,`urlImagenHorizontal`,`urlImagenHorizontalUsuario`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement sqlStatement, Object obj) {
                // Delegates to the static bind, so the insert's parameter layout lives in one
                // place.
                MemoryDaoImpl.bind(sqlStatement, (UserProfile) obj);
            }
        };
        this.updateStatement = new SharedSQLiteStatement(appDatabase) {
            @Override
            public String createQuery() {
                // The SET list holds the 54 columns after idOpinion in COLUMNS order, so parameter
                // n here is COLUMNS[n]; idOpinion is parameter 55, for the WHERE.
                return "UPDATE `TblMemorias` SET `nombreElemento` = ?,`nombreAlternativo1` = ?,`nombreAlternativo2` = ?,`nombreAlternativo3` = ?,`genero` = ?,`contenido` = ?,`demografia` = ?,`fechaEstreno` = ?,`uriImagenVertical` = ?,`uriImagenHorizontal` = ?,`uriImagenPersonalizada` = ?,`tipoElemento` = ?,`calificacionPromedio` = ?,`opinionGeneral` = ?,`historia` = ?,`califHistoria` = ?,`animacion` = ?,`califPersonajes` = ?,`personajes` = ?,`califAnimacion` = ?,`dibujo` = ?,`califDibujo` = ?,`bandaSonora` = ?,`califBandaSonora` = ?,`notasPersonales` = ?,`fechaInicio` = ?,`fechaFinalizacion` = ?,`nombreUsuario` = ?,`rolUsuario` = ?,`uidUsuario` = ?,`uriFotoUsuario` = ?,`estado` = ?,`fechaPublicacion` = ?,`meGusta` = ?,`cantComentarios` = ?,`visitas` = ?,`visibilidad` = ?,`cantEpisodiosVolumenes` = ?,`episodioActual` = ?,`nombreEstudio` = ?,`nombreEstudio2` = ?,`nombreEstudio3` = ?,`nombreDirector` = ?,`nombreDirector2` = ?,`nombreDirector3` = ?,`nombreDirector4` = ?,`nombreDirector5` = ?,`nombreDirector6` = ?,`nombreDirector7` = ?,`nombreDirector8` = ?,`nombreCreador` = ?,`nombreCreador2` = ?,`urlImagenHorizontal` = ?,`urlImagenHorizontalUsuario` = ? WHERE `idOpinion` = ?";
            }
        };
        this.deleteAllStatement = new SharedSQLiteStatement(appDatabase) {
            @Override
            public String createQuery() {
                return "DELETE FROM TblMemorias";
            }
        };
    }

    /** Binds idOpinion and the 54 columns after it, in table order; an id of 0 is stored as a new one. */
    static void bind(SupportSQLiteStatement sqlStatement, UserProfile memory) {
        // Parameter n carries column COLUMNS[n - 1]. kind goes to idOpinion, so a kind of 0 asks
        // the insert's nullif for a new id.
        sqlStatement.bindLong(1, (long) memory.kind);
        if (memory.name == null) {
            sqlStatement.bindNull(2);
        } else {
            sqlStatement.bindString(2, memory.name);
        }
        if (memory.title == null) {
            sqlStatement.bindNull(3);
        } else {
            sqlStatement.bindString(3, memory.title);
        }
        if (memory.category == null) {
            sqlStatement.bindNull(4);
        } else {
            sqlStatement.bindString(4, memory.category);
        }
        if (memory.genre == null) {
            sqlStatement.bindNull(5);
        } else {
            sqlStatement.bindString(5, memory.genre);
        }
        if (memory.tags == null) {
            sqlStatement.bindNull(6);
        } else {
            sqlStatement.bindString(6, memory.tags);
        }
        if (memory.language == null) {
            sqlStatement.bindNull(7);
        } else {
            sqlStatement.bindString(7, memory.language);
        }
        // Primitive fields are bound as they are, so their columns get a value, 0 included; only
        // object fields can become NULL.
        sqlStatement.bindLong(8, (long) memory.priority);
        // fechaEstreno comes from the long timestamp, in the same epoch milliseconds that query
        // binds from a Date, so the aired-range queries compare like with like.
        sqlStatement.bindLong(9, memory.timestamp);
        if (memory.nickname == null) {
            sqlStatement.bindNull(10);
        } else {
            sqlStatement.bindString(10, memory.nickname);
        }
        if (memory.avatar == null) {
            sqlStatement.bindNull(11);
        } else {
            sqlStatement.bindString(11, memory.avatar);
        }
        if (memory.status == null) {
            sqlStatement.bindNull(12);
        } else {
            sqlStatement.bindString(12, memory.status);
        }
        if (memory.bio == null) {
            sqlStatement.bindNull(13);
        } else {
            sqlStatement.bindString(13, memory.bio);
        }
        // calificacionPromedio comes from score; averageRating averages it and orders 1 and 2 of
        // the filtered list sort on it.
        sqlStatement.bindDouble(14, memory.score);
        if (memory.url == null) {
            sqlStatement.bindNull(15);
        } else {
            sqlStatement.bindString(15, memory.url);
        }
        if (memory.imageUrl == null) {
            sqlStatement.bindNull(16);
        } else {
            sqlStatement.bindString(16, memory.imageUrl);
        }
        sqlStatement.bindDouble(17, memory.popularity);
        if (memory.slug == null) {
            sqlStatement.bindNull(18);
        } else {
            sqlStatement.bindString(18, memory.slug);
        }
        sqlStatement.bindDouble(19, memory.progress);
        if (memory.type == null) {
            sqlStatement.bindNull(20);
        } else {
            sqlStatement.bindString(20, memory.type);
        }
        // Boxed floats bind NULL when absent, so the column stays empty rather than holding 0.
        if (memory.averageScore == null) {
            sqlStatement.bindNull(21);
        } else {
            sqlStatement.bindDouble(21, memory.averageScore.floatValue());
        }
        if (memory.source == null) {
            sqlStatement.bindNull(22);
        } else {
            sqlStatement.bindString(22, memory.source);
        }
        sqlStatement.bindDouble(23, memory.weight);
        if (memory.platform == null) {
            sqlStatement.bindNull(24);
        } else {
            sqlStatement.bindString(24, memory.platform);
        }
        if (memory.maxScore == null) {
            sqlStatement.bindNull(25);
        } else {
            sqlStatement.bindDouble(25, memory.maxScore.floatValue());
        }
        if (memory.region == null) {
            sqlStatement.bindNull(26);
        } else {
            sqlStatement.bindString(26, memory.region);
        }
        // fechaInicio and fechaFinalizacion come from createdAt and updatedAt. A null leaves the
        // date NULL, and such rows fall outside every BETWEEN range, since a comparison with NULL
        // is not true.
        if (memory.createdAt == null) {
            sqlStatement.bindNull(27);
        } else {
            sqlStatement.bindLong(27, memory.createdAt.longValue());
        }
        if (memory.updatedAt == null) {
            sqlStatement.bindNull(28);
        } else {
            sqlStatement.bindLong(28, memory.updatedAt.longValue());
        }
        if (memory.header == null) {
            sqlStatement.bindNull(29);
        } else {
            sqlStatement.bindString(29, memory.header);
        }
        if (memory.footer == null) {
            sqlStatement.bindNull(30);
        } else {
            sqlStatement.bindString(30, memory.footer);
        }
        // uidUsuario comes from label; every per-user query filters on this column.
        if (memory.label == null) {
            sqlStatement.bindNull(31);
        } else {
            sqlStatement.bindString(31, memory.label);
        }
        if (memory.hint == null) {
            sqlStatement.bindNull(32);
        } else {
            sqlStatement.bindString(32, memory.hint);
        }
        // estado comes from episodes; the state filters and the ORDER BY estado grouping read this
        // value.
        sqlStatement.bindLong(33, (long) memory.episodes);
        // fechaPublicacion, the default sort of the filtered list, comes from watchedSeconds.
        // meGusta, cantComentarios and visitas, the columns orders 6, 8 and 7 sort on, come from
        // season, releaseYear and rating.
        sqlStatement.bindLong(34, memory.watchedSeconds);
        sqlStatement.bindLong(35, (long) memory.season);
        sqlStatement.bindLong(36, (long) memory.releaseYear);
        sqlStatement.bindLong(37, (long) memory.rating);
        if (memory.privacy == null) {
            sqlStatement.bindNull(38);
        } else {
            sqlStatement.bindString(38, memory.privacy);
        }
        if (memory.rank == null) {
            sqlStatement.bindNull(39);
        } else {
            sqlStatement.bindLong(39, memory.rank.longValue());
        }
        if (memory.level == null) {
            sqlStatement.bindNull(40);
        } else {
            // episodioActual comes from level; countEpisodes sums this column.
            sqlStatement.bindLong(40, memory.level.longValue());
        }
        // nombreEstudio, nombreEstudio2 and nombreEstudio3 come from studio, director and
        // producer; the studio LIKE filters test all three.
        if (memory.studio == null) {
            sqlStatement.bindNull(41);
        } else {
            sqlStatement.bindString(41, memory.studio);
        }
        if (memory.director == null) {
            sqlStatement.bindNull(42);
        } else {
            sqlStatement.bindString(42, memory.director);
        }
        if (memory.producer == null) {
            sqlStatement.bindNull(43);
        } else {
            sqlStatement.bindString(43, memory.producer);
        }
        if (memory.coDirector == null) {
            sqlStatement.bindNull(44);
        } else {
            sqlStatement.bindString(44, memory.coDirector);
        }
        if (memory.composer == null) {
            sqlStatement.bindNull(45);
        } else {
            sqlStatement.bindString(45, memory.composer);
        }
        if (memory.origin == null) {
            sqlStatement.bindNull(46);
        } else {
            sqlStatement.bindString(46, memory.origin);
        }
        if (memory.cover == null) {
            sqlStatement.bindNull(47);
        } else {
            sqlStatement.bindString(47, memory.cover);
        }
        if (memory.banner == null) {
            sqlStatement.bindNull(48);
        } else {
            sqlStatement.bindString(48, memory.banner);
        }
        if (memory.trailer == null) {
            sqlStatement.bindNull(49);
        } else {
            sqlStatement.bindString(49, memory.trailer);
        }
        if (memory.website == null) {
            sqlStatement.bindNull(50);
        } else {
            sqlStatement.bindString(50, memory.website);
        }
        if (memory.twitter == null) {
            sqlStatement.bindNull(51);
        } else {
            sqlStatement.bindString(51, memory.twitter);
        }
        if (memory.discord == null) {
            sqlStatement.bindNull(52);
        } else {
            sqlStatement.bindString(52, memory.discord);
        }
        if (memory.alias == null) {
            sqlStatement.bindNull(53);
        } else {
            sqlStatement.bindString(53, memory.alias);
        }
        if (memory.notes == null) {
            sqlStatement.bindNull(54);
        } else {
            sqlStatement.bindString(54, memory.notes);
        }
        if (memory.description == null) {
            sqlStatement.bindNull(55);
        } else {
            sqlStatement.bindString(55, memory.description);
        }
    }

    /** Binds the 54 columns after idOpinion, then idOpinion for the WHERE. */
    static void bindUpdate(SupportSQLiteStatement sqlStatement, UserProfile memory) {
        // Binds the same values as bind but one parameter lower, because the UPDATE's SET list
        // starts after idOpinion.
        if (memory.name == null) {
            sqlStatement.bindNull(1);
        } else {
            sqlStatement.bindString(1, memory.name);
        }
        if (memory.title == null) {
            sqlStatement.bindNull(2);
        } else {
            sqlStatement.bindString(2, memory.title);
        }
        if (memory.category == null) {
            sqlStatement.bindNull(3);
        } else {
            sqlStatement.bindString(3, memory.category);
        }
        if (memory.genre == null) {
            sqlStatement.bindNull(4);
        } else {
            sqlStatement.bindString(4, memory.genre);
        }
        if (memory.tags == null) {
            sqlStatement.bindNull(5);
        } else {
            sqlStatement.bindString(5, memory.tags);
        }
        if (memory.language == null) {
            sqlStatement.bindNull(6);
        } else {
            sqlStatement.bindString(6, memory.language);
        }
        sqlStatement.bindLong(7, (long) memory.priority);
        sqlStatement.bindLong(8, memory.timestamp);
        if (memory.nickname == null) {
            sqlStatement.bindNull(9);
        } else {
            sqlStatement.bindString(9, memory.nickname);
        }
        if (memory.avatar == null) {
            sqlStatement.bindNull(10);
        } else {
            sqlStatement.bindString(10, memory.avatar);
        }
        if (memory.status == null) {
            sqlStatement.bindNull(11);
        } else {
            sqlStatement.bindString(11, memory.status);
        }
        if (memory.bio == null) {
            sqlStatement.bindNull(12);
        } else {
            sqlStatement.bindString(12, memory.bio);
        }
        sqlStatement.bindDouble(13, memory.score);
        if (memory.url == null) {
            sqlStatement.bindNull(14);
        } else {
            sqlStatement.bindString(14, memory.url);
        }
        if (memory.imageUrl == null) {
            sqlStatement.bindNull(15);
        } else {
            sqlStatement.bindString(15, memory.imageUrl);
        }
        sqlStatement.bindDouble(16, memory.popularity);
        if (memory.slug == null) {
            sqlStatement.bindNull(17);
        } else {
            sqlStatement.bindString(17, memory.slug);
        }
        sqlStatement.bindDouble(18, memory.progress);
        if (memory.type == null) {
            sqlStatement.bindNull(19);
        } else {
            sqlStatement.bindString(19, memory.type);
        }
        if (memory.averageScore == null) {
            sqlStatement.bindNull(20);
        } else {
            sqlStatement.bindDouble(20, memory.averageScore.floatValue());
        }
        if (memory.source == null) {
            sqlStatement.bindNull(21);
        } else {
            sqlStatement.bindString(21, memory.source);
        }
        sqlStatement.bindDouble(22, memory.weight);
        if (memory.platform == null) {
            sqlStatement.bindNull(23);
        } else {
            sqlStatement.bindString(23, memory.platform);
        }
        if (memory.maxScore == null) {
            sqlStatement.bindNull(24);
        } else {
            sqlStatement.bindDouble(24, memory.maxScore.floatValue());
        }
        if (memory.region == null) {
            sqlStatement.bindNull(25);
        } else {
            sqlStatement.bindString(25, memory.region);
        }
        if (memory.createdAt == null) {
            sqlStatement.bindNull(26);
        } else {
            sqlStatement.bindLong(26, memory.createdAt.longValue());
        }
        if (memory.updatedAt == null) {
            sqlStatement.bindNull(27);
        } else {
            sqlStatement.bindLong(27, memory.updatedAt.longValue());
        }
        if (memory.header == null) {
            sqlStatement.bindNull(28);
        } else {
            sqlStatement.bindString(28, memory.header);
        }
        if (memory.footer == null) {
            sqlStatement.bindNull(29);
        } else {
            sqlStatement.bindString(29, memory.footer);
        }
        if (memory.label == null) {
            sqlStatement.bindNull(30);
        } else {
            sqlStatement.bindString(30, memory.label);
        }
        if (memory.hint == null) {
            sqlStatement.bindNull(31);
        } else {
            sqlStatement.bindString(31, memory.hint);
        }
        sqlStatement.bindLong(32, (long) memory.episodes);
        sqlStatement.bindLong(33, memory.watchedSeconds);
        sqlStatement.bindLong(34, (long) memory.season);
        sqlStatement.bindLong(35, (long) memory.releaseYear);
        sqlStatement.bindLong(36, (long) memory.rating);
        if (memory.privacy == null) {
            sqlStatement.bindNull(37);
        } else {
            sqlStatement.bindString(37, memory.privacy);
        }
        if (memory.rank == null) {
            sqlStatement.bindNull(38);
        } else {
            sqlStatement.bindLong(38, memory.rank.longValue());
        }
        if (memory.level == null) {
            sqlStatement.bindNull(39);
        } else {
            sqlStatement.bindLong(39, memory.level.longValue());
        }
        if (memory.studio == null) {
            sqlStatement.bindNull(40);
        } else {
            sqlStatement.bindString(40, memory.studio);
        }
        if (memory.director == null) {
            sqlStatement.bindNull(41);
        } else {
            sqlStatement.bindString(41, memory.director);
        }
        if (memory.producer == null) {
            sqlStatement.bindNull(42);
        } else {
            sqlStatement.bindString(42, memory.producer);
        }
        if (memory.coDirector == null) {
            sqlStatement.bindNull(43);
        } else {
            sqlStatement.bindString(43, memory.coDirector);
        }
        if (memory.composer == null) {
            sqlStatement.bindNull(44);
        } else {
            sqlStatement.bindString(44, memory.composer);
        }
        if (memory.origin == null) {
            sqlStatement.bindNull(45);
        } else {
            sqlStatement.bindString(45, memory.origin);
        }
        if (memory.cover == null) {
            sqlStatement.bindNull(46);
        } else {
            sqlStatement.bindString(46, memory.cover);
        }
        if (memory.banner == null) {
            sqlStatement.bindNull(47);
        } else {
            sqlStatement.bindString(47, memory.banner);
        }
        if (memory.trailer == null) {
            sqlStatement.bindNull(48);
        } else {
            sqlStatement.bindString(48, memory.trailer);
        }
        if (memory.website == null) {
            sqlStatement.bindNull(49);
        } else {
            sqlStatement.bindString(49, memory.website);
        }
        if (memory.twitter == null) {
            sqlStatement.bindNull(50);
        } else {
            sqlStatement.bindString(50, memory.twitter);
        }
        if (memory.discord == null) {
            sqlStatement.bindNull(51);
        } else {
            sqlStatement.bindString(51, memory.discord);
        }
        if (memory.alias == null) {
            sqlStatement.bindNull(52);
        } else {
            sqlStatement.bindString(52, memory.alias);
        }
        if (memory.notes == null) {
            sqlStatement.bindNull(53);
        } else {
            sqlStatement.bindString(53, memory.notes);
        }
        if (memory.description == null) {
            sqlStatement.bindNull(54);
        } else {
            sqlStatement.bindString(54, memory.description);
        }
        // kind fills WHERE idOpinion = ?, so only the row with that id changes.
        sqlStatement.bindLong(55, (long) memory.kind);
    }

    @Override
    public final long insertMemory(UserProfile memory) {
        this.database.assertNotMainThread();
        this.database.beginTransaction();
        try {
            // Returns the row id SQLite gives the inserted or replacing row.
            long id = this.insertAdapter.insertAndReturnId(memory);
            // Marking success before endTransaction makes it commit; an exception skips this, and
            // endTransaction rolls back.
            this.database.setTransactionSuccessful();
            return id;
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public final int update(UserProfile memory) {
        this.database.assertNotMainThread();
        SupportSQLiteStatement acquire = this.updateStatement.acquire();
        // All 55 parameters are bound before the transaction opens.
        bindUpdate(acquire, memory);
        this.database.beginTransaction();
        try {
            // Rows changed; 0 when no row has that idOpinion, and update then adds nothing.
            int updated = acquire.executeUpdateDelete();
            this.database.setTransactionSuccessful();
            return updated;
        } finally {
            this.database.endTransaction();
            // Released inside finally, so the shared statement is returned even when the update
            // throws.
            this.updateStatement.release(acquire);
        }
    }

    @Override
    public final int deleteAll() {
        this.database.assertNotMainThread();
        SupportSQLiteStatement acquire = this.deleteAllStatement.acquire();
        this.database.beginTransaction();
        try {
            // Rows removed, counting every user's memories; 0 on an empty table.
            int deleted = acquire.executeUpdateDelete();
            this.database.setTransactionSuccessful();
            return deleted;
        } finally {
            this.database.endTransaction();
            this.deleteAllStatement.release(acquire);
        }
    }

    /** Binds each argument in order: null, text, a number or a date (as epoch milliseconds). */
    static RoomSQLiteQuery query(String sql, Object... args) {
        // Acquires a pooled query with one slot per argument; the caller must release it after
        // closing the cursor, as each reader here does in finally.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire(sql, args.length);
        for (int i = 0; i < args.length; i++) {
            Object arg = args[i];
            // Parameters are numbered from 1, so args[i] goes to slot i + 1. A null binds NULL,
            // and a test = NULL then matches nothing.
            if (arg == null) {
                acquire.bindNull(i + 1);
            } else if (arg instanceof String) {
                acquire.bindString(i + 1, (String) arg);
            } else if (arg instanceof Date) {
                // A Date binds as getTime(), the epoch milliseconds the table stores.
                acquire.bindLong(i + 1, ((Date) arg).getTime());
            } else {
                // Any other argument must be a Number and binds as its long value: an int estado
                // of 2 binds 2, and a fractional value loses its fraction. An argument of another
                // type throws ClassCastException.
                acquire.bindLong(i + 1, ((Number) arg).longValue());
            }
        }
        return acquire;
    }

    /** Rows of a text column and a count, as StudioCounts. */
    public final ArrayList<StudioCount> studioCounts(String sql, Object... args) {
        // The query must select the text column first and the count second, because the cursor is
        // read by position, not by name.
        RoomSQLiteQuery acquire = query(sql, args);
        this.database.assertNotMainThread();
        Cursor query = this.database.query(acquire);
        try {
            ArrayList<StudioCount> counts = new ArrayList<>(query.getCount());
            while (query.moveToNext()) {
                // Each row yields one StudioCount, and the list keeps the order of the query's
                // ORDER BY.
                counts.add(new StudioCount(query.getString(0), query.getInt(1)));
            }
            return counts;
        } finally {
            query.close();
            acquire.release();
        }
    }

    public final int count(String sql, Object... args) {
        RoomSQLiteQuery acquire = query(sql, args);
        this.database.assertNotMainThread();
        Cursor query = this.database.query(acquire);
        try {
            // First column of the first row; 0 when the query returns no row.
            return query.moveToFirst() ? query.getInt(0) : 0;
        } finally {
            query.close();
            acquire.release();
        }
    }

    public final ArrayList<UserProfile> memories(String sql, Object... args) {
        RoomSQLiteQuery acquire = query(sql, args);
        this.database.assertNotMainThread();
        Cursor query = this.database.query(acquire);
        try {
            // Column positions are resolved once per query, not per row. getColumnIndexOrThrow
            // throws when a name is missing, so the SQL passed here must return every column, as
            // SELECT * does.
            int[] index = new int[COLUMNS.length];
            for (int i = 0; i < COLUMNS.length; i++) {
                index[i] = CursorUtil.getColumnIndexOrThrow(query, COLUMNS[i]);
            }
            ArrayList<UserProfile> memories = new ArrayList<>(query.getCount());
            while (query.moveToNext()) {
                UserProfile memory = new UserProfile();
                // Fields are filled in COLUMNS order, mirroring bind. Nullable columns go through
                // isNull, so a NULL comes back as null instead of 0 or empty text.
                memory.kind = query.getInt(index[0]);
                memory.name = query.isNull(index[1]) ? null : query.getString(index[1]);
                memory.title = query.isNull(index[2]) ? null : query.getString(index[2]);
                memory.category = query.isNull(index[3]) ? null : query.getString(index[3]);
                memory.genre = query.isNull(index[4]) ? null : query.getString(index[4]);
                memory.tags = query.isNull(index[5]) ? null : query.getString(index[5]);
                memory.language = query.isNull(index[6]) ? null : query.getString(index[6]);
                memory.priority = query.getInt(index[7]);
                // fechaEstreno goes back into timestamp as epoch milliseconds.
                memory.timestamp = query.getLong(index[8]);
                memory.nickname = query.isNull(index[9]) ? null : query.getString(index[9]);
                memory.avatar = query.isNull(index[10]) ? null : query.getString(index[10]);
                memory.status = query.isNull(index[11]) ? null : query.getString(index[11]);
                memory.bio = query.isNull(index[12]) ? null : query.getString(index[12]);
                memory.score = query.getFloat(index[13]);
                memory.url = query.isNull(index[14]) ? null : query.getString(index[14]);
                memory.imageUrl = query.isNull(index[15]) ? null : query.getString(index[15]);
                memory.popularity = query.getFloat(index[16]);
                memory.slug = query.isNull(index[17]) ? null : query.getString(index[17]);
                memory.progress = query.getFloat(index[18]);
                memory.type = query.isNull(index[19]) ? null : query.getString(index[19]);
                memory.averageScore = query.isNull(index[20]) ? null : Float.valueOf(query.getFloat(index[20]));
                memory.source = query.isNull(index[21]) ? null : query.getString(index[21]);
                memory.weight = query.getFloat(index[22]);
                memory.platform = query.isNull(index[23]) ? null : query.getString(index[23]);
                memory.maxScore = query.isNull(index[24]) ? null : Float.valueOf(query.getFloat(index[24]));
                memory.region = query.isNull(index[25]) ? null : query.getString(index[25]);
                // The two date columns stay null when NULL, so a missing date survives a load and
                // save unchanged.
                memory.createdAt = query.isNull(index[26]) ? null : Long.valueOf(query.getLong(index[26]));
                memory.updatedAt = query.isNull(index[27]) ? null : Long.valueOf(query.getLong(index[27]));
                memory.header = query.isNull(index[28]) ? null : query.getString(index[28]);
                memory.footer = query.isNull(index[29]) ? null : query.getString(index[29]);
                memory.label = query.isNull(index[30]) ? null : query.getString(index[30]);
                memory.hint = query.isNull(index[31]) ? null : query.getString(index[31]);
                // estado goes back into episodes, the field bind reads it from.
                memory.episodes = query.getInt(index[32]);
                memory.watchedSeconds = query.getLong(index[33]);
                memory.season = query.getInt(index[34]);
                memory.releaseYear = query.getInt(index[35]);
                memory.rating = query.getInt(index[36]);
                memory.privacy = query.isNull(index[37]) ? null : query.getString(index[37]);
                // The two boxed integer columns, cantEpisodiosVolumenes and episodioActual, keep
                // NULL as null.
                memory.rank = query.isNull(index[38]) ? null : Integer.valueOf(query.getInt(index[38]));
                memory.level = query.isNull(index[39]) ? null : Integer.valueOf(query.getInt(index[39]));
                memory.studio = query.isNull(index[40]) ? null : query.getString(index[40]);
                memory.director = query.isNull(index[41]) ? null : query.getString(index[41]);
                memory.producer = query.isNull(index[42]) ? null : query.getString(index[42]);
                memory.coDirector = query.isNull(index[43]) ? null : query.getString(index[43]);
                memory.composer = query.isNull(index[44]) ? null : query.getString(index[44]);
                memory.origin = query.isNull(index[45]) ? null : query.getString(index[45]);
                memory.cover = query.isNull(index[46]) ? null : query.getString(index[46]);
                memory.banner = query.isNull(index[47]) ? null : query.getString(index[47]);
                memory.trailer = query.isNull(index[48]) ? null : query.getString(index[48]);
                memory.website = query.isNull(index[49]) ? null : query.getString(index[49]);
                memory.twitter = query.isNull(index[50]) ? null : query.getString(index[50]);
                memory.discord = query.isNull(index[51]) ? null : query.getString(index[51]);
                memory.alias = query.isNull(index[52]) ? null : query.getString(index[52]);
                memory.notes = query.isNull(index[53]) ? null : query.getString(index[53]);
                memory.description = query.isNull(index[54]) ? null : query.getString(index[54]);
                memories.add(memory);
            }
            return memories;
        } finally {
            query.close();
            acquire.release();
        }
    }

    public final UserProfile first(String sql, Object... args) {
        // Every matching row is read, and the first is kept. The SQL the callers pass has no ORDER
        // BY, so when several rows match, which comes first is up to SQLite; null when nothing
        // matches.
        ArrayList<UserProfile> memories = memories(sql, args);
        return memories.isEmpty() ? null : memories.get(0);
    }

    @Override
    public final int countAll() {
        // Counts the rows of every user.
        return count("SELECT COUNT(*) FROM TblMemorias");
    }

    @Override
    public final UserProfile findByTypeAndName(String tipo, String nombre) {
        // uidUsuario is not in the WHERE, so this matches a memory of any user with that type and
        // name.
        return first("SELECT * FROM TblMemorias WHERE tipoElemento = ? AND nombreElemento = ?", tipo, nombre);
    }

    @Override
    public final UserProfile findByElement(String uid, String nombre, String tipo) {
        // The same lookup narrowed to one user; the arguments go in placeholder order uid, nombre,
        // tipo, not in the parameter order.
        return first("SELECT * FROM TblMemorias WHERE uidUsuario = ? AND nombreElemento = ? AND tipoElemento = ?", uid, nombre, tipo);
    }

    @Override
    public final List<UserProfile> findByUser(String uid) {
        // Every memory of this user, unordered; an empty list when there is none.
        return memories("SELECT * FROM TblMemorias WHERE uidUsuario = ?", uid);
    }

    @Override
    public final List<UserProfile> findFilteredByUser(String uid, String tipo, int estado, String genero, String contenido, String estudio, int rangoTipo, Date desde, Date hasta, Integer orden) {
        // Starts from the user filter and adds one AND clause per filter that is set, appending
        // its arguments to args in the same order as its placeholders.
        StringBuilder sql = new StringBuilder("SELECT * FROM TblMemorias WHERE uidUsuario = ?");
        ArrayList<Object> args = new ArrayList<>();
        args.add(uid);
        if (tipo != null && !tipo.equals("Todo")) {
            sql.append(" AND tipoElemento = ?");
            args.add(tipo);
        }
        // estado 0 keeps every state; it is boxed as an Integer and binds through query's Number
        // branch.
        if (estado != 0) {
            sql.append(" AND estado = ?");
            args.add(estado);
        }
        // A null pattern skips the genre clause; likewise for the content and studio patterns
        // below.
        if (genero != null) {
            sql.append(" AND genero LIKE ?");
            args.add(genero);
        }
        if (contenido != null) {
            sql.append(" AND contenido LIKE ?");
            args.add(contenido);
        }
        if (estudio != null) {
            // One pattern is tested against all three studio columns, so it is added three times
            // to keep args in step with the three placeholders.
            sql.append(" AND (nombreEstudio LIKE ? OR nombreEstudio2 LIKE ? OR nombreEstudio3 LIKE ?)");
            args.add(estudio);
            args.add(estudio);
            args.add(estudio);
        }
        // The column name comes only from these three literals, because a column name cannot be a
        // bound parameter; any rangoTipo other than 3, 4 or 5 gives null and drops the range.
        String rango = rangoTipo == 3 ? "fechaInicio" : rangoTipo == 4 ? "fechaFinalizacion" : rangoTipo == 5 ? "fechaEstreno" : null;
        // With either date null, no range is added. BETWEEN includes both bounds, compared as
        // epoch milliseconds.
        if (rango != null && desde != null && hasta != null) {
            sql.append(" AND ").append(rango).append(" BETWEEN ? AND ?");
            args.add(desde);
            args.add(hasta);
        }
        // Grouped by state (the list's separators head each group); within it, the sort sheet's order:
        // 1 best to worst rated, 2 worst to best, 6 most likes, 7 most visits, 8 most comments.
        String ordenSql = orden == null ? "fechaPublicacion DESC" : orden == 1 ? "calificacionPromedio DESC" : orden == 2 ? "calificacionPromedio"
                : orden == 6 ? "meGusta DESC" : orden == 7 ? "visitas DESC" : orden == 8 ? "cantComentarios DESC" : "fechaPublicacion DESC";
        // Example: tipo "Anime", estado 2, rangoTipo 4 with both dates, and orden 1 build WHERE
        // uidUsuario = ? AND tipoElemento = ? AND estado = ? AND fechaFinalizacion BETWEEN ? AND ?
        // ORDER BY estado, calificacionPromedio DESC, with args uid, "Anime", 2, desde, hasta.
        sql.append(" ORDER BY estado, ").append(ordenSql);
        // args.toArray() keeps the insertion order, which query binds as parameters 1 onward.
        return memories(sql.toString(), args.toArray());
    }

    @Override
    public final ArrayList<UserProfile> getMemoriesBetween(Date desde, Date hasta) {
        // Not narrowed to a user; rows come in finish order, earliest first.
        return memories("SELECT * FROM TblMemorias WHERE fechaFinalizacion BETWEEN ? AND ? ORDER BY fechaFinalizacion", desde, hasta);
    }

    @Override
    public final int countByDemographic(String uid, String demografia) {
        return count("SELECT COUNT(*) FROM TblMemorias WHERE uidUsuario = ? AND demografia LIKE ?", uid, demografia);
    }

    @Override
    public final ArrayList<StudioCount> getStudioCounts(String uid) {
        // Rows with a NULL or empty first studio are dropped before grouping, so they form no
        // group; ties in the count come in no set order.
        return studioCounts("SELECT nombreEstudio, COUNT(*) FROM TblMemorias WHERE uidUsuario = ? AND nombreEstudio IS NOT NULL AND nombreEstudio != '' GROUP BY nombreEstudio ORDER BY COUNT(*) DESC", uid);
    }

    @Override
    public final ArrayList<StudioCount> getOtherStudioCounts(String uid) {
        // The same grouping on the second studio column, with the same exclusion of NULL and empty
        // names.
        return studioCounts("SELECT nombreEstudio2, COUNT(*) FROM TblMemorias WHERE uidUsuario = ? AND nombreEstudio2 IS NOT NULL AND nombreEstudio2 != '' GROUP BY nombreEstudio2 ORDER BY COUNT(*) DESC", uid);
    }

    @Override
    public final int countByStudioAndType(String uid, String estudio, String tipo) {
        // estudio is bound three times, once per studio column, before tipo.
        return count("SELECT COUNT(*) FROM TblMemorias WHERE uidUsuario = ? AND (nombreEstudio LIKE ? OR nombreEstudio2 LIKE ? OR nombreEstudio3 LIKE ?) AND tipoElemento = ?", uid, estudio, estudio, estudio, tipo);
    }

    @Override
    public final ArrayList<UserProfile> getRecentMemories(String uid, int cantidad) {
        // Highest idOpinion first; cantidad binds as the LIMIT, so 5 returns at most five
        // memories, and fewer if the user has fewer.
        return memories("SELECT * FROM TblMemorias WHERE uidUsuario = ? ORDER BY idOpinion DESC LIMIT ?", uid, cantidad);
    }

    @Override
    public final int countByTypeAndStatus(String tipo, int estado) {
        // Counts across all users for one type and state.
        return count("SELECT COUNT(*) FROM TblMemorias WHERE tipoElemento = ? AND estado = ?", tipo, estado);
    }

    @Override
    public final Float averageRating(String uid, String tipo) {
        // AVG ignores NULL ratings. Example: two matching rows rated 7 and 8 give 7.5.
        RoomSQLiteQuery acquire = query("SELECT AVG(calificacionPromedio) FROM TblMemorias WHERE uidUsuario = ? AND tipoElemento = ?", uid, tipo);
        this.database.assertNotMainThread();
        Cursor query = this.database.query(acquire);
        try {
            // AVG over no matching rows yields NULL, which the isNull check turns into null rather
            // than 0.
            return query.moveToFirst() && !query.isNull(0) ? Float.valueOf(query.getFloat(0)) : null;
        } finally {
            query.close();
            acquire.release();
        }
    }

    @Override
    public final int countEpisodes(String uid) {
        // The type is written into the SQL as 'Anime', so only uid is bound.
        return count("SELECT SUM(episodioActual) FROM TblMemorias WHERE uidUsuario = ? AND tipoElemento = 'Anime'", uid);
    }

    @Override
    public final int countGenre(String uid, String genero) {
        // Counts the user's rows whose genero matches the pattern.
        return count("SELECT COUNT(*) FROM TblMemorias WHERE uidUsuario = ? AND genero LIKE ?", uid, genero);
    }

    @Override
    public final int countContent(String uid, String contenido) {
        // Counts the user's rows whose contenido matches the pattern; the table is only read.
        return count("SELECT COUNT(*) FROM TblMemorias WHERE uidUsuario = ? AND contenido LIKE ?", uid, contenido);
    }

    @Override
    public final int countByUserElementState(String uid, String contenido, String tipo) {
        // Counts the user's rows with matching contenido and exactly the given type.
        return count("SELECT COUNT(*) FROM TblMemorias WHERE uidUsuario = ? AND contenido LIKE ? AND tipoElemento = ?", uid, contenido, tipo);
    }

    @Override
    public final int findLatestByUser(String uid, String genero, String tipo) {
        // Returns a count: the user's rows with matching genero and exactly the given type.
        return count("SELECT COUNT(*) FROM TblMemorias WHERE uidUsuario = ? AND genero LIKE ? AND tipoElemento = ?", uid, genero, tipo);
    }

    @Override
    public final int countByUser(String uid, int estado) {
        // Counts the user's rows in one state; estado 0 counts only rows stored with 0, since no
        // filter is skipped here.
        return count("SELECT COUNT(*) FROM TblMemorias WHERE uidUsuario = ? AND estado = ?", uid, estado);
    }

    @Override
    public final int countByUserStartedInRange(String uid, int estado, Date desde, Date hasta) {
        // The three range variants differ only in the date column: fechaInicio here, then
        // fechaFinalizacion and fechaEstreno. Both bounds are included.
        return count("SELECT COUNT(*) FROM TblMemorias WHERE uidUsuario = ? AND estado = ? AND fechaInicio BETWEEN ? AND ?", uid, estado, desde, hasta);
    }

    @Override
    public final int countByUserFinishedInRange(String uid, int estado, Date desde, Date hasta) {
        return count("SELECT COUNT(*) FROM TblMemorias WHERE uidUsuario = ? AND estado = ? AND fechaFinalizacion BETWEEN ? AND ?", uid, estado, desde, hasta);
    }

    @Override
    public final int countByUserAiredInRange(String uid, int estado, Date desde, Date hasta) {
        return count("SELECT COUNT(*) FROM TblMemorias WHERE uidUsuario = ? AND estado = ? AND fechaEstreno BETWEEN ? AND ?", uid, estado, desde, hasta);
    }

    @Override
    public final int countByGenre(int estado, String uid, String genero) {
        // The signature takes estado before uid, but the arguments are passed uid first to match
        // the placeholders.
        return count("SELECT COUNT(*) FROM TblMemorias WHERE uidUsuario = ? AND estado = ? AND genero LIKE ?", uid, estado, genero);
    }

    @Override
    public final int countByGenreStartedInRange(String uid, int estado, String genero, Date desde, Date hasta) {
        // Genre pattern combined with the start-date range; arguments follow the placeholder order
        // uid, estado, genero, desde, hasta.
        return count("SELECT COUNT(*) FROM TblMemorias WHERE uidUsuario = ? AND estado = ? AND genero LIKE ? AND fechaInicio BETWEEN ? AND ?", uid, estado, genero, desde, hasta);
    }

    @Override
    public final int countByGenreFinishedInRange(String uid, int estado, String genero, Date desde, Date hasta) {
        return count("SELECT COUNT(*) FROM TblMemorias WHERE uidUsuario = ? AND estado = ? AND genero LIKE ? AND fechaFinalizacion BETWEEN ? AND ?", uid, estado, genero, desde, hasta);
    }

    @Override
    public final int countByGenreAiredInRange(String uid, int estado, String genero, Date desde, Date hasta) {
        return count("SELECT COUNT(*) FROM TblMemorias WHERE uidUsuario = ? AND estado = ? AND genero LIKE ? AND fechaEstreno BETWEEN ? AND ?", uid, estado, genero, desde, hasta);
    }

    @Override
    public final int countByType(int estado, String uid, String tipo) {
        // As in countByGenre, estado and uid are swapped from the signature to match the SQL.
        return count("SELECT COUNT(*) FROM TblMemorias WHERE uidUsuario = ? AND estado = ? AND tipoElemento = ?", uid, estado, tipo);
    }

    @Override
    public final int countByTypeStartedInRange(String uid, int estado, String tipo, Date desde, Date hasta) {
        return count("SELECT COUNT(*) FROM TblMemorias WHERE uidUsuario = ? AND estado = ? AND tipoElemento = ? AND fechaInicio BETWEEN ? AND ?", uid, estado, tipo, desde, hasta);
    }

    @Override
    public final int countByTypeFinishedInRange(String uid, int estado, String tipo, Date desde, Date hasta) {
        return count("SELECT COUNT(*) FROM TblMemorias WHERE uidUsuario = ? AND estado = ? AND tipoElemento = ? AND fechaFinalizacion BETWEEN ? AND ?", uid, estado, tipo, desde, hasta);
    }

    @Override
    public final int countByTypeAiredInRange(String uid, int estado, String tipo, Date desde, Date hasta) {
        return count("SELECT COUNT(*) FROM TblMemorias WHERE uidUsuario = ? AND estado = ? AND tipoElemento = ? AND fechaEstreno BETWEEN ? AND ?", uid, estado, tipo, desde, hasta);
    }

    @Override
    public final int countByStudio(int estado, String uid, String estudio) {
        // estudio is bound three times, once per studio column, after uid and estado.
        return count("SELECT COUNT(*) FROM TblMemorias WHERE uidUsuario = ? AND estado = ? AND (nombreEstudio LIKE ? OR nombreEstudio2 LIKE ? OR nombreEstudio3 LIKE ?)", uid, estado, estudio, estudio, estudio);
    }

    @Override
    public final int countByTypeAndGenre(int estado, String uid, String tipo, String genero) {
        // Arguments are reordered to the SQL: uid, estado, tipo, then the genre pattern.
        return count("SELECT COUNT(*) FROM TblMemorias WHERE uidUsuario = ? AND estado = ? AND tipoElemento = ? AND genero LIKE ?", uid, estado, tipo, genero);
    }

    @Override
    public final int countByTypeAndGenreStartedInRange(String uid, int estado, String tipo, String genero, Date desde, Date hasta) {
        // Type and genre combined with the start-date range; the next two variants use
        // fechaFinalizacion and fechaEstreno.
        return count("SELECT COUNT(*) FROM TblMemorias WHERE uidUsuario = ? AND estado = ? AND tipoElemento = ? AND genero LIKE ? AND fechaInicio BETWEEN ? AND ?", uid, estado, tipo, genero, desde, hasta);
    }

    @Override
    public final int countByTypeAndGenreFinishedInRange(String uid, int estado, String tipo, String genero, Date desde, Date hasta) {
        return count("SELECT COUNT(*) FROM TblMemorias WHERE uidUsuario = ? AND estado = ? AND tipoElemento = ? AND genero LIKE ? AND fechaFinalizacion BETWEEN ? AND ?", uid, estado, tipo, genero, desde, hasta);
    }

    @Override
    public final int countByTypeAndGenreAiredInRange(String uid, int estado, String tipo, String genero, Date desde, Date hasta) {
        return count("SELECT COUNT(*) FROM TblMemorias WHERE uidUsuario = ? AND estado = ? AND tipoElemento = ? AND genero LIKE ? AND fechaEstreno BETWEEN ? AND ?", uid, estado, tipo, genero, desde, hasta);
    }

    @Override
    public final List<String> getNamesByType(String tipo) {
        // One entry per matching row, across all users; duplicates are kept and the order is
        // unspecified.
        return names("SELECT nombreElemento FROM TblMemorias WHERE tipoElemento = ?", tipo);
    }

    @Override
    public final List<String> getNamesByTypeBetween(String tipo, Date desde, Date hasta) {
        // Names whose fechaEstreno falls between the two dates, both included.
        return names("SELECT nombreElemento FROM TblMemorias WHERE tipoElemento = ? AND fechaEstreno BETWEEN ? AND ?", tipo, desde, hasta);
    }

    @Override
    public final ArrayList<UserProfile> findByDate(Date fecha) {
        // A half-open day from fecha up to, but not including, fecha plus 86,400,000 ms (24
        // hours). Example: fecha at 00:00 covers everything through 23:59:59.999 of that day. The
        // upper bound is a long and binds through query's Number branch; a null fecha throws here.
        return memories("SELECT * FROM TblMemorias WHERE fechaFinalizacion >= ? AND fechaFinalizacion < ?", fecha, fecha.getTime() + 86400000L);
    }

    /**
     * Reads column 0 of each row as text, so the SQL must select the wanted column first.
     */
    public final List<String> names(String sql, Object... args) {
        RoomSQLiteQuery acquire = query(sql, args);
        this.database.assertNotMainThread();
        Cursor query = this.database.query(acquire);
        try {
            ArrayList<String> names = new ArrayList<>(query.getCount());
            while (query.moveToNext()) {
                // A NULL name is kept as a null entry, so the list size matches the row count.
                names.add(query.isNull(0) ? null : query.getString(0));
            }
            return names;
        } finally {
            query.close();
            acquire.release();
        }
    }
}
