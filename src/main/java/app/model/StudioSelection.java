/*
 * Pairs a required studio name with a selected flag and compares, hashes and prints over both
 * fields; both fields stay public and mutable.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;

public final class StudioSelection {
    public String studio;
    public boolean selected;

    public StudioSelection(String studio, boolean selected) {
        // Rejects a null studio and names it Estudio in the error.
        Intrinsics.checkNotNullParameter(studio, "Estudio");
        this.studio = studio;
        this.selected = selected;
    }

    @Override
    public String toString() {
        StringBuilder sb2 = new StringBuilder("ObjEstudios(Estudio=");
        sb2.append(this.studio);
        sb2.append(", isSelected=");
        sb2.append(this.selected);
        sb2.append(')');
        return sb2.toString();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof StudioSelection)) return false;
        StudioSelection other2 = (StudioSelection) other;
        if (!Intrinsics.areEqual(this.studio, other2.studio)) return false;
        return this.selected == other2.selected;
    }

    @Override
    public int hashCode() {
        int result = this.studio.hashCode() * 31;
        boolean z = this.selected;
        int i = 1;
        // When selected is false this sets i to 0, so the flag adds 1 to studio.hashCode() * 31
        // when true and 0 when false.
        if (!z) {
            i = z ? 1 : 0;
        }
        return result + i;
    }
}
