/*
 * Serializable row of TblSiguiendo that pairs a follower user id with a followed user id, plus a
 * numeric Id. Equality and hashing cover all three fields.
 */
package app.memories;

import java.io.Serializable;
import kotlin.jvm.internal.Intrinsics;

public final class Follow implements Serializable {
    public int Id;

    public String followerUid;

    public String followingUid;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Follow)) {
            return false;
        }
        Follow follow = (Follow) other;
        if (this.Id != follow.Id) {
            return false;
        }
        if (!Intrinsics.areEqual(this.followerUid, follow.followerUid)) {
            return false;
        }
        return Intrinsics.areEqual(this.followingUid, follow.followingUid);
    }

    @Override
    public final int hashCode() {
        // Both uid fields are hashed without null checks and must be non-null. For example, Id 1,
        // follower "a" and following "b" gives (31+97)*31+98 = 4066.
        return (((this.Id * 31) + this.followerUid.hashCode()) * 31) + this.followingUid.hashCode();
    }

    @Override
    public final String toString() {
        return "TblSiguiendo(Id=" + this.Id + ", UIDUsuarioSeguidor=" + this.followerUid + ", UIDUsuarioSiguiendo=" + this.followingUid + ')';
    }

    /**
     * Order matters: the follower comes first, then the followed user, and both are plain strings,
     * so a swap still compiles.
     */
    public Follow(int id, String followerUid, String followingUid) {
        this.Id = id;
        this.followerUid = followerUid;
        this.followingUid = followingUid;
    }
}
