/*
 * Pairs a required studio name with an int count, with equality, hashing and printing over both
 * fields.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;

public final class StudioCount {
    public String studio;
    public int count;

    public StudioCount(String studio, int count) {
        // A null studio is rejected here and reported under the name Estudio.
        Intrinsics.checkNotNullParameter(studio, "Estudio");
        this.studio = studio;
        this.count = count;
    }

    @Override
    public String toString() {
        StringBuilder sb2 = new StringBuilder("ObjEstudioConteo(Estudio=");
        sb2.append(this.studio);
        sb2.append(", Cantidad=");
        return sb2.append(this.count).append(')').toString();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof StudioCount)) return false;
        StudioCount other2 = (StudioCount) other;
        if (!Intrinsics.areEqual(this.studio, other2.studio)) return false;
        return this.count == other2.count;
    }

    @Override
    public int hashCode() {
        // Returns the studio hash times 31 plus count, so two instances with the same studio and
        // counts one apart have hashes one apart.
        return (this.studio.hashCode() * 31) + this.count;
    }
}
