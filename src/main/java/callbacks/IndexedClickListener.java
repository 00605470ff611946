package callbacks;

import android.content.Intent;
import android.view.View;

import com.zalnoren.diarioanime.ui.comentarios.ComentariosElementoActivity;
import com.zalnoren.diarioanime.ui.detalle_elementos.DetalleMemoriasComunidadActivity;

/**
 * Click listener shared by several screens; kind picks the branch. Kind 12: the comment count of a
 * community memory opens that memory's comments.
 */
public final class IndexedClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public IndexedClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            default: {
                DetalleMemoriasComunidadActivity activity = (DetalleMemoriasComunidadActivity) this.target;
                // The element is passed through a static field, set before startActivity.
                ComentariosElementoActivity.reportedItem = DetalleMemoriasComunidadActivity.elemento;
                activity.startActivity(new Intent(activity, ComentariosElementoActivity.class));
            }
        }
    }
}
