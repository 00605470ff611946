/*
 * Declares lookups, inserts and updates for FavoriteLike records keyed by path strings; findByKey
 * only delegates to findByPath.
 */
package app.memories;

import java.util.ArrayList;

public interface FavoriteLikeDao {
    FavoriteLike findByPath(String path);

    ArrayList getFavorites(boolean isFavorite);

    long insertFavoriteLike(FavoriteLike favoriteLike);

    int updateFavorite(String path, boolean isFavorite);

    int updateLiked(String path, boolean isLiked);

    default FavoriteLike findByKey(String path) {
        return findByPath(path);
    }
}
