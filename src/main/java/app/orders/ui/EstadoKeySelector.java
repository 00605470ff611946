/*
 * Kotlin key selector that maps an order to its state value, for example for grouping or sorting.
 * It is held as a single shared instance.
 */
package app.orders.ui;

import app.model2.OrderRequest;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class    EstadoKeySelector extends Lambda implements Function1
{
    public static final EstadoKeySelector INSTANCE;

    @Override
    public final Object invoke(final Object o) {
        final OrderRequest orderRequest = (OrderRequest) o;
        return orderRequest.getEstado();
    }

    static {
        // A single stateless instance is enough because invoke reads only its argument.
        INSTANCE = new EstadoKeySelector();
    }

    public EstadoKeySelector() {
        super(1);
    }
}
