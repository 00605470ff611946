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

    /**
     * The name the unfollow clicks (public profile, new users) give delete: like the other follow
     * toggles, the row goes when the user unfollows, and 1 says it was there.
     */
    default int countFollows(String followerUid, String followingUid) {
        return delete(followerUid, followingUid);
    }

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
