/*
 * Serializable, mutable row of TblComentariosMegusta holding an id, a path and whether it is
 * liked. Equality compares all three fields.
 */
package app.memories;

import java.io.Serializable;
import kotlin.jvm.internal.Intrinsics;

public final class CommentLike implements Serializable {
    public int Id;

    public String Path;

    public boolean liked;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CommentLike)) {
            return false;
        }
        CommentLike commentLike = (CommentLike) other;
        if (this.Id != commentLike.Id) {
            return false;
        }
        if (!Intrinsics.areEqual(this.Path, commentLike.Path)) {
            return false;
        }
        return this.liked == commentLike.liked;
    }

    @Override
    public final int hashCode() {
        // Path is hashed without a null check and must be non-null. For example, Id 2, Path "a"
        // and liked true gives (2*31+97)*31+1 = 4930.
        return (((this.Id * 31) + this.Path.hashCode()) * 31) + (this.liked ? 1 : 0);
    }

    @Override
    public final String toString() {
        // liked is printed under the label isLiked, the column name that CommentLikeDaoImpl reads.
        return "TblComentariosMegusta(Id=" + this.Id + ", Path=" + this.Path + ", isLiked=" + this.liked + ')';
    }

    public CommentLike(int id, String path, boolean isLiked) {
        this.Id = id;
        this.Path = path;
        this.liked = isLiked;
    }
}
