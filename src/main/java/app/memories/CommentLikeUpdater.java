/*
 * Shared Room statement that sets isLiked on rows with a given path; updateLiked binds the value
 * first and the path second.
 */
package app.memories;

import androidx.room.SharedSQLiteStatement;
import com.zalnoren.diarioanime.base_datos.AppBaseDatos;

public final class CommentLikeUpdater extends SharedSQLiteStatement {
    public CommentLikeUpdater(AppBaseDatos appBaseDatos) {
        super(appBaseDatos);
    }

    @Override
    public final String createQuery() {
        return "UPDATE TblComentariosMegusta SET isLiked = ? WHERE Path = ?";
    }
}
