/*
 * Immutable value holding a separator's label (estado, which may be null) and its count
 * (cantidad), compared by both fields. The no-argument constructor gives a null label and a count
 * of 0.
 */
package app.ui.listeners;

import app.admin.callbacks.UiHelpers;

import kotlin.jvm.internal.Intrinsics;

public final class StateSeparatorItem {
    public final String estado;
    public final int cantidad;

    public StateSeparatorItem() {
        this(null, 0);
    }

    public StateSeparatorItem(String str, int i) {
        this.estado = str;
        this.cantidad = i;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StateSeparatorItem)) {
            return false;
        }
        StateSeparatorItem stateSeparatorItem = (StateSeparatorItem) obj;
        if (!Intrinsics.areEqual(estado, stateSeparatorItem.estado)) {
            return false;
        }
        return cantidad == stateSeparatorItem.cantidad;
    }

    @Override
    public final int hashCode() {
        String str = estado;
        // A null label hashes as 0, so (null, 5) gives 5. Items equal by both fields always get
        // equal hashes.
        return ((str != null ? str.hashCode() : 0) * 31) + cantidad;
    }

    @Override
    public final String toString() {
        // The text starts with SeparadorEstadoMemorias(estado= followed by the label, and
        // UiHelpers.appendIntAndChar receives the count and ')'.
        return UiHelpers.appendIntAndChar(new StringBuilder("SeparadorEstadoMemorias(estado=").append(estado)
                .append(", cantidad="), cantidad, ')');
    }
}
