package labels;

import android.widget.TextView;

import com.zalnoren.diarioanime.ui.detalle_elementos.DetallePeliculaCortoActivity;

/**
 * A person's name on the film/short detail: a tap opens that person's detail, of the given kind
 * ("Director" or "Autor"), by the name the label shows.
 */
public final class DirectorLabelHelper {
    private DirectorLabelHelper() {
    }

    public static void applyLabel(TextView label, DetallePeliculaCortoActivity activity, String tipo) {
        activity.abrirDirector(tipo, label.getText().toString());
    }
}
