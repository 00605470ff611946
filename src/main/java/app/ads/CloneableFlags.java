/*
 * Holds two boolean flags and returns a field-by-field copy through Object.clone; both fields are
 * primitives, so the copy shares no state.
 */
package app.ads;

public final class CloneableFlags implements Cloneable {
    public boolean visible;
    public boolean enabled;

    @Override
    public final Object clone() {
        try {
            return (CloneableFlags)super.clone();
        } catch (CloneNotSupportedException exception) {
            throw new AssertionError();
        }
    }
}
