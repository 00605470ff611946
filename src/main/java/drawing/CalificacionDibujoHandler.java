package drawing;

/**
 * String building shared by the models' toString: appends a value and a closing character.
 */
public final class CalificacionDibujoHandler {

    public static final String appendStringAndChar(StringBuilder builder, String value, char last) {
        builder.append(value);
        builder.append(last);
        return builder.toString();
    }
}
