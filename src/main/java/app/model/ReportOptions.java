/*
 * Holds a report title and subtitle, both required to be non-null, with equality, hashing and text
 * output over the two.
 */
package app.model;

import drawing.CalificacionDibujoHandler;
import kotlin.jvm.internal.Intrinsics;

public final class ReportOptions {
    public String title;
    public String subtitle;

    public ReportOptions(String title, String subtitle) {
        // The null checks report the parameters as Titulo and Subtitulo in the thrown error.
        Intrinsics.checkNotNullParameter(title, "Titulo");
        Intrinsics.checkNotNullParameter(subtitle, "Subtitulo");
        this.title = title;
        this.subtitle = subtitle;
    }

    @Override
    public String toString() {
        StringBuilder sb2 = new StringBuilder("ObjReportesOpciones(Titulo=");
        sb2.append(this.title);
        sb2.append(", Subtitulo=");
        return CalificacionDibujoHandler.appendStringAndChar(sb2, this.subtitle, ')');
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ReportOptions)) return false;
        ReportOptions other2 = (ReportOptions) other;
        if (!Intrinsics.areEqual(this.title, other2.title)) return false;
        if (!Intrinsics.areEqual(this.subtitle, other2.subtitle)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Both strings are hashed directly, so a field set to null after construction makes this
        // throw NullPointerException.
        return (this.title.hashCode() * 31) + this.subtitle.hashCode();
    }

    /**
     * Supplies empty strings for both fields so that the non-null checks pass.
     */
    public ReportOptions() {
        this("", "");
    }
}
