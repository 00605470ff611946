/*
 * Carries one ranking entry: seven text fields, an average rating and ranking points, all public
 * and mutable. Every field starts at a non-null default. equals and hashCode both cover all nine
 * fields in the same order, so equal instances hash alike. toString prints the same fields with
 * labels.
 */
package app.model;


import app.admin.callbacks.UiHelpers;
import kotlin.jvm.internal.Intrinsics;

public final class AnimeRankingAnnualFb {
    public String name = "";
    public String genre = "";
    public String imageVerticalUri = "";
    public String imageHorizontalUri = "";
    public String synopsis = "";
    public String studio = "";
    public String director = "";
    public float averageRating = 0.0f;
    public int rankingPoints = 0;

    // El argumento no se usa; los campos quedan con sus valores por defecto.
    public AnimeRankingAnnualFb(int ignored) {
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof AnimeRankingAnnualFb)) return false;
        AnimeRankingAnnualFb other2 = (AnimeRankingAnnualFb) other;
        // areEqual is null-safe, so a text field set to null compares equal only to another null.
        if (!Intrinsics.areEqual(this.name, other2.name)) return false;
        if (!Intrinsics.areEqual(this.genre, other2.genre)) return false;
        if (!Intrinsics.areEqual(this.imageVerticalUri, other2.imageVerticalUri)) return false;
        if (!Intrinsics.areEqual(this.imageHorizontalUri, other2.imageHorizontalUri)) return false;
        if (!Intrinsics.areEqual(this.synopsis, other2.synopsis)) return false;
        if (!Intrinsics.areEqual(this.studio, other2.studio)) return false;
        if (!Intrinsics.areEqual(this.director, other2.director)) return false;
        if (!Intrinsics.areEqual((Object) this.averageRating, other2.averageRating)) return false;
        return this.rankingPoints == other2.rankingPoints;
    }

    @Override
    public int hashCode() {
        // Folds the fields into a base-31 polynomial and adds rankingPoints last with no weight,
        // so raising rankingPoints by 1 raises the hash by exactly 1, with int wrap-around. The
        // strings are hashed without null checks, so this throws NullPointerException if any of
        // them was set to null.
        int result = this.name.hashCode() * 31;
        result = (result + this.genre.hashCode()) * 31;
        result = (result + this.imageVerticalUri.hashCode()) * 31;
        result = (result + this.imageHorizontalUri.hashCode()) * 31;
        result = (result + this.synopsis.hashCode()) * 31;
        result = (result + this.studio.hashCode()) * 31;
        result = (result + this.director.hashCode()) * 31;
        result = (result + Float.hashCode(this.averageRating)) * 31;
        return result + this.rankingPoints;
    }

    @Override
    public String toString() {
        // The labels in the output are Spanish words, not the Java field names.
        StringBuilder sb2 = new StringBuilder("ObjAnimeRankingAnualFB(nombre=");
        sb2.append(this.name);
        sb2.append(", genero=");
        sb2.append(this.genre);
        sb2.append(", uriImagenVertical=");
        sb2.append(this.imageVerticalUri);
        sb2.append(", uriImagenHorizontal=");
        sb2.append(this.imageHorizontalUri);
        sb2.append(", sinopsis=");
        sb2.append(this.synopsis);
        sb2.append(", estudio=");
        sb2.append(this.studio);
        sb2.append(", director=");
        sb2.append(this.director);
        sb2.append(", calificacionPromedio=");
        sb2.append(this.averageRating);
        sb2.append(", puntosRanking=");
        return UiHelpers.appendIntAndChar(sb2, this.rankingPoints, ')');
    }

    /**
     * Delegates to the int constructor with an unused 0, leaving every default in place.
     */
    public AnimeRankingAnnualFb() {
        this(0);
    }
}
