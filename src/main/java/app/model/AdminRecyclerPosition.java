/*
 * Holds a pair of ints, origin and position, as a mutable value object with equals, hashCode and
 * toString all based on its fields. Both fields are public and writable, so an instance must not
 * be changed while it is a key in a hash-based collection.
 */
package app.model;

import app.admin.callbacks.UiHelpers;

public final class AdminRecyclerPosition {
    public int origin;
    public int position;

    public AdminRecyclerPosition(int origin, int position) {
        this.origin = origin;
        this.position = position;
    }

    // El argumento no se usa; siempre crea origen 9 y posición 0.
    public AdminRecyclerPosition(int ignored) {
        this(9, 0);
    }

    @Override
    public String toString() {
        StringBuilder sb2 = new StringBuilder("ObjPositionRecyclerviewAdmin(origin=");
        sb2.append(this.origin);
        sb2.append(", position=");
        return UiHelpers.appendIntAndChar(sb2, this.position, ')');
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof AdminRecyclerPosition)) return false;
        AdminRecyclerPosition other2 = (AdminRecyclerPosition) other;
        if (this.origin != other2.origin) return false;
        return this.position == other2.position;
    }

    @Override
    public int hashCode() {
        // With the default origin 9 and position 0, this returns 9 * 31 + 0 = 279.
        return (this.origin * 31) + this.position;
    }

    public AdminRecyclerPosition() {
        this(0);
    }
}
