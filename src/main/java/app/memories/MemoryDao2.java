package app.memories;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import app.model.StudioCount;

import l1.n_2;
import l1.p_2;
import androidx.room.util.CursorUtil;
import p1.g_2;

/**
 * Reads and writes TblMemorias. Each row is one UserProfile: idOpinion is kind, and the other
 * columns follow in table order (nombreElemento is name, tipoElemento is bio, estado is episodes,
 * uidUsuario is label, and so on, as COLUMNS and the insert adapter list them). Dates are stored as
 * epoch milliseconds.
 */
public final class MemoryDao2 implements MemoryDao {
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

    public final n_2 database;
    public final l1.g_2 insertAdapter;
    public final l1.t updateStatement;
    public final l1.t deleteAllStatement;

    public MemoryDao2(n_2 appDatabase) {
        this.database = appDatabase;
        this.insertAdapter = new l1.g_2(appDatabase) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `TblMemorias` (`idOpinion`,`nombreElemento`,`nombreAlternativo1`,`nombreAlternativo2`,`nombreAlternativo3`,`genero`,`contenido`,`demografia`,`fechaEstreno`,`uriImagenVertical`,`uriImagenHorizontal`,`uriImagenPersonalizada`,`tipoElemento`,`calificacionPromedio`,`opinionGeneral`,`historia`,`califHistoria`,`animacion`,`califPersonajes`,`personajes`,`califAnimacion`,`dibujo`,`califDibujo`,`bandaSonora`,`califBandaSonora`,`notasPersonales`,`fechaInicio`,`fechaFinalizacion`,`nombreUsuario`,`rolUsuario`,`uidUsuario`,`uriFotoUsuario`,`estado`,`fechaPublicacion`,`meGusta`,`cantComentarios`,`visitas`,`visibilidad`,`cantEpisodiosVolumenes`,`episodioActual`,`nombreEstudio`,`nombreEstudio2`,`nombreEstudio3`,`nombreDirector`,`nombreDirector2`,`nombreDirector3`,`nombreDirector4`,`nombreDirector5`,`nombreDirector6`,`nombreDirector7`,`nombreDirector8`,`nombreCreador`,`nombreCreador2`,`urlImagenHorizontal`,`urlImagenHorizontalUsuario`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void d(g_2 sqlStatement, Object obj) {
                bind(sqlStatement, (UserProfile) obj);
            }
        };
        this.updateStatement = new l1.t(appDatabase) {
            @Override
            public String createQuery() {
                return "UPDATE `TblMemorias` SET `nombreElemento` = ?,`nombreAlternativo1` = ?,`nombreAlternativo2` = ?,`nombreAlternativo3` = ?,`genero` = ?,`contenido` = ?,`demografia` = ?,`fechaEstreno` = ?,`uriImagenVertical` = ?,`uriImagenHorizontal` = ?,`uriImagenPersonalizada` = ?,`tipoElemento` = ?,`calificacionPromedio` = ?,`opinionGeneral` = ?,`historia` = ?,`califHistoria` = ?,`animacion` = ?,`califPersonajes` = ?,`personajes` = ?,`califAnimacion` = ?,`dibujo` = ?,`califDibujo` = ?,`bandaSonora` = ?,`califBandaSonora` = ?,`notasPersonales` = ?,`fechaInicio` = ?,`fechaFinalizacion` = ?,`nombreUsuario` = ?,`rolUsuario` = ?,`uidUsuario` = ?,`uriFotoUsuario` = ?,`estado` = ?,`fechaPublicacion` = ?,`meGusta` = ?,`cantComentarios` = ?,`visitas` = ?,`visibilidad` = ?,`cantEpisodiosVolumenes` = ?,`episodioActual` = ?,`nombreEstudio` = ?,`nombreEstudio2` = ?,`nombreEstudio3` = ?,`nombreDirector` = ?,`nombreDirector2` = ?,`nombreDirector3` = ?,`nombreDirector4` = ?,`nombreDirector5` = ?,`nombreDirector6` = ?,`nombreDirector7` = ?,`nombreDirector8` = ?,`nombreCreador` = ?,`nombreCreador2` = ?,`urlImagenHorizontal` = ?,`urlImagenHorizontalUsuario` = ? WHERE `idOpinion` = ?";
            }
        };
        this.deleteAllStatement = new l1.t(appDatabase) {
            @Override
            public String createQuery() {
                return "DELETE FROM TblMemorias";
            }
        };
    }

    /** Binds idOpinion and the 54 columns after it, in table order; an id of 0 is stored as a new one. */
    static void bind(g_2 sqlStatement, UserProfile memory) {
        sqlStatement.p(1, (long) memory.kind);
        if (memory.name == null) {
            sqlStatement.y(2);
        } else {
            sqlStatement.t(memory.name, 2);
        }
        if (memory.title == null) {
            sqlStatement.y(3);
        } else {
            sqlStatement.t(memory.title, 3);
        }
        if (memory.category == null) {
            sqlStatement.y(4);
        } else {
            sqlStatement.t(memory.category, 4);
        }
        if (memory.genre == null) {
            sqlStatement.y(5);
        } else {
            sqlStatement.t(memory.genre, 5);
        }
        if (memory.tags == null) {
            sqlStatement.y(6);
        } else {
            sqlStatement.t(memory.tags, 6);
        }
        if (memory.language == null) {
            sqlStatement.y(7);
        } else {
            sqlStatement.t(memory.language, 7);
        }
        sqlStatement.p(8, (long) memory.priority);
        sqlStatement.p(9, memory.timestamp);
        if (memory.nickname == null) {
            sqlStatement.y(10);
        } else {
            sqlStatement.t(memory.nickname, 10);
        }
        if (memory.avatar == null) {
            sqlStatement.y(11);
        } else {
            sqlStatement.t(memory.avatar, 11);
        }
        if (memory.status == null) {
            sqlStatement.y(12);
        } else {
            sqlStatement.t(memory.status, 12);
        }
        if (memory.bio == null) {
            sqlStatement.y(13);
        } else {
            sqlStatement.t(memory.bio, 13);
        }
        sqlStatement.statement.bindDouble(14, memory.score);
        if (memory.url == null) {
            sqlStatement.y(15);
        } else {
            sqlStatement.t(memory.url, 15);
        }
        if (memory.imageUrl == null) {
            sqlStatement.y(16);
        } else {
            sqlStatement.t(memory.imageUrl, 16);
        }
        sqlStatement.statement.bindDouble(17, memory.popularity);
        if (memory.slug == null) {
            sqlStatement.y(18);
        } else {
            sqlStatement.t(memory.slug, 18);
        }
        sqlStatement.statement.bindDouble(19, memory.progress);
        if (memory.type == null) {
            sqlStatement.y(20);
        } else {
            sqlStatement.t(memory.type, 20);
        }
        if (memory.averageScore == null) {
            sqlStatement.y(21);
        } else {
            sqlStatement.statement.bindDouble(21, memory.averageScore.floatValue());
        }
        if (memory.source == null) {
            sqlStatement.y(22);
        } else {
            sqlStatement.t(memory.source, 22);
        }
        sqlStatement.statement.bindDouble(23, memory.weight);
        if (memory.platform == null) {
            sqlStatement.y(24);
        } else {
            sqlStatement.t(memory.platform, 24);
        }
        if (memory.maxScore == null) {
            sqlStatement.y(25);
        } else {
            sqlStatement.statement.bindDouble(25, memory.maxScore.floatValue());
        }
        if (memory.region == null) {
            sqlStatement.y(26);
        } else {
            sqlStatement.t(memory.region, 26);
        }
        if (memory.createdAt == null) {
            sqlStatement.y(27);
        } else {
            sqlStatement.p(27, memory.createdAt.longValue());
        }
        if (memory.updatedAt == null) {
            sqlStatement.y(28);
        } else {
            sqlStatement.p(28, memory.updatedAt.longValue());
        }
        if (memory.header == null) {
            sqlStatement.y(29);
        } else {
            sqlStatement.t(memory.header, 29);
        }
        if (memory.footer == null) {
            sqlStatement.y(30);
        } else {
            sqlStatement.t(memory.footer, 30);
        }
        if (memory.label == null) {
            sqlStatement.y(31);
        } else {
            sqlStatement.t(memory.label, 31);
        }
        if (memory.hint == null) {
            sqlStatement.y(32);
        } else {
            sqlStatement.t(memory.hint, 32);
        }
        sqlStatement.p(33, (long) memory.episodes);
        sqlStatement.p(34, memory.watchedSeconds);
        sqlStatement.p(35, (long) memory.season);
        sqlStatement.p(36, (long) memory.releaseYear);
        sqlStatement.p(37, (long) memory.rating);
        if (memory.privacy == null) {
            sqlStatement.y(38);
        } else {
            sqlStatement.t(memory.privacy, 38);
        }
        if (memory.rank == null) {
            sqlStatement.y(39);
        } else {
            sqlStatement.p(39, memory.rank.longValue());
        }
        if (memory.level == null) {
            sqlStatement.y(40);
        } else {
            sqlStatement.p(40, memory.level.longValue());
        }
        if (memory.studio == null) {
            sqlStatement.y(41);
        } else {
            sqlStatement.t(memory.studio, 41);
        }
        if (memory.director == null) {
            sqlStatement.y(42);
        } else {
            sqlStatement.t(memory.director, 42);
        }
        if (memory.producer == null) {
            sqlStatement.y(43);
        } else {
            sqlStatement.t(memory.producer, 43);
        }
        if (memory.coDirector == null) {
            sqlStatement.y(44);
        } else {
            sqlStatement.t(memory.coDirector, 44);
        }
        if (memory.composer == null) {
            sqlStatement.y(45);
        } else {
            sqlStatement.t(memory.composer, 45);
        }
        if (memory.origin == null) {
            sqlStatement.y(46);
        } else {
            sqlStatement.t(memory.origin, 46);
        }
        if (memory.cover == null) {
            sqlStatement.y(47);
        } else {
            sqlStatement.t(memory.cover, 47);
        }
        if (memory.banner == null) {
            sqlStatement.y(48);
        } else {
            sqlStatement.t(memory.banner, 48);
        }
        if (memory.trailer == null) {
            sqlStatement.y(49);
        } else {
            sqlStatement.t(memory.trailer, 49);
        }
        if (memory.website == null) {
            sqlStatement.y(50);
        } else {
            sqlStatement.t(memory.website, 50);
        }
        if (memory.twitter == null) {
            sqlStatement.y(51);
        } else {
            sqlStatement.t(memory.twitter, 51);
        }
        if (memory.discord == null) {
            sqlStatement.y(52);
        } else {
            sqlStatement.t(memory.discord, 52);
        }
        if (memory.alias == null) {
            sqlStatement.y(53);
        } else {
            sqlStatement.t(memory.alias, 53);
        }
        if (memory.notes == null) {
            sqlStatement.y(54);
        } else {
            sqlStatement.t(memory.notes, 54);
        }
        if (memory.description == null) {
            sqlStatement.y(55);
        } else {
            sqlStatement.t(memory.description, 55);
        }
    }

    /** Binds the 54 columns after idOpinion, then idOpinion for the WHERE. */
    static void bindUpdate(g_2 sqlStatement, UserProfile memory) {
        if (memory.name == null) {
            sqlStatement.y(1);
        } else {
            sqlStatement.t(memory.name, 1);
        }
        if (memory.title == null) {
            sqlStatement.y(2);
        } else {
            sqlStatement.t(memory.title, 2);
        }
        if (memory.category == null) {
            sqlStatement.y(3);
        } else {
            sqlStatement.t(memory.category, 3);
        }
        if (memory.genre == null) {
            sqlStatement.y(4);
        } else {
            sqlStatement.t(memory.genre, 4);
        }
        if (memory.tags == null) {
            sqlStatement.y(5);
        } else {
            sqlStatement.t(memory.tags, 5);
        }
        if (memory.language == null) {
            sqlStatement.y(6);
        } else {
            sqlStatement.t(memory.language, 6);
        }
        sqlStatement.p(7, (long) memory.priority);
        sqlStatement.p(8, memory.timestamp);
        if (memory.nickname == null) {
            sqlStatement.y(9);
        } else {
            sqlStatement.t(memory.nickname, 9);
        }
        if (memory.avatar == null) {
            sqlStatement.y(10);
        } else {
            sqlStatement.t(memory.avatar, 10);
        }
        if (memory.status == null) {
            sqlStatement.y(11);
        } else {
            sqlStatement.t(memory.status, 11);
        }
        if (memory.bio == null) {
            sqlStatement.y(12);
        } else {
            sqlStatement.t(memory.bio, 12);
        }
        sqlStatement.statement.bindDouble(13, memory.score);
        if (memory.url == null) {
            sqlStatement.y(14);
        } else {
            sqlStatement.t(memory.url, 14);
        }
        if (memory.imageUrl == null) {
            sqlStatement.y(15);
        } else {
            sqlStatement.t(memory.imageUrl, 15);
        }
        sqlStatement.statement.bindDouble(16, memory.popularity);
        if (memory.slug == null) {
            sqlStatement.y(17);
        } else {
            sqlStatement.t(memory.slug, 17);
        }
        sqlStatement.statement.bindDouble(18, memory.progress);
        if (memory.type == null) {
            sqlStatement.y(19);
        } else {
            sqlStatement.t(memory.type, 19);
        }
        if (memory.averageScore == null) {
            sqlStatement.y(20);
        } else {
            sqlStatement.statement.bindDouble(20, memory.averageScore.floatValue());
        }
        if (memory.source == null) {
            sqlStatement.y(21);
        } else {
            sqlStatement.t(memory.source, 21);
        }
        sqlStatement.statement.bindDouble(22, memory.weight);
        if (memory.platform == null) {
            sqlStatement.y(23);
        } else {
            sqlStatement.t(memory.platform, 23);
        }
        if (memory.maxScore == null) {
            sqlStatement.y(24);
        } else {
            sqlStatement.statement.bindDouble(24, memory.maxScore.floatValue());
        }
        if (memory.region == null) {
            sqlStatement.y(25);
        } else {
            sqlStatement.t(memory.region, 25);
        }
        if (memory.createdAt == null) {
            sqlStatement.y(26);
        } else {
            sqlStatement.p(26, memory.createdAt.longValue());
        }
        if (memory.updatedAt == null) {
            sqlStatement.y(27);
        } else {
            sqlStatement.p(27, memory.updatedAt.longValue());
        }
        if (memory.header == null) {
            sqlStatement.y(28);
        } else {
            sqlStatement.t(memory.header, 28);
        }
        if (memory.footer == null) {
            sqlStatement.y(29);
        } else {
            sqlStatement.t(memory.footer, 29);
        }
        if (memory.label == null) {
            sqlStatement.y(30);
        } else {
            sqlStatement.t(memory.label, 30);
        }
        if (memory.hint == null) {
            sqlStatement.y(31);
        } else {
            sqlStatement.t(memory.hint, 31);
        }
        sqlStatement.p(32, (long) memory.episodes);
        sqlStatement.p(33, memory.watchedSeconds);
        sqlStatement.p(34, (long) memory.season);
        sqlStatement.p(35, (long) memory.releaseYear);
        sqlStatement.p(36, (long) memory.rating);
        if (memory.privacy == null) {
            sqlStatement.y(37);
        } else {
            sqlStatement.t(memory.privacy, 37);
        }
        if (memory.rank == null) {
            sqlStatement.y(38);
        } else {
            sqlStatement.p(38, memory.rank.longValue());
        }
        if (memory.level == null) {
            sqlStatement.y(39);
        } else {
            sqlStatement.p(39, memory.level.longValue());
        }
        if (memory.studio == null) {
            sqlStatement.y(40);
        } else {
            sqlStatement.t(memory.studio, 40);
        }
        if (memory.director == null) {
            sqlStatement.y(41);
        } else {
            sqlStatement.t(memory.director, 41);
        }
        if (memory.producer == null) {
            sqlStatement.y(42);
        } else {
            sqlStatement.t(memory.producer, 42);
        }
        if (memory.coDirector == null) {
            sqlStatement.y(43);
        } else {
            sqlStatement.t(memory.coDirector, 43);
        }
        if (memory.composer == null) {
            sqlStatement.y(44);
        } else {
            sqlStatement.t(memory.composer, 44);
        }
        if (memory.origin == null) {
            sqlStatement.y(45);
        } else {
            sqlStatement.t(memory.origin, 45);
        }
        if (memory.cover == null) {
            sqlStatement.y(46);
        } else {
            sqlStatement.t(memory.cover, 46);
        }
        if (memory.banner == null) {
            sqlStatement.y(47);
        } else {
            sqlStatement.t(memory.banner, 47);
        }
        if (memory.trailer == null) {
            sqlStatement.y(48);
        } else {
            sqlStatement.t(memory.trailer, 48);
        }
        if (memory.website == null) {
            sqlStatement.y(49);
        } else {
            sqlStatement.t(memory.website, 49);
        }
        if (memory.twitter == null) {
            sqlStatement.y(50);
        } else {
            sqlStatement.t(memory.twitter, 50);
        }
        if (memory.discord == null) {
            sqlStatement.y(51);
        } else {
            sqlStatement.t(memory.discord, 51);
        }
        if (memory.alias == null) {
            sqlStatement.y(52);
        } else {
            sqlStatement.t(memory.alias, 52);
        }
        if (memory.notes == null) {
            sqlStatement.y(53);
        } else {
            sqlStatement.t(memory.notes, 53);
        }
        if (memory.description == null) {
            sqlStatement.y(54);
        } else {
            sqlStatement.t(memory.description, 54);
        }
        sqlStatement.p(55, (long) memory.kind);
    }

    @Override
    public final long insertMemory(UserProfile memory) {
        this.database.b();
        this.database.c();
        try {
            long id = this.insertAdapter.f(memory);
            this.database.l();
            return id;
        } finally {
            this.database.i();
        }
    }

    @Override
    public final int update(UserProfile memory) {
        this.database.b();
        g_2 acquire = this.updateStatement.a();
        bindUpdate(acquire, memory);
        this.database.c();
        try {
            int updated = acquire.h();
            this.database.l();
            return updated;
        } finally {
            this.database.i();
            this.updateStatement.c(acquire);
        }
    }

    @Override
    public final int deleteAll() {
        this.database.b();
        g_2 acquire = this.deleteAllStatement.a();
        this.database.c();
        try {
            int deleted = acquire.h();
            this.database.l();
            return deleted;
        } finally {
            this.database.i();
            this.deleteAllStatement.c(acquire);
        }
    }

    /** Binds each argument in order: null, text, a number or a date (as epoch milliseconds). */
    static p_2 query(String sql, Object... args) {
        p_2 acquire = p_2.l(sql, args.length);
        for (int i = 0; i < args.length; i++) {
            Object arg = args[i];
            if (arg == null) {
                acquire.y(i + 1);
            } else if (arg instanceof String) {
                acquire.t((String) arg, i + 1);
            } else if (arg instanceof Date) {
                acquire.p(i + 1, ((Date) arg).getTime());
            } else {
                acquire.p(i + 1, ((Number) arg).longValue());
            }
        }
        return acquire;
    }

    /** Rows of a text column and a count, as StudioCounts. */
    public final ArrayList<StudioCount> studioCounts(String sql, Object... args) {
        p_2 acquire = query(sql, args);
        this.database.b();
        Cursor query = this.database.k(acquire);
        try {
            ArrayList<StudioCount> counts = new ArrayList<>(query.getCount());
            while (query.moveToNext()) {
                counts.add(new StudioCount(query.getString(0), query.getInt(1)));
            }
            return counts;
        } finally {
            query.close();
            acquire.n();
        }
    }

    public final int count(String sql, Object... args) {
        p_2 acquire = query(sql, args);
        this.database.b();
        Cursor query = this.database.k(acquire);
        try {
            return query.moveToFirst() ? query.getInt(0) : 0;
        } finally {
            query.close();
            acquire.n();
        }
    }

    public final ArrayList<UserProfile> memories(String sql, Object... args) {
        p_2 acquire = query(sql, args);
        this.database.b();
        Cursor query = this.database.k(acquire);
        try {
            int[] index = new int[COLUMNS.length];
            for (int i = 0; i < COLUMNS.length; i++) {
                index[i] = CursorUtil.getColumnIndexOrThrow(query, COLUMNS[i]);
            }
            ArrayList<UserProfile> memories = new ArrayList<>(query.getCount());
            while (query.moveToNext()) {
                UserProfile memory = new UserProfile();
                memory.kind = query.getInt(index[0]);
                memory.name = query.isNull(index[1]) ? null : query.getString(index[1]);
                memory.title = query.isNull(index[2]) ? null : query.getString(index[2]);
                memory.category = query.isNull(index[3]) ? null : query.getString(index[3]);
                memory.genre = query.isNull(index[4]) ? null : query.getString(index[4]);
                memory.tags = query.isNull(index[5]) ? null : query.getString(index[5]);
                memory.language = query.isNull(index[6]) ? null : query.getString(index[6]);
                memory.priority = query.getInt(index[7]);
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
                memory.createdAt = query.isNull(index[26]) ? null : Long.valueOf(query.getLong(index[26]));
                memory.updatedAt = query.isNull(index[27]) ? null : Long.valueOf(query.getLong(index[27]));
                memory.header = query.isNull(index[28]) ? null : query.getString(index[28]);
                memory.footer = query.isNull(index[29]) ? null : query.getString(index[29]);
                memory.label = query.isNull(index[30]) ? null : query.getString(index[30]);
                memory.hint = query.isNull(index[31]) ? null : query.getString(index[31]);
                memory.episodes = query.getInt(index[32]);
                memory.watchedSeconds = query.getLong(index[33]);
                memory.season = query.getInt(index[34]);
                memory.releaseYear = query.getInt(index[35]);
                memory.rating = query.getInt(index[36]);
                memory.privacy = query.isNull(index[37]) ? null : query.getString(index[37]);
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
            acquire.n();
        }
    }

    public final UserProfile first(String sql, Object... args) {
        ArrayList<UserProfile> memories = memories(sql, args);
        return memories.isEmpty() ? null : memories.get(0);
    }

    @Override
    public final int countAll() {
        return count("SELECT COUNT(*) FROM TblMemorias");
    }

    @Override
    public final UserProfile findByTypeAndName(String tipo, String nombre) {
        return first("SELECT * FROM TblMemorias WHERE tipoElemento = ? AND nombreElemento = ?", tipo, nombre);
    }

    @Override
    public final UserProfile findByElement(String uid, String nombre, String tipo) {
        return first("SELECT * FROM TblMemorias WHERE uidUsuario = ? AND nombreElemento = ? AND tipoElemento = ?", uid, nombre, tipo);
    }

    @Override
    public final List<UserProfile> findByUser(String uid) {
        return memories("SELECT * FROM TblMemorias WHERE uidUsuario = ?", uid);
    }

    @Override
    public final List<UserProfile> findFilteredByUser(String uid, String tipo, int estado, String genero, String contenido, String estudio, int rangoTipo, Date desde, Date hasta, Integer orden) {
        StringBuilder sql = new StringBuilder("SELECT * FROM TblMemorias WHERE uidUsuario = ?");
        ArrayList<Object> args = new ArrayList<>();
        args.add(uid);
        if (tipo != null && !tipo.equals("Todo")) {
            sql.append(" AND tipoElemento = ?");
            args.add(tipo);
        }
        if (estado != 0) {
            sql.append(" AND estado = ?");
            args.add(estado);
        }
        if (genero != null) {
            sql.append(" AND genero LIKE ?");
            args.add(genero);
        }
        if (contenido != null) {
            sql.append(" AND contenido LIKE ?");
            args.add(contenido);
        }
        if (estudio != null) {
            sql.append(" AND (nombreEstudio LIKE ? OR nombreEstudio2 LIKE ? OR nombreEstudio3 LIKE ?)");
            args.add(estudio);
            args.add(estudio);
            args.add(estudio);
        }
        String rango = rangoTipo == 3 ? "fechaInicio" : rangoTipo == 4 ? "fechaFinalizacion" : rangoTipo == 5 ? "fechaEstreno" : null;
        if (rango != null && desde != null && hasta != null) {
            sql.append(" AND ").append(rango).append(" BETWEEN ? AND ?");
            args.add(desde);
            args.add(hasta);
        }
        // Grouped by state (the list's separators head each group); within it, the sort sheet's order:
        // 1 best to worst rated, 2 worst to best, 6 most likes, 7 most visits, 8 most comments.
        String ordenSql = orden == null ? "fechaPublicacion DESC" : orden == 1 ? "calificacionPromedio DESC" : orden == 2 ? "calificacionPromedio"
                : orden == 6 ? "meGusta DESC" : orden == 7 ? "visitas DESC" : orden == 8 ? "cantComentarios DESC" : "fechaPublicacion DESC";
        sql.append(" ORDER BY estado, ").append(ordenSql);
        return memories(sql.toString(), args.toArray());
    }

    @Override
    public final ArrayList<UserProfile> getMemoriesBetween(Date desde, Date hasta) {
        return memories("SELECT * FROM TblMemorias WHERE fechaFinalizacion BETWEEN ? AND ? ORDER BY fechaFinalizacion", desde, hasta);
    }

    @Override
    public final int countByDemographic(String uid, String demografia) {
        return count("SELECT COUNT(*) FROM TblMemorias WHERE uidUsuario = ? AND demografia LIKE ?", uid, demografia);
    }

    @Override
    public final ArrayList<StudioCount> getStudioCounts(String uid) {
        return studioCounts("SELECT nombreEstudio, COUNT(*) FROM TblMemorias WHERE uidUsuario = ? AND nombreEstudio IS NOT NULL AND nombreEstudio != '' GROUP BY nombreEstudio ORDER BY COUNT(*) DESC", uid);
    }

    @Override
    public final ArrayList<StudioCount> getOtherStudioCounts(String uid) {
        return studioCounts("SELECT nombreEstudio2, COUNT(*) FROM TblMemorias WHERE uidUsuario = ? AND nombreEstudio2 IS NOT NULL AND nombreEstudio2 != '' GROUP BY nombreEstudio2 ORDER BY COUNT(*) DESC", uid);
    }

    @Override
    public final int countByStudioAndType(String uid, String estudio, String tipo) {
        return count("SELECT COUNT(*) FROM TblMemorias WHERE uidUsuario = ? AND (nombreEstudio LIKE ? OR nombreEstudio2 LIKE ? OR nombreEstudio3 LIKE ?) AND tipoElemento = ?", uid, estudio, estudio, estudio, tipo);
    }

    @Override
    public final ArrayList<UserProfile> getRecentMemories(String uid, int cantidad) {
        return memories("SELECT * FROM TblMemorias WHERE uidUsuario = ? ORDER BY idOpinion DESC LIMIT ?", uid, cantidad);
    }

    @Override
    public final int countByTypeAndStatus(String tipo, int estado) {
        return count("SELECT COUNT(*) FROM TblMemorias WHERE tipoElemento = ? AND estado = ?", tipo, estado);
    }

    @Override
    public final Float averageRating(String uid, String tipo) {
        p_2 acquire = query("SELECT AVG(calificacionPromedio) FROM TblMemorias WHERE uidUsuario = ? AND tipoElemento = ?", uid, tipo);
        this.database.b();
        Cursor query = this.database.k(acquire);
        try {
            return query.moveToFirst() && !query.isNull(0) ? Float.valueOf(query.getFloat(0)) : null;
        } finally {
            query.close();
            acquire.n();
        }
    }

    @Override
    public final int countEpisodes(String uid) {
        return count("SELECT SUM(episodioActual) FROM TblMemorias WHERE uidUsuario = ? AND tipoElemento = 'Anime'", uid);
    }

    @Override
    public final int countGenre(String uid, String genero) {
        return count("SELECT COUNT(*) FROM TblMemorias WHERE uidUsuario = ? AND genero LIKE ?", uid, genero);
    }

    @Override
    public final int countContent(String uid, String contenido) {
        return count("SELECT COUNT(*) FROM TblMemorias WHERE uidUsuario = ? AND contenido LIKE ?", uid, contenido);
    }

    @Override
    public final int countByUserElementState(String uid, String contenido, String tipo) {
        return count("SELECT COUNT(*) FROM TblMemorias WHERE uidUsuario = ? AND contenido LIKE ? AND tipoElemento = ?", uid, contenido, tipo);
    }

    @Override
    public final int findLatestByUser(String uid, String genero, String tipo) {
        return count("SELECT COUNT(*) FROM TblMemorias WHERE uidUsuario = ? AND genero LIKE ? AND tipoElemento = ?", uid, genero, tipo);
    }

    @Override
    public final int countByUser(String uid, int estado) {
        return count("SELECT COUNT(*) FROM TblMemorias WHERE uidUsuario = ? AND estado = ?", uid, estado);
    }

    @Override
    public final int countByUserStartedInRange(String uid, int estado, Date desde, Date hasta) {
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
        return count("SELECT COUNT(*) FROM TblMemorias WHERE uidUsuario = ? AND estado = ? AND genero LIKE ?", uid, estado, genero);
    }

    @Override
    public final int countByGenreStartedInRange(String uid, int estado, String genero, Date desde, Date hasta) {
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
        return count("SELECT COUNT(*) FROM TblMemorias WHERE uidUsuario = ? AND estado = ? AND (nombreEstudio LIKE ? OR nombreEstudio2 LIKE ? OR nombreEstudio3 LIKE ?)", uid, estado, estudio, estudio, estudio);
    }

    @Override
    public final int countByTypeAndGenre(int estado, String uid, String tipo, String genero) {
        return count("SELECT COUNT(*) FROM TblMemorias WHERE uidUsuario = ? AND estado = ? AND tipoElemento = ? AND genero LIKE ?", uid, estado, tipo, genero);
    }

    @Override
    public final int countByTypeAndGenreStartedInRange(String uid, int estado, String tipo, String genero, Date desde, Date hasta) {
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
        return names("SELECT nombreElemento FROM TblMemorias WHERE tipoElemento = ?", tipo);
    }

    @Override
    public final List<String> getNamesByTypeBetween(String tipo, Date desde, Date hasta) {
        return names("SELECT nombreElemento FROM TblMemorias WHERE tipoElemento = ? AND fechaEstreno BETWEEN ? AND ?", tipo, desde, hasta);
    }

    @Override
    public final ArrayList<UserProfile> findByDate(Date fecha) {
        return memories("SELECT * FROM TblMemorias WHERE fechaFinalizacion >= ? AND fechaFinalizacion < ?", fecha, fecha.getTime() + 86400000L);
    }

    public final List<String> names(String sql, Object... args) {
        p_2 acquire = query(sql, args);
        this.database.b();
        Cursor query = this.database.k(acquire);
        try {
            ArrayList<String> names = new ArrayList<>(query.getCount());
            while (query.moveToNext()) {
                names.add(query.isNull(0) ? null : query.getString(0));
            }
            return names;
        } finally {
            query.close();
            acquire.n();
        }
    }
}
