/*
 * Three independent static helpers: one recolors a text view and looks up another view, one builds
 * a combined child path on a Firebase reference, and one turns a curve number into a label.
 */
package app.listeners;

import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import com.zalnoren.diarioanime.ui.detalle_elementos.DetallePerfilPublicoUsuarioActivity;
import com.google.firebase.database.DatabaseReference;

public final class UiHelpers {
    public static View setColorAndFindView(final DetallePerfilPublicoUsuarioActivity activity, final int color, final TextView view, final int n) {
        // The color argument is a resource id, resolved against the activity before being applied.
        view.setTextColor(ContextCompat.getColor(activity, color));
        return activity.findCachedView(n);
    }

    public static DatabaseReference appendToReference(final String s, final String s2, final DatabaseReference databaseReference) {
        // The two strings are joined into one child key, so "a" and "b" give the child "ab".
        return databaseReference.child(s + s2);
    }

    // Maps an elliptic curve enum number to its name
    public static String curveName(final int n) {
        // For example, 3 gives "NIST_P384", while 0, 7 or any negative number gives the text
        // "null" rather than a Java null.
        return (n != 1) ? ((n != 2) ? ((n != 3) ? ((n != 4) ? ((n != 5) ? ((n != 6) ? "null" : "UNRECOGNIZED") : "CURVE25519") : "NIST_P521") : "NIST_P384") : "NIST_P256") : "UNKNOWN_CURVE";
    }
}
