package app.memories;

import java.util.List;

/**
 * The users followed from this device, kept in TblSiguiendo; FollowDaoImpl is the implementation.
 * The second name of a query is the one other callers use for it.
 */
public interface FollowDao {
    long insert(Follow follow);

    int deleteAll();

    int delete(String followerUid, String followingUid);

    Follow findFollow(String followerUid, String followingUid);

    int countFollows(String followerUid, String followingUid);

    List<Follow> findByUser(String followerUid);

    default long insertFollow(Follow follow) {
        return insert(follow);
    }

    default Follow find(String followerUid, String followingUid) {
        return findFollow(followerUid, followingUid);
    }

    default int isFollowing(String followerUid, String followingUid) {
        return countFollows(followerUid, followingUid);
    }

    default List<Follow> getFollowingByUser(String followerUid) {
        return findByUser(followerUid);
    }

    default Follow findByUser(String followerUid, String followingUid) {
        return findFollow(followerUid, followingUid);
    }
}
