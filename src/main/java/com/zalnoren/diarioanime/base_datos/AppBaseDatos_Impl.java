/*
 * Builds the app's local SQLite store on Room: eleven tables, a schema check that compares each
 * table on disk with its expected shape, and one lazily made DAO for each of eleven interfaces.
 * Room asks createOpenHelper for a helper. The RoomOpenHelper built there drives the anonymous
 * delegate: createAllTables runs on a fresh file, onValidateSchema rejects a file whose tables
 * differ, and onOpen hands the open connection to the invalidation tracker and the callbacks. The
 * table names are repeated in five lists that must agree: CREATE, DROP, the expected TableInfo
 * checks, the DELETEs in clearAllTables and the tracker's table list. The DAO getters share this
 * instance as their lock and cache each DAO in a volatile field.
 */
package com.zalnoren.diarioanime.base_datos;

import android.content.Context;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.memories.AddRankingTypeMigration;
import app.memories.CommentLikeDao;
import app.memories.CommentLikeDaoImpl;
import app.memories.EpisodeDao;
import app.memories.FavoriteDaoImpl;
import app.memories.FavoriteLikeDao;
import app.memories.FeedDao;
import app.memories.FollowDao;
import app.memories.FollowDaoImpl;
import app.memories.MemoryDaoImpl;
import app.memories.MemoryDao;
import app.memories.NotificationDao;
import app.memories.NotificationDaoImpl;
import app.memories.PhraseDao;
import app.memories.PhraseDaoImpl;
import app.memories.RankingDaoImpl;
import app.memories.SessionDao;
import app.memories.SkuDetailsDao;
import app.memories.SkuDetailsDaoImpl;
import app.memories.UnreadMessageDaoImpl;
import app.memories.WaifuVoteDao;
import app.memories.WaifuVoteDaoImpl;
import app.memories.AnimeVoteDaoImpl;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;

import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;

import androidx.room.util.DBUtil;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

/**
 * Concrete database behind AppBaseDatos. Each abstract DAO getter is answered here with a specific
 * implementation class, and schema version 12 is fixed in createOpenHelper.
 */
@SuppressWarnings("unchecked")
public final class AppBaseDatos_Impl extends AppBaseDatos {
    /**
     * Nothing is set up here. The open helper, the invalidation tracker and every DAO are created
     * later, on demand, through the overrides below.
     */
    public AppBaseDatos_Impl() {
    }

    /**
     * Cached MemoryDaoImpl returned by memoryDao(), null until the first call. It is volatile so a
     * thread that skips the lock in the getter still sees the fully built instance that another
     * thread published.
     */
    public volatile MemoryDaoImpl _memoryDao2;

    /**
     * Cached FollowDaoImpl behind followDao(), built once on first use and then reused.
     */
    public volatile FollowDaoImpl _followDaoImpl;

    /**
     * Cached NotificationDaoImpl behind notificationDao(), null until first requested.
     */
    public volatile NotificationDaoImpl _notificationDaoImpl;

    /**
     * Cached RankingDaoImpl. It is what feedDao() returns, so the field name and the getter name
     * do not match.
     */
    public volatile RankingDaoImpl _rankingDaoImpl;

    /**
     * Cached PhraseDaoImpl behind phraseDao().
     */
    public volatile PhraseDaoImpl _phraseDaoImpl;

    /**
     * Cached AnimeVoteDaoImpl. episodeDao() returns it, so look here when changing what that
     * getter hands out.
     */
    public volatile AnimeVoteDaoImpl _animeVoteDaoImpl;

    /**
     * Cached WaifuVoteDaoImpl behind waifuVoteDao().
     */
    public volatile WaifuVoteDaoImpl _waifuVoteDaoImpl;

    /**
     * Cached FavoriteDaoImpl. favoriteLikeDao() returns it.
     */
    public volatile FavoriteDaoImpl _favoriteDaoImpl;

    /**
     * Cached CommentLikeDaoImpl behind commentLikeDao().
     */
    public volatile CommentLikeDaoImpl _commentLikeDaoImpl;

    /**
     * Cached UnreadMessageDaoImpl. sessionDao() returns it.
     */
    public volatile UnreadMessageDaoImpl _unreadMessageDaoImpl;

    /**
     * Cached SkuDetailsDaoImpl behind skuDetailsDao().
     */
    public volatile SkuDetailsDaoImpl _skuDetailsDaoImpl;

    /**
     * Room calls this while setting up the database. It wraps the schema delegate in a
     * RoomOpenHelper and asks the configured factory for the SupportSQLiteOpenHelper that will
     * actually open the file.
     */
    @Override
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // Version 12 is the schema version handed to SQLite's open machinery. A stored file with a
        // lower version is migrated, and then validated. The first hash after the delegate must
        // equal the one inserted into room_master_table below, because RoomOpenHelper compares the
        // stored identity hash against it on open. The second hash is accepted as an alternative
        // match.
        final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(12) {
            @Override
            public void createAllTables(SupportSQLiteDatabase db) {
                // TblMemorias has 55 columns. idOpinion is an AUTOINCREMENT key, so SQLite does
                // not hand out an id that a deleted row once had. Every NOT NULL here must match a
                // true flag in the TblMemorias check: for example, califHistoria is NOT NULL while
                // califAnimacion and califBandaSonora may be null.
                db.execSQL("CREATE TABLE IF NOT EXISTS `TblMemorias` (`idOpinion` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `nombreElemento` TEXT NOT NULL, `nombreAlternativo1` TEXT, `nombreAlternativo2` TEXT, `nombreAlternativo3` TEXT, `genero` TEXT, `contenido` TEXT, `demografia` INTEGER NOT NULL, `fechaEstreno` INTEGER NOT NULL, `uriImagenVertical` TEXT NOT NULL, `uriImagenHorizontal` TEXT NOT NULL, `uriImagenPersonalizada` TEXT, `tipoElemento` TEXT NOT NULL, `calificacionPromedio` REAL NOT NULL, `opinionGeneral` TEXT, `historia` TEXT, `califHistoria` REAL NOT NULL, `animacion` TEXT, `califPersonajes` REAL NOT NULL, `personajes` TEXT, `califAnimacion` REAL, `dibujo` TEXT, `califDibujo` REAL NOT NULL, `bandaSonora` TEXT, `califBandaSonora` REAL, `notasPersonales` TEXT, `fechaInicio` INTEGER, `fechaFinalizacion` INTEGER, `nombreUsuario` TEXT NOT NULL, `rolUsuario` TEXT NOT NULL, `uidUsuario` TEXT NOT NULL, `uriFotoUsuario` TEXT NOT NULL, `estado` INTEGER NOT NULL, `fechaPublicacion` INTEGER NOT NULL, `meGusta` INTEGER NOT NULL, `cantComentarios` INTEGER NOT NULL, `visitas` INTEGER NOT NULL, `visibilidad` TEXT NOT NULL, `cantEpisodiosVolumenes` INTEGER, `episodioActual` INTEGER, `nombreEstudio` TEXT, `nombreEstudio2` TEXT, `nombreEstudio3` TEXT, `nombreDirector` TEXT, `nombreDirector2` TEXT, `nombreDirector3` TEXT, `nombreDirector4` TEXT, `nombreDirector5` TEXT, `nombreDirector6` TEXT, `nombreDirector7` TEXT, `nombreDirector8` TEXT, `nombreCreador` TEXT, `nombreCreador2` TEXT, `urlImagenHorizontal` TEXT, `urlImagenHorizontalUsuario` TEXT)");
                // Each row pairs a Path with isFavorite and isLiked flags and the owning
                // UIDUsuario. Only Id is unique, so two rows may share the same Path.
                db.execSQL("CREATE TABLE IF NOT EXISTS `TblFavoritosMegusta` (`Id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `Path` TEXT NOT NULL, `isFavorite` INTEGER NOT NULL, `isLiked` INTEGER NOT NULL, `UIDUsuario` TEXT NOT NULL)");
                // Like state for comments, keyed by Path. Unlike TblFavoritosMegusta, it has no
                // user column.
                db.execSQL("CREATE TABLE IF NOT EXISTS `TblComentariosMegusta` (`Id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `Path` TEXT NOT NULL, `isLiked` INTEGER NOT NULL)");
                // sku is the TEXT primary key, so the table holds at most one row per sku.
                // canPurchase is NOT NULL, while all other details may be null.
                db.execSQL("CREATE TABLE IF NOT EXISTS `TblAugmentedSkuDetails` (`canPurchase` INTEGER NOT NULL, `sku` TEXT NOT NULL, `type` TEXT, `price` TEXT, `title` TEXT, `description` TEXT, `originalJson` TEXT, PRIMARY KEY(`sku`))");
                // IdChat is the primary key, so the table keeps one last-read marker per chat, not
                // one per chat and user.
                db.execSQL("CREATE TABLE IF NOT EXISTS `TblMensajesNoLeidosControl` (`IdChat` TEXT NOT NULL, `UIDUsuario` TEXT NOT NULL, `UltimoMensajeLeido` TEXT NOT NULL, PRIMARY KEY(`IdChat`))");
                // Pairs of follower and followed user ids. Only Id is unique, so nothing at the
                // SQL level prevents the same pair from being stored twice.
                db.execSQL("CREATE TABLE IF NOT EXISTS `TblSiguiendo` (`Id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `UIDUsuarioSeguidor` TEXT NOT NULL, `UIDUsuarioSiguiendo` TEXT NOT NULL)");
                // KeyNotificacion as primary key allows one row per notification key.
                db.execSQL("CREATE TABLE IF NOT EXISTS `TblNotificaciones` (`KeyNotificacion` TEXT NOT NULL, `UIDUsuario` TEXT NOT NULL, PRIMARY KEY(`KeyNotificacion`))");
                // Most TblMiRanking columns are nullable. Besides the id, only posicion and peores
                // are NOT NULL.
                db.execSQL("CREATE TABLE IF NOT EXISTS `TblMiRanking` (`idMiRanking` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `posicion` INTEGER NOT NULL, `nombreElemento` TEXT, `anyoRanking` INTEGER, `genero` TEXT, `peores` INTEGER NOT NULL, `uriImagenVertical` TEXT, `uriImagenHorizontal` TEXT, `tipoElemento` INTEGER, `uidUsuario` TEXT)");
                // tipoElemento is INTEGER here but TEXT in TblMemorias, so the two columns cannot
                // be compared directly in SQL.
                db.execSQL("CREATE TABLE IF NOT EXISTS `TblFrases` (`idFrase` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `uidUsuario` TEXT NOT NULL, `frase` TEXT NOT NULL, `notaContexto` TEXT, `personaje` TEXT NOT NULL, `nombreElemento` TEXT NOT NULL, `uriImagenFondoVertical` TEXT NOT NULL, `uriImagenFondoHorizontal` TEXT NOT NULL, `favorito` INTEGER NOT NULL, `tipoElemento` INTEGER NOT NULL, `fecha` INTEGER)");
                // puesto places a vote, and mesEmision with anyoEmision tie it to a month and
                // year. Every column is NOT NULL.
                db.execSQL("CREATE TABLE IF NOT EXISTS `TblVotacionAnimesTemporada` (`idVotacion` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `nombreElemento` TEXT NOT NULL, `uriImagenVertical` TEXT NOT NULL, `uriImagenHorizontal` TEXT NOT NULL, `puesto` INTEGER NOT NULL, `mesEmision` INTEGER NOT NULL, `anyoEmision` INTEGER NOT NULL, `uidUsuario` TEXT NOT NULL)");
                // rankingType is the only column in the schema with a default (NOT NULL DEFAULT
                // 0). The TblWaifuVotes check expects the default text "0", so a rankingType
                // column created without that default fails validation.
                db.execSQL("CREATE TABLE IF NOT EXISTS `TblWaifuVotes` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `anime` TEXT NOT NULL, `image` TEXT NOT NULL, `spot` INTEGER NOT NULL, `seasonId` INTEGER NOT NULL, `year` INTEGER NOT NULL, `rankingType` INTEGER NOT NULL DEFAULT 0)");
                // Room's bookkeeping table. The row with id 42 holds the identity hash that
                // RoomOpenHelper reads back on every later open. INSERT OR REPLACE keeps a single
                // row for id 42.
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '2bf446833a2000eb1b4808b1e4bbcbfe')");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase db) {
                db.execSQL("DROP TABLE IF EXISTS `TblMemorias`");
                db.execSQL("DROP TABLE IF EXISTS `TblFavoritosMegusta`");
                db.execSQL("DROP TABLE IF EXISTS `TblComentariosMegusta`");
                db.execSQL("DROP TABLE IF EXISTS `TblAugmentedSkuDetails`");
                db.execSQL("DROP TABLE IF EXISTS `TblMensajesNoLeidosControl`");
                db.execSQL("DROP TABLE IF EXISTS `TblSiguiendo`");
                db.execSQL("DROP TABLE IF EXISTS `TblNotificaciones`");
                db.execSQL("DROP TABLE IF EXISTS `TblMiRanking`");
                db.execSQL("DROP TABLE IF EXISTS `TblFrases`");
                db.execSQL("DROP TABLE IF EXISTS `TblVotacionAnimesTemporada`");
                db.execSQL("DROP TABLE IF EXISTS `TblWaifuVotes`");
                List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
                if (_callbacks != null) {
                    for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
                        _callbacks.get(_i);
                    }
                }
            }

            @Override
            public void onCreate(SupportSQLiteDatabase db) {
                List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
                if (_callbacks != null) {
                    for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
                        _callbacks.get(_i);
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase db) {
                mDatabase = db;
                internalInitInvalidationTracker(db);
                final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
                if (_callbacks != null) {
                    for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
                        _callbacks.get(_i).onOpen(db);
                    }
                }
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase db) {
                // Called before any migration runs. DBUtil drops FTS sync triggers from the file.
                DBUtil.dropFtsSyncTriggers(db);
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase db) {
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(
                    SupportSQLiteDatabase db) {
                // The capacity of 55 equals the number of columns put below, one per column of the
                // CREATE statement. In each Column, the first argument is 1 for the primary-key
                // column and 0 otherwise, the type string matches the declared SQL type, and the
                // last flag mirrors NOT NULL.
                final HashMap<String, TableInfo.Column> _columnsTblMemorias = new HashMap<String, TableInfo.Column>(55);
                _columnsTblMemorias.put("idOpinion", new TableInfo.Column(1, 1, "idOpinion", "INTEGER", null, true));
                _columnsTblMemorias.put("nombreElemento", new TableInfo.Column(0, 1, "nombreElemento", "TEXT", null, true));
                _columnsTblMemorias.put("nombreAlternativo1", new TableInfo.Column(0, 1, "nombreAlternativo1", "TEXT", null, false));
                _columnsTblMemorias.put("nombreAlternativo2", new TableInfo.Column(0, 1, "nombreAlternativo2", "TEXT", null, false));
                _columnsTblMemorias.put("nombreAlternativo3", new TableInfo.Column(0, 1, "nombreAlternativo3", "TEXT", null, false));
                _columnsTblMemorias.put("genero", new TableInfo.Column(0, 1, "genero", "TEXT", null, false));
                _columnsTblMemorias.put("contenido", new TableInfo.Column(0, 1, "contenido", "TEXT", null, false));
                _columnsTblMemorias.put("demografia", new TableInfo.Column(0, 1, "demografia", "INTEGER", null, true));
                _columnsTblMemorias.put("fechaEstreno", new TableInfo.Column(0, 1, "fechaEstreno", "INTEGER", null, true));
                _columnsTblMemorias.put("uriImagenVertical", new TableInfo.Column(0, 1, "uriImagenVertical", "TEXT", null, true));
                _columnsTblMemorias.put("uriImagenHorizontal", new TableInfo.Column(0, 1, "uriImagenHorizontal", "TEXT", null, true));
                _columnsTblMemorias.put("uriImagenPersonalizada", new TableInfo.Column(0, 1, "uriImagenPersonalizada", "TEXT", null, false));
                _columnsTblMemorias.put("tipoElemento", new TableInfo.Column(0, 1, "tipoElemento", "TEXT", null, true));
                _columnsTblMemorias.put("calificacionPromedio", new TableInfo.Column(0, 1, "calificacionPromedio", "REAL", null, true));
                _columnsTblMemorias.put("opinionGeneral", new TableInfo.Column(0, 1, "opinionGeneral", "TEXT", null, false));
                _columnsTblMemorias.put("historia", new TableInfo.Column(0, 1, "historia", "TEXT", null, false));
                _columnsTblMemorias.put("califHistoria", new TableInfo.Column(0, 1, "califHistoria", "REAL", null, true));
                _columnsTblMemorias.put("animacion", new TableInfo.Column(0, 1, "animacion", "TEXT", null, false));
                _columnsTblMemorias.put("califPersonajes", new TableInfo.Column(0, 1, "califPersonajes", "REAL", null, true));
                _columnsTblMemorias.put("personajes", new TableInfo.Column(0, 1, "personajes", "TEXT", null, false));
                _columnsTblMemorias.put("califAnimacion", new TableInfo.Column(0, 1, "califAnimacion", "REAL", null, false));
                _columnsTblMemorias.put("dibujo", new TableInfo.Column(0, 1, "dibujo", "TEXT", null, false));
                _columnsTblMemorias.put("califDibujo", new TableInfo.Column(0, 1, "califDibujo", "REAL", null, true));
                _columnsTblMemorias.put("bandaSonora", new TableInfo.Column(0, 1, "bandaSonora", "TEXT", null, false));
                _columnsTblMemorias.put("califBandaSonora", new TableInfo.Column(0, 1, "califBandaSonora", "REAL", null, false));
                _columnsTblMemorias.put("notasPersonales", new TableInfo.Column(0, 1, "notasPersonales", "TEXT", null, false));
                _columnsTblMemorias.put("fechaInicio", new TableInfo.Column(0, 1, "fechaInicio", "INTEGER", null, false));
                _columnsTblMemorias.put("fechaFinalizacion", new TableInfo.Column(0, 1, "fechaFinalizacion", "INTEGER", null, false));
                _columnsTblMemorias.put("nombreUsuario", new TableInfo.Column(0, 1, "nombreUsuario", "TEXT", null, true));
                _columnsTblMemorias.put("rolUsuario", new TableInfo.Column(0, 1, "rolUsuario", "TEXT", null, true));
                _columnsTblMemorias.put("uidUsuario", new TableInfo.Column(0, 1, "uidUsuario", "TEXT", null, true));
                _columnsTblMemorias.put("uriFotoUsuario", new TableInfo.Column(0, 1, "uriFotoUsuario", "TEXT", null, true));
                _columnsTblMemorias.put("estado", new TableInfo.Column(0, 1, "estado", "INTEGER", null, true));
                _columnsTblMemorias.put("fechaPublicacion", new TableInfo.Column(0, 1, "fechaPublicacion", "INTEGER", null, true));
                _columnsTblMemorias.put("meGusta", new TableInfo.Column(0, 1, "meGusta", "INTEGER", null, true));
                _columnsTblMemorias.put("cantComentarios", new TableInfo.Column(0, 1, "cantComentarios", "INTEGER", null, true));
                _columnsTblMemorias.put("visitas", new TableInfo.Column(0, 1, "visitas", "INTEGER", null, true));
                _columnsTblMemorias.put("visibilidad", new TableInfo.Column(0, 1, "visibilidad", "TEXT", null, true));
                _columnsTblMemorias.put("cantEpisodiosVolumenes", new TableInfo.Column(0, 1, "cantEpisodiosVolumenes", "INTEGER", null, false));
                _columnsTblMemorias.put("episodioActual", new TableInfo.Column(0, 1, "episodioActual", "INTEGER", null, false));
                _columnsTblMemorias.put("nombreEstudio", new TableInfo.Column(0, 1, "nombreEstudio", "TEXT", null, false));
                _columnsTblMemorias.put("nombreEstudio2", new TableInfo.Column(0, 1, "nombreEstudio2", "TEXT", null, false));
                _columnsTblMemorias.put("nombreEstudio3", new TableInfo.Column(0, 1, "nombreEstudio3", "TEXT", null, false));
                _columnsTblMemorias.put("nombreDirector", new TableInfo.Column(0, 1, "nombreDirector", "TEXT", null, false));
                _columnsTblMemorias.put("nombreDirector2", new TableInfo.Column(0, 1, "nombreDirector2", "TEXT", null, false));
                _columnsTblMemorias.put("nombreDirector3", new TableInfo.Column(0, 1, "nombreDirector3", "TEXT", null, false));
                _columnsTblMemorias.put("nombreDirector4", new TableInfo.Column(0, 1, "nombreDirector4", "TEXT", null, false));
                _columnsTblMemorias.put("nombreDirector5", new TableInfo.Column(0, 1, "nombreDirector5", "TEXT", null, false));
                _columnsTblMemorias.put("nombreDirector6", new TableInfo.Column(0, 1, "nombreDirector6", "TEXT", null, false));
                _columnsTblMemorias.put("nombreDirector7", new TableInfo.Column(0, 1, "nombreDirector7", "TEXT", null, false));
                _columnsTblMemorias.put("nombreDirector8", new TableInfo.Column(0, 1, "nombreDirector8", "TEXT", null, false));
                _columnsTblMemorias.put("nombreCreador", new TableInfo.Column(0, 1, "nombreCreador", "TEXT", null, false));
                _columnsTblMemorias.put("nombreCreador2", new TableInfo.Column(0, 1, "nombreCreador2", "TEXT", null, false));
                _columnsTblMemorias.put("urlImagenHorizontal", new TableInfo.Column(0, 1, "urlImagenHorizontal", "TEXT", null, false));
                _columnsTblMemorias.put("urlImagenHorizontalUsuario", new TableInfo.Column(0, 1, "urlImagenHorizontalUsuario", "TEXT", null, false));
                // No foreign keys and no indices are expected for this table. The same holds for
                // every table checked here.
                final HashSet<TableInfo.ForeignKey> _foreignKeysTblMemorias = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesTblMemorias = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoTblMemorias = new TableInfo("TblMemorias", _columnsTblMemorias, _foreignKeysTblMemorias, _indicesTblMemorias);
                // Reads the table's real shape from the open file, through SQLite's table info,
                // for comparison.
                final TableInfo _existingTblMemorias = TableInfo.read(db, "TblMemorias");
                // A single mismatched table ends the check, and tables listed later are not read
                // at all.
                if (!_infoTblMemorias.equals(_existingTblMemorias)) {
                    // The message names the table and its entity class, then prints the expected
                    // and found descriptions. This is the text a developer sees when validation
                    // fails.
                    return validationResult("TblMemorias(com.zalnoren.diarioanime.base_datos.TblMemorias).\n"
                            + " Expected:\n" + _infoTblMemorias + "\n"
                            + " Found:\n" + _existingTblMemorias, false);
                }
                // Five columns, capacity 5. Id is the primary-key column, and every column is
                // expected NOT NULL, as in the CREATE statement.
                final HashMap<String, TableInfo.Column> _columnsTblFavoritosMegusta = new HashMap<String, TableInfo.Column>(5);
                _columnsTblFavoritosMegusta.put("Id", new TableInfo.Column(1, 1, "Id", "INTEGER", null, true));
                _columnsTblFavoritosMegusta.put("Path", new TableInfo.Column(0, 1, "Path", "TEXT", null, true));
                _columnsTblFavoritosMegusta.put("isFavorite", new TableInfo.Column(0, 1, "isFavorite", "INTEGER", null, true));
                _columnsTblFavoritosMegusta.put("isLiked", new TableInfo.Column(0, 1, "isLiked", "INTEGER", null, true));
                _columnsTblFavoritosMegusta.put("UIDUsuario", new TableInfo.Column(0, 1, "UIDUsuario", "TEXT", null, true));
                final HashSet<TableInfo.ForeignKey> _foreignKeysTblFavoritosMegusta = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesTblFavoritosMegusta = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoTblFavoritosMegusta = new TableInfo("TblFavoritosMegusta", _columnsTblFavoritosMegusta, _foreignKeysTblFavoritosMegusta, _indicesTblFavoritosMegusta);
                final TableInfo _existingTblFavoritosMegusta = TableInfo.read(db, "TblFavoritosMegusta");
                if (!_infoTblFavoritosMegusta.equals(_existingTblFavoritosMegusta)) {
                    return validationResult("TblFavoritosMegusta(com.zalnoren.diarioanime.base_datos.TblFavoritosMegusta).\n"
                            + " Expected:\n" + _infoTblFavoritosMegusta + "\n"
                            + " Found:\n" + _existingTblFavoritosMegusta, false);
                }
                // Three columns, all NOT NULL, with Id as the key.
                final HashMap<String, TableInfo.Column> _columnsTblComentariosMegusta = new HashMap<String, TableInfo.Column>(3);
                _columnsTblComentariosMegusta.put("Id", new TableInfo.Column(1, 1, "Id", "INTEGER", null, true));
                _columnsTblComentariosMegusta.put("Path", new TableInfo.Column(0, 1, "Path", "TEXT", null, true));
                _columnsTblComentariosMegusta.put("isLiked", new TableInfo.Column(0, 1, "isLiked", "INTEGER", null, true));
                final HashSet<TableInfo.ForeignKey> _foreignKeysTblComentariosMegusta = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesTblComentariosMegusta = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoTblComentariosMegusta = new TableInfo("TblComentariosMegusta", _columnsTblComentariosMegusta, _foreignKeysTblComentariosMegusta, _indicesTblComentariosMegusta);
                final TableInfo _existingTblComentariosMegusta = TableInfo.read(db, "TblComentariosMegusta");
                if (!_infoTblComentariosMegusta.equals(_existingTblComentariosMegusta)) {
                    return validationResult("TblComentariosMegusta(com.zalnoren.diarioanime.base_datos.TblComentariosMegusta).\n"
                            + " Expected:\n" + _infoTblComentariosMegusta + "\n"
                            + " Found:\n" + _existingTblComentariosMegusta, false);
                }
                final HashMap<String, TableInfo.Column> _columnsTblAugmentedSkuDetails = new HashMap<String, TableInfo.Column>(7);
                _columnsTblAugmentedSkuDetails.put("canPurchase", new TableInfo.Column(0, 1, "canPurchase", "INTEGER", null, true));
                // sku gets primary-key position 1 even though canPurchase is listed first,
                // matching PRIMARY KEY(`sku`) in the CREATE statement.
                _columnsTblAugmentedSkuDetails.put("sku", new TableInfo.Column(1, 1, "sku", "TEXT", null, true));
                _columnsTblAugmentedSkuDetails.put("type", new TableInfo.Column(0, 1, "type", "TEXT", null, false));
                _columnsTblAugmentedSkuDetails.put("price", new TableInfo.Column(0, 1, "price", "TEXT", null, false));
                _columnsTblAugmentedSkuDetails.put("title", new TableInfo.Column(0, 1, "title", "TEXT", null, false));
                _columnsTblAugmentedSkuDetails.put("description", new TableInfo.Column(0, 1, "description", "TEXT", null, false));
                _columnsTblAugmentedSkuDetails.put("originalJson", new TableInfo.Column(0, 1, "originalJson", "TEXT", null, false));
                final HashSet<TableInfo.ForeignKey> _foreignKeysTblAugmentedSkuDetails = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesTblAugmentedSkuDetails = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoTblAugmentedSkuDetails = new TableInfo("TblAugmentedSkuDetails", _columnsTblAugmentedSkuDetails, _foreignKeysTblAugmentedSkuDetails, _indicesTblAugmentedSkuDetails);
                final TableInfo _existingTblAugmentedSkuDetails = TableInfo.read(db, "TblAugmentedSkuDetails");
                if (!_infoTblAugmentedSkuDetails.equals(_existingTblAugmentedSkuDetails)) {
                    return validationResult("TblAugmentedSkuDetails(com.zalnoren.diarioanime.base_datos.TblAugmentedSkuDetails).\n"
                            + " Expected:\n" + _infoTblAugmentedSkuDetails + "\n"
                            + " Found:\n" + _existingTblAugmentedSkuDetails, false);
                }
                final HashMap<String, TableInfo.Column> _columnsTblMensajesNoLeidosControl = new HashMap<String, TableInfo.Column>(3);
                // The key column here is TEXT, not an integer id, so the found info must also show
                // IdChat as the TEXT primary key.
                _columnsTblMensajesNoLeidosControl.put("IdChat", new TableInfo.Column(1, 1, "IdChat", "TEXT", null, true));
                _columnsTblMensajesNoLeidosControl.put("UIDUsuario", new TableInfo.Column(0, 1, "UIDUsuario", "TEXT", null, true));
                _columnsTblMensajesNoLeidosControl.put("UltimoMensajeLeido", new TableInfo.Column(0, 1, "UltimoMensajeLeido", "TEXT", null, true));
                final HashSet<TableInfo.ForeignKey> _foreignKeysTblMensajesNoLeidosControl = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesTblMensajesNoLeidosControl = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoTblMensajesNoLeidosControl = new TableInfo("TblMensajesNoLeidosControl", _columnsTblMensajesNoLeidosControl, _foreignKeysTblMensajesNoLeidosControl, _indicesTblMensajesNoLeidosControl);
                final TableInfo _existingTblMensajesNoLeidosControl = TableInfo.read(db, "TblMensajesNoLeidosControl");
                if (!_infoTblMensajesNoLeidosControl.equals(_existingTblMensajesNoLeidosControl)) {
                    return validationResult("TblMensajesNoLeidosControl(com.zalnoren.diarioanime.base_datos.TblMensajesNoLeidosControl).\n"
                            + " Expected:\n" + _infoTblMensajesNoLeidosControl + "\n"
                            + " Found:\n" + _existingTblMensajesNoLeidosControl, false);
                }
                final HashMap<String, TableInfo.Column> _columnsTblSiguiendo = new HashMap<String, TableInfo.Column>(3);
                _columnsTblSiguiendo.put("Id", new TableInfo.Column(1, 1, "Id", "INTEGER", null, true));
                _columnsTblSiguiendo.put("UIDUsuarioSeguidor", new TableInfo.Column(0, 1, "UIDUsuarioSeguidor", "TEXT", null, true));
                _columnsTblSiguiendo.put("UIDUsuarioSiguiendo", new TableInfo.Column(0, 1, "UIDUsuarioSiguiendo", "TEXT", null, true));
                final HashSet<TableInfo.ForeignKey> _foreignKeysTblSiguiendo = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesTblSiguiendo = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoTblSiguiendo = new TableInfo("TblSiguiendo", _columnsTblSiguiendo, _foreignKeysTblSiguiendo, _indicesTblSiguiendo);
                final TableInfo _existingTblSiguiendo = TableInfo.read(db, "TblSiguiendo");
                if (!_infoTblSiguiendo.equals(_existingTblSiguiendo)) {
                    return validationResult("TblSiguiendo(com.zalnoren.diarioanime.base_datos.TblSiguiendo).\n"
                            + " Expected:\n" + _infoTblSiguiendo + "\n"
                            + " Found:\n" + _existingTblSiguiendo, false);
                }
                final HashMap<String, TableInfo.Column> _columnsTblNotificaciones = new HashMap<String, TableInfo.Column>(2);
                // KeyNotificacion is the TEXT primary key, and UIDUsuario is the only other
                // column.
                _columnsTblNotificaciones.put("KeyNotificacion", new TableInfo.Column(1, 1, "KeyNotificacion", "TEXT", null, true));
                _columnsTblNotificaciones.put("UIDUsuario", new TableInfo.Column(0, 1, "UIDUsuario", "TEXT", null, true));
                final HashSet<TableInfo.ForeignKey> _foreignKeysTblNotificaciones = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesTblNotificaciones = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoTblNotificaciones = new TableInfo("TblNotificaciones", _columnsTblNotificaciones, _foreignKeysTblNotificaciones, _indicesTblNotificaciones);
                final TableInfo _existingTblNotificaciones = TableInfo.read(db, "TblNotificaciones");
                if (!_infoTblNotificaciones.equals(_existingTblNotificaciones)) {
                    return validationResult("TblNotificaciones(com.zalnoren.diarioanime.base_datos.TblNotificaciones).\n"
                            + " Expected:\n" + _infoTblNotificaciones + "\n"
                            + " Found:\n" + _existingTblNotificaciones, false);
                }
                // Ten columns. Only idMiRanking, posicion and peores are expected NOT NULL.
                final HashMap<String, TableInfo.Column> _columnsTblMiRanking = new HashMap<String, TableInfo.Column>(10);
                _columnsTblMiRanking.put("idMiRanking", new TableInfo.Column(1, 1, "idMiRanking", "INTEGER", null, true));
                _columnsTblMiRanking.put("posicion", new TableInfo.Column(0, 1, "posicion", "INTEGER", null, true));
                _columnsTblMiRanking.put("nombreElemento", new TableInfo.Column(0, 1, "nombreElemento", "TEXT", null, false));
                _columnsTblMiRanking.put("anyoRanking", new TableInfo.Column(0, 1, "anyoRanking", "INTEGER", null, false));
                _columnsTblMiRanking.put("genero", new TableInfo.Column(0, 1, "genero", "TEXT", null, false));
                _columnsTblMiRanking.put("peores", new TableInfo.Column(0, 1, "peores", "INTEGER", null, true));
                _columnsTblMiRanking.put("uriImagenVertical", new TableInfo.Column(0, 1, "uriImagenVertical", "TEXT", null, false));
                _columnsTblMiRanking.put("uriImagenHorizontal", new TableInfo.Column(0, 1, "uriImagenHorizontal", "TEXT", null, false));
                _columnsTblMiRanking.put("tipoElemento", new TableInfo.Column(0, 1, "tipoElemento", "INTEGER", null, false));
                _columnsTblMiRanking.put("uidUsuario", new TableInfo.Column(0, 1, "uidUsuario", "TEXT", null, false));
                final HashSet<TableInfo.ForeignKey> _foreignKeysTblMiRanking = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesTblMiRanking = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoTblMiRanking = new TableInfo("TblMiRanking", _columnsTblMiRanking, _foreignKeysTblMiRanking, _indicesTblMiRanking);
                final TableInfo _existingTblMiRanking = TableInfo.read(db, "TblMiRanking");
                if (!_infoTblMiRanking.equals(_existingTblMiRanking)) {
                    return validationResult("TblMiRanking(com.zalnoren.diarioanime.base_datos.TblMiRanking).\n"
                            + " Expected:\n" + _infoTblMiRanking + "\n"
                            + " Found:\n" + _existingTblMiRanking, false);
                }
                // Eleven columns. fecha and notaContexto are the only nullable ones.
                final HashMap<String, TableInfo.Column> _columnsTblFrases = new HashMap<String, TableInfo.Column>(11);
                _columnsTblFrases.put("idFrase", new TableInfo.Column(1, 1, "idFrase", "INTEGER", null, true));
                _columnsTblFrases.put("uidUsuario", new TableInfo.Column(0, 1, "uidUsuario", "TEXT", null, true));
                _columnsTblFrases.put("frase", new TableInfo.Column(0, 1, "frase", "TEXT", null, true));
                _columnsTblFrases.put("notaContexto", new TableInfo.Column(0, 1, "notaContexto", "TEXT", null, false));
                _columnsTblFrases.put("personaje", new TableInfo.Column(0, 1, "personaje", "TEXT", null, true));
                _columnsTblFrases.put("nombreElemento", new TableInfo.Column(0, 1, "nombreElemento", "TEXT", null, true));
                _columnsTblFrases.put("uriImagenFondoVertical", new TableInfo.Column(0, 1, "uriImagenFondoVertical", "TEXT", null, true));
                _columnsTblFrases.put("uriImagenFondoHorizontal", new TableInfo.Column(0, 1, "uriImagenFondoHorizontal", "TEXT", null, true));
                _columnsTblFrases.put("favorito", new TableInfo.Column(0, 1, "favorito", "INTEGER", null, true));
                _columnsTblFrases.put("tipoElemento", new TableInfo.Column(0, 1, "tipoElemento", "INTEGER", null, true));
                _columnsTblFrases.put("fecha", new TableInfo.Column(0, 1, "fecha", "INTEGER", null, false));
                final HashSet<TableInfo.ForeignKey> _foreignKeysTblFrases = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesTblFrases = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoTblFrases = new TableInfo("TblFrases", _columnsTblFrases, _foreignKeysTblFrases, _indicesTblFrases);
                final TableInfo _existingTblFrases = TableInfo.read(db, "TblFrases");
                if (!_infoTblFrases.equals(_existingTblFrases)) {
                    return validationResult("TblFrases(com.zalnoren.diarioanime.base_datos.TblFrases).\n"
                            + " Expected:\n" + _infoTblFrases + "\n"
                            + " Found:\n" + _existingTblFrases, false);
                }
                // Eight columns, all expected NOT NULL, keyed by idVotacion.
                final HashMap<String, TableInfo.Column> _columnsTblVotacionAnimesTemporada = new HashMap<String, TableInfo.Column>(8);
                _columnsTblVotacionAnimesTemporada.put("idVotacion", new TableInfo.Column(1, 1, "idVotacion", "INTEGER", null, true));
                _columnsTblVotacionAnimesTemporada.put("nombreElemento", new TableInfo.Column(0, 1, "nombreElemento", "TEXT", null, true));
                _columnsTblVotacionAnimesTemporada.put("uriImagenVertical", new TableInfo.Column(0, 1, "uriImagenVertical", "TEXT", null, true));
                _columnsTblVotacionAnimesTemporada.put("uriImagenHorizontal", new TableInfo.Column(0, 1, "uriImagenHorizontal", "TEXT", null, true));
                _columnsTblVotacionAnimesTemporada.put("puesto", new TableInfo.Column(0, 1, "puesto", "INTEGER", null, true));
                _columnsTblVotacionAnimesTemporada.put("mesEmision", new TableInfo.Column(0, 1, "mesEmision", "INTEGER", null, true));
                _columnsTblVotacionAnimesTemporada.put("anyoEmision", new TableInfo.Column(0, 1, "anyoEmision", "INTEGER", null, true));
                _columnsTblVotacionAnimesTemporada.put("uidUsuario", new TableInfo.Column(0, 1, "uidUsuario", "TEXT", null, true));
                final HashSet<TableInfo.ForeignKey> _foreignKeysTblVotacionAnimesTemporada = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesTblVotacionAnimesTemporada = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoTblVotacionAnimesTemporada = new TableInfo("TblVotacionAnimesTemporada", _columnsTblVotacionAnimesTemporada, _foreignKeysTblVotacionAnimesTemporada, _indicesTblVotacionAnimesTemporada);
                final TableInfo _existingTblVotacionAnimesTemporada = TableInfo.read(db, "TblVotacionAnimesTemporada");
                if (!_infoTblVotacionAnimesTemporada.equals(_existingTblVotacionAnimesTemporada)) {
                    return validationResult("TblVotacionAnimesTemporada(com.zalnoren.diarioanime.base_datos.TblVotacionAnimesTemporada).\n"
                            + " Expected:\n" + _infoTblVotacionAnimesTemporada + "\n"
                            + " Found:\n" + _existingTblVotacionAnimesTemporada, false);
                }
                final HashMap<String, TableInfo.Column> _columnsTblWaifuVotes = new HashMap<String, TableInfo.Column>(8);
                _columnsTblWaifuVotes.put("id", new TableInfo.Column(1, 1, "id", "INTEGER", null, true));
                _columnsTblWaifuVotes.put("name", new TableInfo.Column(0, 1, "name", "TEXT", null, true));
                _columnsTblWaifuVotes.put("anime", new TableInfo.Column(0, 1, "anime", "TEXT", null, true));
                _columnsTblWaifuVotes.put("image", new TableInfo.Column(0, 1, "image", "TEXT", null, true));
                _columnsTblWaifuVotes.put("spot", new TableInfo.Column(0, 1, "spot", "INTEGER", null, true));
                _columnsTblWaifuVotes.put("seasonId", new TableInfo.Column(0, 1, "seasonId", "INTEGER", null, true));
                _columnsTblWaifuVotes.put("year", new TableInfo.Column(0, 1, "year", "INTEGER", null, true));
                // The one expected default value in the schema. Changing the DEFAULT in the CREATE
                // statement without changing this "0" makes every file fail validation.
                _columnsTblWaifuVotes.put("rankingType", new TableInfo.Column(0, 1, "rankingType", "INTEGER", "0", true));
                final HashSet<TableInfo.ForeignKey> _foreignKeysTblWaifuVotes = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesTblWaifuVotes = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoTblWaifuVotes = new TableInfo("TblWaifuVotes", _columnsTblWaifuVotes, _foreignKeysTblWaifuVotes, _indicesTblWaifuVotes);
                final TableInfo _existingTblWaifuVotes = TableInfo.read(db, "TblWaifuVotes");
                if (!_infoTblWaifuVotes.equals(_existingTblWaifuVotes)) {
                    return validationResult("TblWaifuVotes(com.zalnoren.diarioanime.base_datos.TblWaifuVotes).\n"
                            + " Expected:\n" + _infoTblWaifuVotes + "\n"
                            + " Found:\n" + _existingTblWaifuVotes, false);
                }
                // Reached only when all eleven tables matched, so the message is null and the
                // result is valid.
                return validationResult(null, true);
            }
        }, "2bf446833a2000eb1b4808b1e4bbcbfe", "2d7f91df0f2219be4743037d6e5063a1");
        // The null-context check comes after the RoomOpenHelper is built but before the factory is
        // called. configuration.name may be null, which SupportSQLiteOpenHelper treats as an
        // in-memory database.
        final Context _context = configuration.context;
        final String _name = configuration.name;
        if (_context == null) {
            throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
        }
        // Bundles the context, the file name and the RoomOpenHelper callback for the factory. The
        // open helper calls back into the delegate when the file is created, upgraded or opened.
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = new SupportSQLiteOpenHelper.Configuration(_context, _name, _openCallback, false, false);
        // The factory taken from the configuration picks the concrete helper. This method only
        // returns it, and the file itself is opened later, on first access.
        final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }

    /** The schema check's answer: the message of the first table that differs, or null and true. */
    static RoomOpenHelper.ValidationResult validationResult(String expectedFoundMsg, boolean isValid) {
        // The argument order flips here: ValidationResult takes the flag first and the message
        // second.
        return new RoomOpenHelper.ValidationResult(isValid, expectedFoundMsg);
    }

    @Override
    public void clearAllTables() {
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // All the DELETEs share one transaction. If any of them throws,
            // setTransactionSuccessful is skipped and endTransaction rolls everything back, so no
            // table is left half cleared.
            super.beginTransaction();
            _db.execSQL("DELETE FROM `TblMemorias`");
            _db.execSQL("DELETE FROM `TblFavoritosMegusta`");
            _db.execSQL("DELETE FROM `TblComentariosMegusta`");
            _db.execSQL("DELETE FROM `TblAugmentedSkuDetails`");
            _db.execSQL("DELETE FROM `TblMensajesNoLeidosControl`");
            _db.execSQL("DELETE FROM `TblSiguiendo`");
            _db.execSQL("DELETE FROM `TblNotificaciones`");
            _db.execSQL("DELETE FROM `TblMiRanking`");
            _db.execSQL("DELETE FROM `TblFrases`");
            _db.execSQL("DELETE FROM `TblVotacionAnimesTemporada`");
            _db.execSQL("DELETE FROM `TblWaifuVotes`");
            // Marks the transaction to commit. It is reached only after all eleven DELETEs
            // succeeded.
            super.setTransactionSuccessful();
        } finally {
            // Runs whether or not the deletes succeeded, and commits only when
            // setTransactionSuccessful was reached. It must come before VACUUM, which cannot run
            // inside a transaction.
            super.endTransaction();
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            // SQLite refuses VACUUM inside a transaction. When clearAllTables was called inside an
            // outer transaction, the deletes wait for that outer commit and the file is not
            // compacted.
            if (!_db.inTransaction()) {
                // VACUUM rebuilds the file, releasing the space the deleted rows occupied.
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public InvalidationTracker createInvalidationTracker() {
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "TblMemorias","TblFavoritosMegusta","TblComentariosMegusta","TblAugmentedSkuDetails","TblMensajesNoLeidosControl","TblSiguiendo","TblNotificaciones","TblMiRanking","TblFrases","TblVotacionAnimesTemporada","TblWaifuVotes");
    }

    @Override
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        _typeConvertersMap.put(MemoryDao.class, Collections.emptyList());
        _typeConvertersMap.put(FavoriteLikeDao.class, Collections.emptyList());
        _typeConvertersMap.put(CommentLikeDao.class, Collections.emptyList());
        _typeConvertersMap.put(SessionDao.class, Collections.emptyList());
        _typeConvertersMap.put(FollowDao.class, Collections.emptyList());
        _typeConvertersMap.put(NotificationDao.class, Collections.emptyList());
        _typeConvertersMap.put(FeedDao.class, Collections.emptyList());
        _typeConvertersMap.put(PhraseDao.class, Collections.emptyList());
        _typeConvertersMap.put(EpisodeDao.class, Collections.emptyList());
        _typeConvertersMap.put(WaifuVoteDao.class, Collections.emptyList());
        _typeConvertersMap.put(SkuDetailsDao.class, Collections.emptyList());
        return _typeConvertersMap;
    }

    @Override
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
        return _autoMigrationSpecsSet;
    }

    @Override
    public List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        return Arrays.asList(new Migration[]{new AddRankingTypeMigration()});
    }

    @Override
    public MemoryDao memoryDao() {
        if (_memoryDao2 != null) {
            return _memoryDao2;
        } else {
            synchronized(this) {
                if(_memoryDao2 == null) {
                    _memoryDao2 = new MemoryDaoImpl(this);
                }
                return _memoryDao2;
            }
        }
    }

    @Override
    public FollowDao followDao() {
        if (_followDaoImpl != null) {
            return _followDaoImpl;
        } else {
            synchronized(this) {
                if(_followDaoImpl == null) {
                    _followDaoImpl = new FollowDaoImpl(this);
                }
                return _followDaoImpl;
            }
        }
    }

    @Override
    public NotificationDao notificationDao() {
        if (_notificationDaoImpl != null) {
            return _notificationDaoImpl;
        } else {
            synchronized(this) {
                if(_notificationDaoImpl == null) {
                    _notificationDaoImpl = new NotificationDaoImpl(this);
                }
                return _notificationDaoImpl;
            }
        }
    }

    @Override
    public FeedDao feedDao() {
        if (_rankingDaoImpl != null) {
            return _rankingDaoImpl;
        } else {
            synchronized(this) {
                if(_rankingDaoImpl == null) {
                    _rankingDaoImpl = new RankingDaoImpl(this);
                }
                return _rankingDaoImpl;
            }
        }
    }

    @Override
    public PhraseDao phraseDao() {
        if (_phraseDaoImpl != null) {
            return _phraseDaoImpl;
        } else {
            synchronized(this) {
                if(_phraseDaoImpl == null) {
                    _phraseDaoImpl = new PhraseDaoImpl(this);
                }
                return _phraseDaoImpl;
            }
        }
    }

    @Override
    public EpisodeDao episodeDao() {
        if (_animeVoteDaoImpl != null) {
            return _animeVoteDaoImpl;
        } else {
            synchronized(this) {
                if(_animeVoteDaoImpl == null) {
                    _animeVoteDaoImpl = new AnimeVoteDaoImpl(this);
                }
                return _animeVoteDaoImpl;
            }
        }
    }

    @Override
    public WaifuVoteDao waifuVoteDao() {
        if (_waifuVoteDaoImpl != null) {
            return _waifuVoteDaoImpl;
        } else {
            synchronized(this) {
                if(_waifuVoteDaoImpl == null) {
                    _waifuVoteDaoImpl = new WaifuVoteDaoImpl(this);
                }
                return _waifuVoteDaoImpl;
            }
        }
    }

    @Override
    public FavoriteLikeDao favoriteLikeDao() {
        if (_favoriteDaoImpl != null) {
            return _favoriteDaoImpl;
        } else {
            synchronized(this) {
                if(_favoriteDaoImpl == null) {
                    _favoriteDaoImpl = new FavoriteDaoImpl(this);
                }
                return _favoriteDaoImpl;
            }
        }
    }

    @Override
    public CommentLikeDao commentLikeDao() {
        if (_commentLikeDaoImpl != null) {
            return _commentLikeDaoImpl;
        } else {
            synchronized(this) {
                if(_commentLikeDaoImpl == null) {
                    _commentLikeDaoImpl = new CommentLikeDaoImpl(this);
                }
                return _commentLikeDaoImpl;
            }
        }
    }

    @Override
    public SessionDao sessionDao() {
        if (_unreadMessageDaoImpl != null) {
            return _unreadMessageDaoImpl;
        } else {
            synchronized(this) {
                if(_unreadMessageDaoImpl == null) {
                    _unreadMessageDaoImpl = new UnreadMessageDaoImpl(this);
                }
                return _unreadMessageDaoImpl;
            }
        }
    }

    @Override
    public SkuDetailsDao skuDetailsDao() {
        if (_skuDetailsDaoImpl != null) {
            return _skuDetailsDaoImpl;
        } else {
            synchronized(this) {
                if(_skuDetailsDaoImpl == null) {
                    _skuDetailsDaoImpl = new SkuDetailsDaoImpl(this);
                }
                return _skuDetailsDaoImpl;
            }
        }
    }
}
