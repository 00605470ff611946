package listeners;

import android.view.View;

import androidx.navigation.Navigation;

import com.zalnoren.diarioanime.R;
import com.zalnoren.diarioanime.admin.waifus.PostulatedApprovedWaifusFragment;

import app.listeners.HistorialAdminClickListener;
import app.listeners.HistorialComprasClickListener;
import app.listeners.ListadoEnRevisionClickListener;
import app.listeners.ReporteImagenClickListener;
import app.listeners.ReportesUsuariosClickListener;

/**
 * Click listener of the creator menu's buttons (CreatorFragment); kind picks the screen. Kinds 7, 12,
 * 9, 13 and 11 hand the click to the menu's own listeners (items in review, user reports, image
 * reports, admins' history, purchase history); 10 opens advertising; 6 and 8 open the approved and
 * the postulated waifus of the season.
 */
public final class DismissClickListener implements View.OnClickListener {
    public final int kind;

    public DismissClickListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 6:
                PostulatedApprovedWaifusFragment.isProposed = false;
                Navigation.findNavController(view).navigate(R.id.postulatedWaifus_dest);
                return;
            case 7:
                new ListadoEnRevisionClickListener().onClick(view);
                return;
            case 8:
                PostulatedApprovedWaifusFragment.isProposed = true;
                Navigation.findNavController(view).navigate(R.id.postulatedWaifus_dest);
                return;
            case 9:
                new ReporteImagenClickListener().onClick(view);
                return;
            case 10:
                Navigation.findNavController(view).navigate(R.id.agregarPublicidad_dest);
                return;
            case 11:
                new HistorialComprasClickListener().onClick(view);
                return;
            case 12:
                new ReportesUsuariosClickListener().onClick(view);
                return;
            case 13:
                new HistorialAdminClickListener().onClick(view);
                return;
            default:
                return;
        }
    }
}
