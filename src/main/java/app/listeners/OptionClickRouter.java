package app.listeners;

import android.view.View;

import com.zalnoren.diarioanime.ui.detalle_elementos.DetallePerfilPublicoUsuarioActivity;

/**
 * Click listener shared by several screens; kind picks the branch. Kind 16: the public profile's popular-studios tab.
 */
public final class OptionClickRouter implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public OptionClickRouter(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            default: {
                DetallePerfilPublicoUsuarioActivity activity = (DetallePerfilPublicoUsuarioActivity) this.target;
                activity.selectFrequentFilter(1);
            }
        }
    }
}
