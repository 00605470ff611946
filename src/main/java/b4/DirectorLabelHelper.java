/*
 * Gives labels.DirectorLabelHelper.applyLabel several static names for a film/short detail label.
 * Each method passes its label, activity and tipo on unchanged, so all of them behave alike and
 * any change in behaviour belongs in applyLabel. The class holds no state and cannot be
 * instantiated from outside.
 */
package b4;

import android.content.Context;
import android.widget.TextView;

import com.zalnoren.diarioanime.ui.detalle_elementos.DetallePeliculaCortoActivity;

/**
 * The person-name helper of the film/short detail under the name the click routers import: f is
 * labels.DirectorLabelHelper.applyLabel, and so are the other names the dispatchers call it by.
 */
public final class DirectorLabelHelper {
    /**
     * Private, so the class is only reached through its static methods.
     */
    private DirectorLabelHelper() {
    }

    /**
     * Same forwarding as every method below. Removing any of these names breaks the callers that
     * use it.
     */
    public static void f(TextView label, DetallePeliculaCortoActivity activity, String tipo) {
        labels.DirectorLabelHelper.applyLabel(label, activity, tipo);
    }

    public static void abrirDetalle(TextView label, DetallePeliculaCortoActivity activity, String tipo) {
        labels.DirectorLabelHelper.applyLabel(label, activity, tipo);
    }

    /**
     * Has the same name as the method it calls but sits in another package, so the call goes to
     * labels.DirectorLabelHelper and does not recurse.
     */
    public static void applyLabel(TextView label, DetallePeliculaCortoActivity activity, String tipo) {
        labels.DirectorLabelHelper.applyLabel(label, activity, tipo);
    }

    public static void openFromLabel(TextView label, DetallePeliculaCortoActivity activity, String tipo) {
        labels.DirectorLabelHelper.applyLabel(label, activity, tipo);
    }

    public static void buscarPorCampo(TextView label, DetallePeliculaCortoActivity activity, String tipo) {
        labels.DirectorLabelHelper.applyLabel(label, activity, tipo);
    }

    /**
     * The one method that takes a plain Context. The cast throws ClassCastException before
     * applyLabel runs unless the context is a DetallePeliculaCortoActivity.
     */
    public static void openLabelSearch(TextView label, Context activity, String tipo) {
        labels.DirectorLabelHelper.applyLabel(label, (DetallePeliculaCortoActivity) activity, tipo);
    }

    public static void handleLabelClick(TextView label, DetallePeliculaCortoActivity activity, String tipo) {
        labels.DirectorLabelHelper.applyLabel(label, activity, tipo);
    }

    public static void abrirDetalleDirector(TextView label, DetallePeliculaCortoActivity activity, String tipo) {
        labels.DirectorLabelHelper.applyLabel(label, activity, tipo);
    }

    public static void show(TextView label, DetallePeliculaCortoActivity activity, String tipo) {
        labels.DirectorLabelHelper.applyLabel(label, activity, tipo);
    }

    public static void onLabelClick(TextView label, DetallePeliculaCortoActivity activity, String tipo) {
        labels.DirectorLabelHelper.applyLabel(label, activity, tipo);
    }

    public static void searchByText(TextView label, DetallePeliculaCortoActivity activity, String tipo) {
        labels.DirectorLabelHelper.applyLabel(label, activity, tipo);
    }

    public static void openDetail(TextView label, DetallePeliculaCortoActivity activity, String tipo) {
        labels.DirectorLabelHelper.applyLabel(label, activity, tipo);
    }
}
