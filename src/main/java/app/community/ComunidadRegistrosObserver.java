/*
 * Compares incoming notification records with the local database to detect ones not yet stored for
 * the current user. onChanged walks the list in order and looks up each record by its child key
 * and the user id captured at construction. The first record without a local row sets the
 * fragment's hasNewNotifications and invalidates the host activity's options menu so that it is
 * rebuilt.
 */
package app.community;

import android.app.Activity;

import androidx.lifecycle.Observer;

import com.zalnoren.diarioanime.base_datos.AppBaseDatos;
import com.zalnoren.diarioanime.ui.listados.comunidad.ComunidadFragment;

import java.util.ArrayList;

import app.model2.NotificationInfo;
import kotlin.jvm.internal.Intrinsics;

public final class ComunidadRegistrosObserver implements Observer {

    public final ComunidadFragment fragment;
    public final String uidUsuario;

    public ComunidadRegistrosObserver(ComunidadFragment fragment, String UIDUsuario) {
        this.fragment = fragment;
        this.uidUsuario = UIDUsuario;
    }

    @Override
    public final void onChanged(Object t) {
        ComunidadFragment fragment = this.fragment;
        String uidUsuario = this.uidUsuario;
        ArrayList<NotificationInfo> registros = (ArrayList<NotificationInfo>) t;
        int initialPage = ComunidadFragment.initialPage;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(uidUsuario, "$UIDUsuario");
        Intrinsics.checkNotNullExpressionValue(registros, "registros");
        // Stops at the first notification not yet stored locally for this user
        for (NotificationInfo notificationInfo : registros) {
            AppBaseDatos appDatabase = fragment.appDatabase;
            // An unset appDatabase throws UninitializedPropertyAccessException named appBD on the
            // first record.
            if (appDatabase == null) {
                Intrinsics.throwUninitializedPropertyAccessException("appBD");
                throw null;
            }
            if (appDatabase.notificationDao().getNotification(notificationInfo.getKeyChildNotification(), uidUsuario) != null) {
                continue;
            }
            // The flag is only ever set to true here: an empty list, or one whose records all have
            // rows, leaves it as it was.
            fragment.hasNewNotifications = true;
            Activity activity = fragment.k();
            if (activity != null) {
                activity.invalidateOptionsMenu();
            }
            break;
        }
    }
}
