package app.detail.listeners;

import com.zalnoren.diarioanime.ui.detalle_elementos.DetalleEstudioActivity;

import app.model2.Studio;
import app.ui.ActivityStateNode;
import kotlin.jvm.internal.Intrinsics;

/**
 * Stores the studio in the static DetalleEstudioActivity.estudio, then notifies the next state
 * node.
 */
public final class StudioDataListener implements va.t {

    public final ActivityStateNode stateNode;

    public StudioDataListener(ActivityStateNode activityStateNode) {
        this.stateNode = activityStateNode;
    }

    @Override
    public final void a(va.d_2 dataSnapshot) {
        Intrinsics.checkNotNullParameter(dataSnapshot, "dataSnapshot");
    }

    @Override
    public final void b(va.c_2 dataSnapshot) {
        Intrinsics.checkNotNullParameter(dataSnapshot, "dataSnapshot");
        Studio estudio = (Studio) dataSnapshot.e(Studio.class);
        // With a null record, the state chain does not advance.
        if (estudio == null) {
            return;
        }
        ActivityStateNode activityStateNode = this.stateNode;
        DetalleEstudioActivity.estudio = estudio;
        activityStateNode.getOrCreateNext().notifyListener();
    }
}
