/*
 * For each delivered list of private messages, builds a new PrivateMessagesAdapter over them in
 * date order, advances the activity's message count and hides the no-data view. It then saves the
 * list's last message as an UnreadMessageControl through the activity database's session DAO.
 */
package app.chat.listeners;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import app.chat.PrivateChatMessage;
import app.chat.UserRecipient;
import app.memories.SessionDao;
import app.memories.UnreadMessageControl;
import com.bumptech.glide.RequestManager;

import chat.adapters.PrivateMessagesAdapter;

import com.zalnoren.diarioanime.R;
import com.zalnoren.diarioanime.base_datos.AppBaseDatos;
import com.zalnoren.diarioanime.ui.chat.ChatPrivadoActivity;


import java.util.ArrayList;
import java.util.List;
import com.bumptech.glide.Glide;
import kotlin.collections.CollectionsKt;

public final class PrivadoRegistrosObserver implements Observer {
    public final ChatPrivadoActivity activity;
    /**
     * Each delivery adds this value minus 10 to the activity's cantidadMensajes.
     */
    public final int remaining;

    public PrivadoRegistrosObserver(ChatPrivadoActivity chatPrivadoActivity, int remaining) {
        this.activity = chatPrivadoActivity;
        this.remaining = remaining;
    }

    @Override
    public final void onChanged(Object obj) {
        ChatPrivadoActivity chatPrivadoActivity = this.activity;
        int cantidad = this.remaining;
        ArrayList arrayList = (ArrayList) obj;
        UserRecipient userRecipient = ChatPrivadoActivity.chatUser;
        String uidUsuario = chatPrivadoActivity.getUidUsuario();
        RequestManager glideRequests = Glide.with(chatPrivadoActivity);
        List mensajesOrdenados = CollectionsKt.sortedWith(arrayList, new FechaMensajeComparator<>());
        boolean hayMas = false;
        // For example, with cantidadMensajes 20 and 35 messages delivered, 35 > 30, so the adapter
        // is told more exist. With remaining 15 the count then becomes 25.
        if (arrayList.size() > chatPrivadoActivity.cantidadMensajes + 10) {
            hayMas = true;
        }
        chatPrivadoActivity.mensajesModel = new PrivateMessagesAdapter(chatPrivadoActivity, uidUsuario, glideRequests, mensajesOrdenados, hayMas, new LayoutManagerInitializer(chatPrivadoActivity));
        chatPrivadoActivity.cantidadMensajes += cantidad - 10;
        ((RecyclerView) chatPrivadoActivity.findCachedView(R.id.rvChats)).setAdapter(chatPrivadoActivity.mensajesModel);
        ((ConstraintLayout) chatPrivadoActivity.findCachedView(R.id.clNoData)).setVisibility(View.GONE);
        // This is the last element of the list as delivered, not of the sorted copy. Kotlin's last
        // throws NoSuchElementException on an empty list.
        PrivateChatMessage privateChatMessage = (PrivateChatMessage) CollectionsKt.last(arrayList);
        String uidActual = chatPrivadoActivity.getUidUsuario();
        UnreadMessageControl unreadMessageControl = new UnreadMessageControl(privateChatMessage.getIdChat(), uidActual == null ? "" : uidActual, privateChatMessage.getMensaje());
        AppBaseDatos appBaseDatos = chatPrivadoActivity.database;
        // Without a database or DAO, the unread marker is not saved.
        if (appBaseDatos != null) {
            SessionDao sessionDao = appBaseDatos.sessionDao();
            if (sessionDao != null) {
                sessionDao.insert(unreadMessageControl);
            }
        }
    }
}
