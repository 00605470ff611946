package valueflow;

/**
 * A specialised {@link ValueSource} that allows to replace the value.
 */
public interface MutableValueSource<T> extends ValueSource<T> {
    /**
     * Replaces the value.
     *
     * It is safe to call this method if the value didn't actually change.
     *
     * @param value the new value.
     */
    void setValue(T value);
}
