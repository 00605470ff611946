package app.components;

import ha.f_2;
import ha.y;

/**
 * Placed as the sixth constructor argument of a rebuilt component, so each call to e runs between
 * hc.c_2.b(traceName) and hc.c_2.a().
 */
public final class TraceWrapper implements f_2 {

    // region Members

    /**
     * The name to give for the trace.
     */
    public final String traceName;

    /**
     * The actual component which handles the calls.
     */
    public final ha.c_2 delegate;

    // endregion

    // region Constructor

    /**
     * Create a new TraceWrapper instance.
     *
     * @param traceName - The name to give to the trace.
     * @param delegate - The actual component that's being wrapped.
     */
    public TraceWrapper(String traceName, ha.c_2 delegate) {
        this.traceName = traceName;
        this.delegate = delegate;
    }

    // endregion

    // region Interface implementation

    @Override
    public Object e(y ctx) {
        final String traceName = this.traceName;
        // The finally block calls hc.c_2.a() even when the delegate throws, so every hc.c_2.b call
        // is paired.
        try {
            hc.c_2.b(traceName);
            return this.delegate.f.e(ctx);
        } finally {
            hc.c_2.a();
        }
    }

    // endregion

}
