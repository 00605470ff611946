// Stand-in for an R8 outline class under the invented name app.calificacion.CalificacionDibujoHandler: the
// end of a string concatenation, as the app's lines use it.
package app.calificacion;

public final class CalificacionDibujoHandler {
    private CalificacionDibujoHandler() {
    }

    /** builder.append(value).append(last).toString() */
    public static String appendToString(StringBuilder builder, String value, char last) {
        builder.append(value);
        builder.append(last);
        return builder.toString();
    }
}
