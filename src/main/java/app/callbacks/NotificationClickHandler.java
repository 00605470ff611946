/*
 * Handles a tap on a notification. It shows a progress bar, marks the notification read, then
 * routes by its numeric type, passing targets to the next screen through static fields set before
 * starting it. Types 3 and 9 open the personal ranking screen, 5 opens a public profile and 8
 * navigates to the memories destination. Any other type loads a public opinion from Firebase
 * Realtime Database and hands it on through a listener.
 */
package app.callbacks;

import android.content.Intent;
import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.google.firebase.database.FirebaseDatabase;
import com.zalnoren.diarioanime.R;
import com.zalnoren.diarioanime.ui.detalle_elementos.DetallePerfilPublicoUsuarioActivity;
import com.zalnoren.diarioanime.ui.listados.ListadoNotificacionesFragment;
import com.zalnoren.diarioanime.ui.listados.ListadoRankingPersonalActivity;

import java.util.Objects;

import app.model2.MemoryItem;
import app.model2.NotificationInfo;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.ui.ActivityStateNode;

public final class NotificationClickHandler extends Lambda implements Function1 {
    public final ListadoNotificacionesFragment fragment;

    @Override
    public final Object invoke(Object p1) {
        NotificationInfo it = (NotificationInfo) p1;
        ListadoNotificacionesFragment fragment = this.fragment;
        MemoryItem memoria = ListadoNotificacionesFragment.selectedMemoria;
        // Branches 3, 5 and 9 hide the progress bar again right after starting their activity.
        fragment.showProgressBar(true);
        fragment.markAsRead(it);
        switch (it.getNotificationType()) {
            case 3:
                // Mode 2 is also the value type 9 picks when the notification's author is the
                // current user.
                ListadoRankingPersonalActivity.listMode = 2;
                fragment.startActivity(new Intent(fragment.requireContext(), ListadoRankingPersonalActivity.class));
                fragment.showProgressBar(false);
                break;
            case 5:
                String previousPerfilUid = DetallePerfilPublicoUsuarioActivity.perfilUid;
                // The target uid goes through a static field set before startActivity, since the
                // intent carries no extras.
                DetallePerfilPublicoUsuarioActivity.perfilUid = it.getSenderNotificationUserUID();
                fragment.requireContext().startActivity(new Intent(fragment.requireContext(), DetallePerfilPublicoUsuarioActivity.class));
                fragment.showProgressBar(false);
                break;
            case 8:
                View notificationsList = fragment.findCachedView(R.id.rvListadoNotificaciones);
                // The NavController is found from the notifications RecyclerView, so that view
                // must sit inside a navigation host.
                NavController navController = Navigation.findNavController(notificationsList);
                navController.navigate(R.id.memorias_dest, null, null);
                break;
            case 9:
                // For another author, mode 1 is used with that author's uid. userName is
                // overwritten only when the author name is non-null, so a null name leaves the
                // previous value in place.
                if (!Objects.equals(it.getUidAutor(), fragment.getCurrentUserId())) {
                    ListadoRankingPersonalActivity.listMode = 1;
                    String nombreAutor = it.getNombreAutor();
                    if (nombreAutor != null) {
                        ListadoRankingPersonalActivity.userName = nombreAutor;
                    }

                    ListadoRankingPersonalActivity.userId = it.getUidAutor();
                }
                else {
                    ListadoRankingPersonalActivity.listMode = 2;
                }

                fragment.startActivity(new Intent(fragment.requireContext(), ListadoRankingPersonalActivity.class));
                fragment.showProgressBar(false);
                break;
            default:
                String keyMemoria = it.getKeyChildMemorie();
                // Without a child key nothing is loaded. With one, the result arrives later in
                // StateSnapshotListener, which stores it and notifies the fragment's presenter.
                if (keyMemoria != null) {
                    ActivityStateNode presenter = fragment.presenter;
                    FirebaseDatabase.getInstance().getReference().child("Opiniones/Opiniones/Publicas").child(keyMemoria).addListenerForSingleValueEvent(new StateSnapshotListener(presenter));
                }
        }

        return Unit.INSTANCE;
    }

    public NotificationClickHandler(ListadoNotificacionesFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
