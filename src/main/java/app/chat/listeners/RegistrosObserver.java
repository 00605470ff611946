/*
 * Rebuilds a list adapter when LiveData delivers records, for one of two activities chosen by
 * mode: 0 for the community chat, any other value for the director or author detail screen. The
 * target must be the activity that matches the mode. Each case stores the new adapter in an
 * activity field, attaches it to the RecyclerView and shows the empty-state view only for an empty
 * list.
 */
package app.chat.listeners;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters.RankingTipoAdapter;
import androidx.appcompat.app.AppCompatActivity;
import app.detail.listeners.NombreComparator;
import app.detail.listeners.OpenElementoFunction;
import com.bumptech.glide.RequestManager;

import chat.adapters.ChatCommunityAdapter;

import com.zalnoren.diarioanime.R;
import com.zalnoren.diarioanime.ui.chat.ChatComunidadActivity;
import com.zalnoren.diarioanime.ui.detalle_elementos.DetalleDirectorAutorActivity;


import java.util.ArrayList;
import com.bumptech.glide.Glide;
import kotlin.collections.CollectionsKt;

public final class RegistrosObserver implements Observer {
    public final int mode;

    public final AppCompatActivity target;

    /**
     * The activity comes first and the mode second, the reverse of ListasObserver's argument
     * order.
     */
    public RegistrosObserver(AppCompatActivity target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onChanged(Object obj) {
        int currentMode = this.mode;
        AppCompatActivity activityHolder = target;
        switch (currentMode) {
            case 0:
                ChatComunidadActivity chatComunidadActivity = (ChatComunidadActivity) activityHolder;
                ArrayList registros = (ArrayList) obj;
                int defaultFlag = ChatComunidadActivity.DEFAULT_FLAG;
                String userName = chatComunidadActivity.getUserName();
                RequestManager requestsChat = Glide.with(chatComunidadActivity);
                // Community messages reach the adapter in the order delivered, together with the
                // activity's user name. MentionInsertLambda is passed as the adapter's callback.
                chatComunidadActivity.mensajes = new ChatCommunityAdapter(chatComunidadActivity, requestsChat, userName, registros, new MentionInsertLambda(chatComunidadActivity));
                ((RecyclerView) chatComunidadActivity.findCachedView(R.id.rvChats)).setAdapter(chatComunidadActivity.mensajes);
                ConstraintLayout constraintLayout = (ConstraintLayout) chatComunidadActivity.findCachedView(R.id.clSinNotificaciones);
                int visibility;
                if (registros.isEmpty()) {
                    // 0 is View.VISIBLE and 8 is View.GONE, so the empty notice shows only when no
                    // records arrived.
                    visibility = 0;
                } else {
                    visibility = 8;
                }
                constraintLayout.setVisibility(visibility);
                break;
            default:
                DetalleDirectorAutorActivity detalleDirectorAutorActivity = (DetalleDirectorAutorActivity) activityHolder;
                ArrayList registrosDirector = (ArrayList) obj;
                int modoCarga = DetalleDirectorAutorActivity.modoCarga;
                RequestManager requestsDirector = Glide.with(detalleDirectorAutorActivity);
                // Director or author entries are sorted with NombreComparator, and
                // OpenElementoFunction is the adapter's callback.
                detalleDirectorAutorActivity.adaptadorDirectorAutor = new RankingTipoAdapter(detalleDirectorAutorActivity, requestsDirector, CollectionsKt.sortedWith(registrosDirector, new NombreComparator<>()),
                        new OpenElementoFunction(detalleDirectorAutorActivity));
                ((RecyclerView) detalleDirectorAutorActivity.findCachedViewById(R.id.rvDetalleDirectorAutor)).setAdapter(detalleDirectorAutorActivity.adaptadorDirectorAutor);
                ((TextView) detalleDirectorAutorActivity.findCachedViewById(R.id.tvNoExistenDatos)).setVisibility(registrosDirector.isEmpty() ? View.VISIBLE : View.GONE);
                break;
        }
    }
}
