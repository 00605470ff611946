package b4;

import android.widget.TextView;

import com.zalnoren.diarioanime.ui.detalle_elementos.DetallePeliculaCortoActivity;

/**
 * The person-name helper of the film/short detail under the name the click routers import: f is
 * labels.DirectorLabelHelper.applyLabel, and so is abrirDetalle.
 */
public final class DirectorLabelHelper {
    private DirectorLabelHelper() {
    }

    public static void f(TextView label, DetallePeliculaCortoActivity activity, String tipo) {
        labels.DirectorLabelHelper.applyLabel(label, activity, tipo);
    }

    public static void abrirDetalle(TextView label, DetallePeliculaCortoActivity activity, String tipo) {
        labels.DirectorLabelHelper.applyLabel(label, activity, tipo);
    }
}
