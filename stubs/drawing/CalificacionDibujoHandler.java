// Stand-in for an R8 outline class under the invented name drawing.CalificacionDibujoHandler: the
// last step of a data class toString, as the app's models use it.
package drawing;

public final class CalificacionDibujoHandler {
    private CalificacionDibujoHandler() {
    }

    /** builder.append(value).append(last).toString() */
    public static String appendStringAndChar(StringBuilder builder, String value, char last) {
        builder.append(value);
        builder.append(last);
        return builder.toString();
    }
}
