/*
 * Checked exception whose only content is the throwable it carries as its cause.
 */
package app.ads;

public final class WrappedException extends Exception {
    public WrappedException(Throwable cause) {
        super(cause);
    }
}
