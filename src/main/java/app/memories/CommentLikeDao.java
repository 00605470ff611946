/*
 * Declares lookup, insert and update of liked state by path; find and findLike both just delegate
 * to findByPath.
 */
package app.memories;

public interface CommentLikeDao {
    CommentLike findByPath(String path);

    long insertCommentLike(CommentLike commentLike);

    int updateLiked(String path, boolean isLiked);

    default CommentLike find(String path) {
        return findByPath(path);
    }

    default CommentLike findLike(String path) {
        return findByPath(path);
    }
}
