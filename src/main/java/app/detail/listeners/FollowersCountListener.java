package app.detail.listeners;

import android.widget.TextView;

import com.zalnoren.diarioanime.R;
import com.zalnoren.diarioanime.ui.detalle_elementos.DetallePerfilPublicoUsuarioActivity;

import java.util.Locale;
import kotlin.jvm.internal.Intrinsics;

/**
 * Shows the follower count of the public profile.
 */
public final class FollowersCountListener implements va.t {
    public final DetallePerfilPublicoUsuarioActivity activity;

    public FollowersCountListener(DetallePerfilPublicoUsuarioActivity detallePerfilPublicoUsuarioActivity) {
        this.activity = detallePerfilPublicoUsuarioActivity;
    }

    @Override
    public final void a(va.d_2 dataSnapshot) {
        Intrinsics.checkNotNullParameter(dataSnapshot, "dataSnapshot");
    }

    @Override
    public final void b(va.c_2 dataSnapshot) {
        Intrinsics.checkNotNullParameter(dataSnapshot, "dataSnapshot");
        // With no value, "_0" and the lowercased seguidores label are shown instead of the plural
        // form.
        if (dataSnapshot.e(Long.TYPE) == null) {
            ((TextView) this.activity.findCachedView(R.id.tvCantidadSeguidores)).setText(this.activity.getString(R.string._0));
            TextView textView = (TextView) this.activity.findCachedView(R.id.tvLabelSeguidoresUsrPublico);
            String string = this.activity.getString(R.string.seguidores);
            Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.seguidores)");
            // Locale.ROOT keeps the lowercasing independent of the device language.
            String lowerCase = string.toLowerCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(lowerCase, "this as java.lang.String).toLowerCase(Locale.ROOT)");
            textView.setText(lowerCase);
            return;
        }
        // Read a second time; the count is cast to int both for display and for choosing the
        // plural form.
        Long l = (Long) dataSnapshot.e(Long.TYPE);
        if (l == null) {
            return;
        }
        DetallePerfilPublicoUsuarioActivity detallePerfilPublicoUsuarioActivity = activity;
        ((TextView) detallePerfilPublicoUsuarioActivity.findCachedView(R.id.tvCantidadSeguidores)).setText(String.valueOf((int) l.longValue()));
        ((TextView) detallePerfilPublicoUsuarioActivity.findCachedView(R.id.tvLabelSeguidoresUsrPublico)).setText(detallePerfilPublicoUsuarioActivity.getResources().getQuantityString(R.plurals.cantidad_seguidores, (int) l.longValue(), Integer.valueOf((int) l.longValue())));
    }
}
