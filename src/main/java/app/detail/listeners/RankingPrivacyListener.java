/*
 * Reads whether a public profile's personal ranking is private and stores it as rankingPrivado on
 * the profile activity. It then hides the ranking progress bar and makes the ranking section
 * clickable. A missing node counts as not private. A node that exists but reads as null changes
 * nothing.
 */
package app.detail.listeners;

import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zalnoren.diarioanime.R;
import com.zalnoren.diarioanime.ui.detalle_elementos.DetallePerfilPublicoUsuarioActivity;
import kotlin.jvm.internal.Intrinsics;
import com.google.firebase.database.ValueEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;

public final class RankingPrivacyListener implements ValueEventListener {
    public final DetallePerfilPublicoUsuarioActivity activity;

    public RankingPrivacyListener(DetallePerfilPublicoUsuarioActivity detallePerfilPublicoUsuarioActivity) {
        this.activity = detallePerfilPublicoUsuarioActivity;
    }

    @Override
    public final void onCancelled(DatabaseError databaseError) {
        // Failed reads are printed with their error code; the progress bar and clickability are
        // not changed on this path.
        Intrinsics.checkNotNullParameter(databaseError, "p0");
        StringBuilder message = new StringBuilder("The read failed: ");
        message.append(databaseError.getCode());
        System.out.println((Object) message.toString());
    }

    @Override
    public final void onDataChange(DataSnapshot dataSnapshot) {
        Intrinsics.checkNotNullParameter(dataSnapshot, "p0");
        // An existing node is read as a Boolean; a null result returns without hiding the progress
        // bar or enabling clicks.
        if (dataSnapshot.exists()) {
            Boolean bool = (Boolean) dataSnapshot.getValue(Boolean.TYPE);
            if (bool == null) {
                return;
            }
            DetallePerfilPublicoUsuarioActivity detallePerfilPublicoUsuarioActivity = activity;
            // The flag is set before the section becomes clickable, so any click reaches the
            // activity after the value is stored.
            detallePerfilPublicoUsuarioActivity.rankingPrivado = bool;
            ProgressBar progressBar = (ProgressBar) detallePerfilPublicoUsuarioActivity.findCachedView(R.id.pbRankingPersonal);
            Intrinsics.checkNotNullExpressionValue(progressBar, "pbRankingPersonal");
            DetallePerfilPublicoUsuarioActivity.animateProgressBar(progressBar, false);
            ((ConstraintLayout) activity.findCachedView(R.id.clRankingPersonalUsuario)).setClickable(true);
        } else {
            // No stored setting means the ranking is treated as public (FALSE), and the section is
            // enabled the same way as above.
            DetallePerfilPublicoUsuarioActivity detallePerfilPublicoUsuarioActivity2 = activity;
            detallePerfilPublicoUsuarioActivity2.rankingPrivado = Boolean.FALSE;
            ProgressBar progressBar2 = (ProgressBar) detallePerfilPublicoUsuarioActivity2.findCachedView(R.id.pbRankingPersonal);
            Intrinsics.checkNotNullExpressionValue(progressBar2, "pbRankingPersonal");
            DetallePerfilPublicoUsuarioActivity.animateProgressBar(progressBar2, false);
            ((ConstraintLayout) activity.findCachedView(R.id.clRankingPersonalUsuario)).setClickable(true);
        }
    }
}
