package app.detail.listeners;

import com.zalnoren.diarioanime.ui.detalle_elementos.DetalleDirectorAutorActivity;

import app.model2.DirectorAuthor;
import app.ui.ActivityStateNode;
import kotlin.jvm.internal.Intrinsics;

/**
 * Stores the director/author record in the static DetalleDirectorAutorActivity.directorAutor, then
 * notifies the next state node.
 */
public final class DirectorDataListener implements va.t {
    public final ActivityStateNode stateNode;

    public DirectorDataListener(ActivityStateNode activityStateNode) {
        this.stateNode = activityStateNode;
    }

    @Override
    public final void a(va.d_2 dataSnapshot) {
        Intrinsics.checkNotNullParameter(dataSnapshot, "dataSnapshot");
    }

    @Override
    public final void b(va.c_2 dataSnapshot) {
        Intrinsics.checkNotNullParameter(dataSnapshot, "dataSnapshot");
        DirectorAuthor directorAutor = (DirectorAuthor) dataSnapshot.e(DirectorAuthor.class);
        // With a null record, the state chain does not advance.
        if (directorAutor == null) {
            return;
        }
        ActivityStateNode activityStateNode = stateNode;
        DetalleDirectorAutorActivity.directorAutor = directorAutor;
        activityStateNode.getOrCreateNext().notifyListener();
    }
}
