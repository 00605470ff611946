package app.memories;

public interface CommentLikeDao {
    /**
     * Returns null when no row has this Path.
     */
    CommentLike findByPath(String path);

    long insertCommentLike(CommentLike commentLike);

    int updateLiked(String path, boolean isLiked);
}
