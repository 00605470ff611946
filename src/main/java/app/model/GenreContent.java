package app.model;

import kotlin.jvm.internal.Intrinsics;

public final class GenreContent {
    public int genreId;
    public String description;
    public boolean selected;

    public GenreContent(int genreId, String description, boolean selected) {
        this.genreId = genreId;
        this.description = description;
        this.selected = selected;
    }

    @Override
    public String toString() {
        StringBuilder sb2 = new StringBuilder("ObjGeneroContenido(id=");
        sb2.append(this.genreId);
        sb2.append(", description=");
        sb2.append(this.description);
        sb2.append(", isSelected=");
        sb2.append(this.selected);
        sb2.append(')');
        return sb2.toString();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof GenreContent)) return false;
        GenreContent other2 = (GenreContent) other;
        if (this.genreId != other2.genreId) return false;
        if (!Intrinsics.areEqual(this.description, other2.description)) return false;
        return this.selected == other2.selected;
    }

    @Override
    public int hashCode() {
        // genreId seeds the hash. selected adds 1 when true and 0 when false, after description
        // has been mixed in.
        int result = this.genreId * 31;
        result = (result + this.description.hashCode()) * 31;
        int i = 1;
        boolean z = this.selected;
        if (!z) i = 0;
        return result + i;
    }
}
