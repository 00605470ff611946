package orders;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.preference.Preference;

import com.zalnoren.diarioanime.ui.listados.buscar_elemento.RealizarPedidoActivity;

// Opens the form that asks for a title missing from the library.
public final class OrderRequestClickListener implements Preference.OnPreferenceClickListener {
    public final View view;

    public OrderRequestClickListener(View view) { this.view = view; }

    @Override
    public final boolean onPreferenceClick(Preference preference) {
        Context context = view.getContext();
        // Any type may be asked for, as from the search screens; set before the form starts.
        RealizarPedidoActivity.tipoPedido = 1;
        context.startActivity(new Intent(context, RealizarPedidoActivity.class));
        return true;
    }
}
