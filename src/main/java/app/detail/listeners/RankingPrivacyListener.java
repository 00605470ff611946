package app.detail.listeners;

import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zalnoren.diarioanime.R;
import com.zalnoren.diarioanime.ui.detalle_elementos.DetallePerfilPublicoUsuarioActivity;
import kotlin.jvm.internal.Intrinsics;

/**
 * Reads the ranking privacy flag of the shown profile into the activity's rankingPrivado, then
 * hides pbRankingPersonal and makes the personal ranking panel clickable.
 */
public final class RankingPrivacyListener implements va.t {
    public final DetallePerfilPublicoUsuarioActivity activity;

    public RankingPrivacyListener(DetallePerfilPublicoUsuarioActivity detallePerfilPublicoUsuarioActivity) {
        this.activity = detallePerfilPublicoUsuarioActivity;
    }

    @Override
    public final void a(va.d_2 databaseError) {
        Intrinsics.checkNotNullParameter(databaseError, "p0");
        StringBuilder message = new StringBuilder("The read failed: ");
        message.append(databaseError.a);
        System.out.println((Object) message.toString());
    }

    @Override
    public final void b(va.c_2 dataSnapshot) {
        Intrinsics.checkNotNullParameter(dataSnapshot, "p0");
        // A missing node counts as a public ranking (FALSE), and the panel is unlocked the same
        // way as when a value exists.
        if (dataSnapshot.a()) {
            Boolean bool = (Boolean) dataSnapshot.e(Boolean.TYPE);
            // A null value leaves rankingPrivado unchanged and the panel not clickable.
            if (bool == null) {
                return;
            }
            DetallePerfilPublicoUsuarioActivity detallePerfilPublicoUsuarioActivity = activity;
            detallePerfilPublicoUsuarioActivity.rankingPrivado = bool;
            ProgressBar progressBar = (ProgressBar) detallePerfilPublicoUsuarioActivity.findCachedView(R.id.pbRankingPersonal);
            Intrinsics.checkNotNullExpressionValue(progressBar, "pbRankingPersonal");
            DetallePerfilPublicoUsuarioActivity.animateProgressBar(progressBar, false);
            ((ConstraintLayout) activity.findCachedView(R.id.clRankingPersonalUsuario)).setClickable(true);
        } else {
            DetallePerfilPublicoUsuarioActivity detallePerfilPublicoUsuarioActivity2 = activity;
            detallePerfilPublicoUsuarioActivity2.rankingPrivado = Boolean.FALSE;
            ProgressBar progressBar2 = (ProgressBar) detallePerfilPublicoUsuarioActivity2.findCachedView(R.id.pbRankingPersonal);
            Intrinsics.checkNotNullExpressionValue(progressBar2, "pbRankingPersonal");
            DetallePerfilPublicoUsuarioActivity.animateProgressBar(progressBar2, false);
            ((ConstraintLayout) activity.findCachedView(R.id.clRankingPersonalUsuario)).setClickable(true);
        }
    }
}
