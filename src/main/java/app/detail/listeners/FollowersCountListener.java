/*
 * Keeps a public profile's follower count and its label in step with a database value. A missing
 * value shows the zero string and the lowercased generic label. Otherwise, the count is shown as a
 * number with a plural label that matches it.
 */
package app.detail.listeners;

import android.widget.TextView;

import com.zalnoren.diarioanime.R;
import com.zalnoren.diarioanime.ui.detalle_elementos.DetallePerfilPublicoUsuarioActivity;

import java.util.Locale;
import kotlin.jvm.internal.Intrinsics;
import com.google.firebase.database.ValueEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;

public final class FollowersCountListener implements ValueEventListener {
    public final DetallePerfilPublicoUsuarioActivity activity;

    public FollowersCountListener(DetallePerfilPublicoUsuarioActivity detallePerfilPublicoUsuarioActivity) {
        this.activity = detallePerfilPublicoUsuarioActivity;
    }

    @Override
    public final void onCancelled(DatabaseError dataSnapshot) {
        Intrinsics.checkNotNullParameter(dataSnapshot, "dataSnapshot");
    }

    @Override
    public final void onDataChange(DataSnapshot dataSnapshot) {
        Intrinsics.checkNotNullParameter(dataSnapshot, "dataSnapshot");
        // A null value means no count is stored yet. It is shown as zero, and the label is
        // lowercased with Locale.ROOT so the result does not depend on the device language's case
        // rules.
        if (dataSnapshot.getValue(Long.TYPE) == null) {
            ((TextView) this.activity.findCachedView(R.id.tvCantidadSeguidores)).setText(this.activity.getString(R.string._0));
            TextView textView = (TextView) this.activity.findCachedView(R.id.tvLabelSeguidoresUsrPublico);
            String string = this.activity.getString(R.string.seguidores);
            Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.seguidores)");
            String lowerCase = string.toLowerCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(lowerCase, "this as java.lang.String).toLowerCase(Locale.ROOT)");
            textView.setText(lowerCase);
            return;
        }
        Long l = (Long) dataSnapshot.getValue(Long.TYPE);
        if (l == null) {
            return;
        }
        // The long is narrowed to int for both the text and the plural choice. For example, 1
        // selects the "one" plural form and 12 the "other" form in English. Counts above
        // Integer.MAX_VALUE wrap when narrowed.
        DetallePerfilPublicoUsuarioActivity detallePerfilPublicoUsuarioActivity = activity;
        ((TextView) detallePerfilPublicoUsuarioActivity.findCachedView(R.id.tvCantidadSeguidores)).setText(String.valueOf((int) l.longValue()));
        ((TextView) detallePerfilPublicoUsuarioActivity.findCachedView(R.id.tvLabelSeguidoresUsrPublico)).setText(detallePerfilPublicoUsuarioActivity.getResources().getQuantityString(R.plurals.cantidad_seguidores, (int) l.longValue(), Integer.valueOf((int) l.longValue())));
    }
}
