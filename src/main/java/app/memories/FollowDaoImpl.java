package app.memories;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;

import l1.n_2;
import l1.p_2;
import androidx.room.util.CursorUtil;
import p1.g_2;

/**
 * Reads and writes TblSiguiendo: one row per followed user, keyed by an Id the database hands out.
 */
public final class FollowDaoImpl implements FollowDao {
    public final n_2 database;
    public final l1.g_2 insertAdapter;
    public final l1.t deleteAllStatement;
    public final l1.t deleteStatement;

    public FollowDaoImpl(n_2 appDatabase) {
        this.database = appDatabase;
        this.insertAdapter = new l1.g_2(appDatabase) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `TblSiguiendo` (`Id`,`UIDUsuarioSeguidor`,`UIDUsuarioSiguiendo`) VALUES (nullif(?, 0),?,?)";
            }

            @Override
            public void d(g_2 sqlStatement, Object obj) {
                Follow follow = (Follow) obj;
                sqlStatement.p(1, (long) follow.Id);
                if (follow.followerUid == null) {
                    sqlStatement.y(2);
                } else {
                    sqlStatement.t(follow.followerUid, 2);
                }
                if (follow.followingUid == null) {
                    sqlStatement.y(3);
                } else {
                    sqlStatement.t(follow.followingUid, 3);
                }
            }
        };
        this.deleteAllStatement = new l1.t(appDatabase) {
            @Override
            public String createQuery() {
                return "DELETE FROM TblSiguiendo";
            }
        };
        this.deleteStatement = new l1.t(appDatabase) {
            @Override
            public String createQuery() {
                return "DELETE FROM TblSiguiendo WHERE UIDUsuarioSeguidor = ? AND UIDUsuarioSiguiendo = ?";
            }
        };
    }

    @Override
    public final long insert(Follow follow) {
        this.database.b();
        this.database.c();
        try {
            long id = this.insertAdapter.f(follow);
            this.database.l();
            return id;
        } finally {
            this.database.i();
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

    @Override
    public final int delete(String followerUid, String followingUid) {
        this.database.b();
        g_2 acquire = this.deleteStatement.a();
        if (followerUid == null) {
            acquire.y(1);
        } else {
            acquire.t(followerUid, 1);
        }
        if (followingUid == null) {
            acquire.y(2);
        } else {
            acquire.t(followingUid, 2);
        }
        this.database.c();
        try {
            int deleted = acquire.h();
            this.database.l();
            return deleted;
        } finally {
            this.database.i();
            this.deleteStatement.c(acquire);
        }
    }

    @Override
    public final Follow findFollow(String followerUid, String followingUid) {
        p_2 acquire = p_2.l("SELECT * FROM TblSiguiendo WHERE UIDUsuarioSeguidor = ? AND UIDUsuarioSiguiendo = ?", 2);
        bindPair(acquire, followerUid, followingUid);
        this.database.b();
        Cursor query = this.database.k(acquire);
        try {
            List<Follow> follows = readFollows(query);
            return follows.isEmpty() ? null : follows.get(0);
        } finally {
            query.close();
            acquire.n();
        }
    }

    @Override
    public final List<Follow> findByUser(String followerUid) {
        p_2 acquire = p_2.l("SELECT * FROM TblSiguiendo WHERE UIDUsuarioSeguidor = ?", 1);
        if (followerUid == null) {
            acquire.y(1);
        } else {
            acquire.t(followerUid, 1);
        }
        this.database.b();
        Cursor query = this.database.k(acquire);
        try {
            return readFollows(query);
        } finally {
            query.close();
            acquire.n();
        }
    }

    private static void bindPair(p_2 acquire, String followerUid, String followingUid) {
        if (followerUid == null) {
            acquire.y(1);
        } else {
            acquire.t(followerUid, 1);
        }
        if (followingUid == null) {
            acquire.y(2);
        } else {
            acquire.t(followingUid, 2);
        }
    }

    private static List<Follow> readFollows(Cursor query) {
        int idIndex = CursorUtil.getColumnIndexOrThrow(query, "Id");
        int followerIndex = CursorUtil.getColumnIndexOrThrow(query, "UIDUsuarioSeguidor");
        int followingIndex = CursorUtil.getColumnIndexOrThrow(query, "UIDUsuarioSiguiendo");
        ArrayList<Follow> follows = new ArrayList<>(query.getCount());
        while (query.moveToNext()) {
            follows.add(new Follow(query.getInt(idIndex), query.isNull(followerIndex) ? null : query.getString(followerIndex), query.isNull(followingIndex) ? null : query.getString(followingIndex)));
        }
        return follows;
    }
}
