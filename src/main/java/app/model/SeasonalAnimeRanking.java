/*
 * Records a ranking entry made of a user id, an item name, two image URIs, a year, a season and a
 * rank. All fields are public, and most also have setters. equals and hashCode cover all seven
 * fields in the same order and handle null strings, so instances can be compared before any setter
 * runs.
 */
package app.model;

import app.admin.callbacks.UiHelpers;
import kotlin.jvm.internal.Intrinsics;

public final class SeasonalAnimeRanking {
    /**
     * The strings stay null until they are set; nothing here requires them to be filled.
     */
    public String userId = null;
    public String itemName = null;
    public String imageVerticalUri = null;
    public String imageHorizontalUri = null;
    /**
     * The int setters accept any value, so year, season and rank have no range check.
     */
    public int year = 0;
    public int season = 0;
    public int rank = 0;

    // El argumento no se usa; los campos quedan con sus valores por defecto.
    public SeasonalAnimeRanking(int ignored) {
    }

    @Override
    public String toString() {
        // The labels are Spanish and differ from the field names; null strings print as null.
        StringBuilder sb2 = new StringBuilder("ObjRankingAnimesTemporada(uidUsuario=");
        sb2.append(this.userId);
        sb2.append(", nombreElemento=");
        sb2.append(this.itemName);
        sb2.append(", uriImagenVertical=");
        sb2.append(this.imageVerticalUri);
        sb2.append(", uriImagenHorizontal=");
        sb2.append(this.imageHorizontalUri);
        sb2.append(", anyo=");
        sb2.append(this.year);
        sb2.append(", temporada=");
        sb2.append(this.season);
        sb2.append(", puesto=");
        return UiHelpers.appendIntAndChar(sb2, this.rank, ')');
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SeasonalAnimeRanking)) return false;
        SeasonalAnimeRanking seasonalAnimeRanking = (SeasonalAnimeRanking) other;
        if (!Intrinsics.areEqual(this.userId, seasonalAnimeRanking.userId)) return false;
        if (!Intrinsics.areEqual(this.itemName, seasonalAnimeRanking.itemName)) return false;
        if (!Intrinsics.areEqual(this.imageVerticalUri, seasonalAnimeRanking.imageVerticalUri)) return false;
        if (!Intrinsics.areEqual(this.imageHorizontalUri, seasonalAnimeRanking.imageHorizontalUri)) return false;
        // The ints are compared exactly, after the four null-safe string checks.
        if (this.year != seasonalAnimeRanking.year) return false;
        if (this.season != seasonalAnimeRanking.season) return false;
        return this.rank == seasonalAnimeRanking.rank;
    }

    @Override
    public int hashCode() {
        String str = this.userId;
        int i = 0;
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.itemName;
        int hashCode2 = (hashCode + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.imageVerticalUri;
        int hashCode3 = (hashCode2 + (str3 == null ? 0 : str3.hashCode())) * 31;
        String str4 = this.imageHorizontalUri;
        if (str4 != null) {
            i = str4.hashCode();
        }
        // Each null string adds 0, then the ints fold in with factor 31. With all strings null,
        // year 1, season 2 and rank 3 give (1 * 31 + 2) * 31 + 3 = 1026.
        return ((((((hashCode3 + i) * 31) + this.year) * 31) + this.season) * 31) + this.rank;
    }

    /**
     * Goes through the int constructor, whose argument is ignored, leaving the strings null and
     * the ints 0.
     */
    public SeasonalAnimeRanking() {
        this(0);
    }

    public final String getUserId() { return userId; }

    public final void setUserId(String userId) { this.userId = userId; }

    public final String getItemName() { return itemName; }

    public final void setItemName(String itemName) { this.itemName = itemName; }

    /**
     * The two image URIs have setters but no getters in this class; otherwise they can be reached
     * only through the public fields.
     */
    public final void setImageVerticalUri(String imageVerticalUri) { this.imageVerticalUri = imageVerticalUri; }

    public final void setImageHorizontalUri(String imageHorizontalUri) { this.imageHorizontalUri = imageHorizontalUri; }

    public final int getYear() { return year; }

    public final void setYear(int year) { this.year = year; }

    public final int getSeason() { return season; }

    public final void setSeason(int season) { this.season = season; }

    public final int getRank() { return rank; }

    public final void setRank(int rank) { this.rank = rank; }
}
