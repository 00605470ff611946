/*
 * Wraps a ValueState behind the ValueSource type; getValue reads the wrapped state on every call.
 */
package valueflow;

/**
 * Read-only view of a {@link ValueState}.
 */
public final class ReadOnlyValueSource<T> implements ValueSource<T> {
    public final ValueSource<T> source;

    public ReadOnlyValueSource(ValueState source) {
        this.source = source;
    }

    @Override
    public final T getValue() {
        return source.getValue();
    }
}
