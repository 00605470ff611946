package oe;

/**
 * Unchecked exception type that carries only a message, no cause.
 */
public final class h_2 extends RuntimeException {
    public h_2(String message) {
        super(message);
    }
}
