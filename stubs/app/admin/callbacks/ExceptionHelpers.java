// Stand-in for an R8 outline under the invented name app.admin.callbacks.ExceptionHelpers:
// appends an exception's message to a StringBuilder and returns the text.
package app.admin.callbacks;

public final class ExceptionHelpers {
    private ExceptionHelpers() {
    }

    /** builder.append(e.getMessage()).toString() */
    public static String appendAndBuild(Exception e, StringBuilder builder) {
        builder.append(e.getMessage());
        return builder.toString();
    }
}
