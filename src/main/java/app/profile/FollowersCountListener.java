package app.profile;

import android.widget.TextView;

import com.zalnoren.diarioanime.R;
import com.zalnoren.diarioanime.ui.configuracion.PerfilInfoActivity;
import kotlin.jvm.internal.Intrinsics;

// Shows the follower count and enables its views once a value arrives.
public final class FollowersCountListener implements va.t {

    public final PerfilInfoActivity activity;

    public FollowersCountListener(PerfilInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a(va.d_2 databaseError) {
        Intrinsics.checkNotNullParameter(databaseError, "dataSnapshot");
    }

    @Override
    public final void b(va.c_2 dataSnapshot) {
        Intrinsics.checkNotNullParameter(dataSnapshot, "dataSnapshot");
        Long cantSeguidores = (Long) dataSnapshot.e(Long.TYPE);
        if (cantSeguidores != null) {
            ((TextView) this.activity.findCachedView(R.id.tvCantSeguidores)).setText(String.valueOf(cantSeguidores.longValue()));
            ((TextView) this.activity.findCachedView(R.id.tvSeguidores)).setEnabled(true);
            ((TextView) this.activity.findCachedView(R.id.tvCantSeguidores)).setEnabled(true);
        }
    }
}
