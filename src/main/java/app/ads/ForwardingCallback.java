/*
 * Adapts a ValueSink to the ValueListener type by passing every name and value pair from setValue
 * straight to the delegate.
 */
package app.ads;

import app.events.ValueSink;

public final class ForwardingCallback extends ValueListener {
    public final ValueSink delegate;

    public ForwardingCallback(ValueSink delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void setValue(String name, String value) {
        this.delegate.setValue(name, value);
    }
}
