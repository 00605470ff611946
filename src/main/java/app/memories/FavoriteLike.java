/*
 * Mutable row of TblFavoritosMegusta that ties a path and a user id to favorite and liked flags.
 * Equality compares all five fields.
 */
package app.memories;

import kotlin.jvm.internal.Intrinsics;

public final class FavoriteLike {
    public boolean favorite;

    public boolean liked;

    public int Id;

    public String Path;

    public String UIDUsuario;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FavoriteLike)) {
            return false;
        }
        FavoriteLike favoriteLike = (FavoriteLike) other;
        if (this.Id != favoriteLike.Id) {
            return false;
        }
        if (!Intrinsics.areEqual(this.Path, favoriteLike.Path)) {
            return false;
        }
        if (this.favorite != favoriteLike.favorite) {
            return false;
        }
        if (this.liked != favoriteLike.liked) {
            return false;
        }
        return Intrinsics.areEqual(this.UIDUsuario, favoriteLike.UIDUsuario);
    }

    @Override
    public final int hashCode() {
        // Path and UIDUsuario are hashed without null checks, so both must be non-null. For
        // example, Id 0, Path "a", favorite true, liked false and UIDUsuario "b" gives 2890786.
        return (((((((this.Id * 31) + this.Path.hashCode()) * 31) + (this.favorite ? 1 : 0)) * 31) + (this.liked ? 1 : 0)) * 31) + this.UIDUsuario.hashCode();
    }

    @Override
    public final String toString() {
        return "TblFavoritosMegusta(Id=" + this.Id + ", Path=" + this.Path + ", isFavorite=" + this.favorite + ", isLiked=" + this.liked + ", UIDUsuario=" + this.UIDUsuario + ')';
    }

    /**
     * Parameter order differs from field order: the user id comes third, before the two flags, so
     * positional calls must match it.
     */
    public FavoriteLike(int id, String path, String uidUsuario, boolean isFavorite, boolean isLiked) {
        this.Id = id;
        this.Path = path;
        this.favorite = isFavorite;
        this.liked = isLiked;
        this.UIDUsuario = uidUsuario;
    }
}
