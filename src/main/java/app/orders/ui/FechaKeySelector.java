/*
 * Kotlin key selector that maps an order to its send date value, for use as a sort key. It is held
 * as a single shared instance.
 */
package app.orders.ui;

import app.model2.OrderRequest;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class    FechaKeySelector extends Lambda implements Function1
{
    public static final FechaKeySelector INSTANCE;

    @Override
    public final Object invoke(final Object o) {
        final OrderRequest orderRequest = (OrderRequest) o;
        return orderRequest.getFechaEnvio();
    }

    static {
        // One stateless shared instance, since invoke reads nothing but its argument.
        INSTANCE = new FechaKeySelector();
    }

    public FechaKeySelector() {
        super(1);
    }
}
