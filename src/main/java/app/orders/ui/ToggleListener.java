/*
 * Reloads the orders each time the attached compound button changes, whether it is switched on or
 * off. The checked value passed in is not used here, so loadPedidos decides what to load.
 */
package app.orders.ui;

import android.widget.CompoundButton;

import com.zalnoren.diarioanime.admin.pedidos.ListadoPedidosActivity;

public final class    ToggleListener implements CompoundButton.OnCheckedChangeListener
{
    public final ListadoPedidosActivity activity;

    public ToggleListener(final ListadoPedidosActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(final CompoundButton compoundButton, final boolean b) {
        final ListadoPedidosActivity listActivity = activity;
        listActivity.loadPedidos();
    }
}
