package app.listeners2;

import android.view.View;

import com.zalnoren.diarioanime.ui.detalle_elementos.DetallePerfilPublicoUsuarioActivity;

/**
 * Click listener shared by several screens; kind picks the branch. Kind 14: the public profile's ranking icon opens the user's personal ranking.
 */
public final class IconClickDispatcher implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public IconClickDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            default: {
                DetallePerfilPublicoUsuarioActivity activity = (DetallePerfilPublicoUsuarioActivity) this.target;
                activity.openPersonalRanking();
            }
        }
    }
}
