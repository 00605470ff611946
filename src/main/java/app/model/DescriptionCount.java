/*
 * Pairs a required description with an int count and compares, hashes and prints by both fields;
 * only count has a getter.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;

public final class DescriptionCount {
    public String description;
    public int count;

    public DescriptionCount(String description, int count) {
        // Throws when description is null and reports the parameter as Descripcion.
        Intrinsics.checkNotNullParameter(description, "Descripcion");
        this.description = description;
        this.count = count;
    }

    public int getCount() {
        return this.count;
    }

    @Override
    public String toString() {
        StringBuilder sb2 = new StringBuilder("ObjDescripcionCantidad(Descripcion=");
        sb2.append(this.description);
        sb2.append(", Cantidad=");
        return sb2.append(this.count).append(')').toString();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof DescriptionCount)) return false;
        DescriptionCount other2 = (DescriptionCount) other;
        if (!Intrinsics.areEqual(this.description, other2.description)) return false;
        return this.count == other2.count;
    }

    @Override
    public int hashCode() {
        // description is hashed without a null check, so setting the public field to null after
        // construction makes this throw.
        return (this.description.hashCode() * 31) + this.count;
    }
}
