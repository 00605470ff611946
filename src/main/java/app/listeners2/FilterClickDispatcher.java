package app.listeners2;

import android.view.View;

import com.zalnoren.diarioanime.ui.detalle_elementos.DetallePerfilPublicoUsuarioActivity;

/**
 * Click listener shared by several screens; kind picks the branch. Kind 15: the public profile's popular-content tab.
 */
public final class FilterClickDispatcher implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public FilterClickDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            default: {
                DetallePerfilPublicoUsuarioActivity activity = (DetallePerfilPublicoUsuarioActivity) this.target;
                activity.selectFrequentFilter(3);
            }
        }
    }
}
