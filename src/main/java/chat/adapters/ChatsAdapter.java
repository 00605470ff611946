package chat.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.adapters.ActionClickListener;
import app.adapters.SheetOptionClickListener;
import app.chat.RoomChatDetail;
import app.chat.listeners.OpenChatLambda;
import app.core.ViewBindingInflater;
import app.listeners2.SwitchClickListener4;
import app.memories.SessionDao;
import app.memories.UnreadMessageControl;
import app.model.LoginUserInfoFb;
import app.ui.AppUtils;


import app.admin.callbacks.UiHelpers;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.zalnoren.diarioanime.R;
import com.zalnoren.diarioanime.base_datos.AppBaseDatos;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Lists chat rooms. When hasShowMore is true, one extra "show more" row comes after the last room.
 */
public final class ChatsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final Function2<RoomChatDetail, Integer, Unit> onChatClick;
    public final AppBaseDatos database;
    public final boolean hasShowMore;
    public final int chatViewType;
    public final int showMoreViewType;
    /**
     * chats is static, so every ChatsAdapter shares one list, and each constructor call replaces
     * it for all of them.
     */
    public static List<RoomChatDetail> chats = (List<RoomChatDetail>) new ArrayList();
    public RequestManager requestManager;
    public Context context;

    @Override
    public final int getItemViewType(int position) {
        // The extra row is always the last position. For example, with 3 chats and hasShowMore,
        // the count is 4 and position 3 is the show-more row. Without hasShowMore, every row is a
        // chat.
        return this.getItemCount() == position + 1 && this.hasShowMore ? this.showMoreViewType : this.chatViewType;
    }

    @Override
    public final int getItemCount() {
        return this.hasShowMore ? chats.size() + 1 : chats.size();
    }

    @Override
    public final long getItemId(int position) {
        return (long) position;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");

        // Any viewType other than chatViewType gets the show-more layout.
        if (viewType == this.chatViewType) {
            return new ChatViewHolder(ViewBindingInflater.inflate(parent, R.layout.list_item_chats, parent, false,
                    "from(parent.context).inf\u2026tem_chats, parent, false)"));
        }

        return new ShowMoreViewHolder(ViewBindingInflater.inflate(parent, R.layout.list_item_show_more, parent, false,
                "from(parent.context).inf\u2026show_more, parent, false)"));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        if (this.getItemViewType(position) == this.chatViewType) {

            // Reached only for chat rows, so position is below chats.size().
            RoomChatDetail objDetalleSalaFB = chats.get(position);
            Intrinsics.checkNotNullParameter(objDetalleSalaFB, "objDetalleSalaFB");

            //region PREVIEW MENSAJE

            SessionDao sessionDao = this.database.sessionDao();
            String idChat = objDetalleSalaFB.getIdChat();
            // The current user's info is stored as JSON in shared preferences
            Intrinsics.checkNotNullParameter(this.context, "<this>");
            // The session user is read back from JSON in SHARED_USER_INFO on every bind. A missing
            // entry defaults to "" and a missing uid turns into "" for the lookup.
            LoginUserInfoFb usuarioActual = (LoginUserInfoFb) UiHelpers.fromJson(LoginUserInfoFb.class,
                    this.context.getSharedPreferences("SHARED_USER_INFO", Context.MODE_PRIVATE).getString("USER_INFO", ""));
            String uidActual = usuarioActual != null ? usuarioActual.uid : null;
            // A room counts as unread when it has no session row or when the stored
            // lastReadMessage differs from the room's last message. Both branches set the
            // background and the indicator because holders are recycled.
            UnreadMessageControl sesion = sessionDao.getSession(idChat, uidActual == null ? "" : uidActual);
            //P/ SABER SI SON IGUALES LOS DATOS SE DEBEN DE OBTENER DE LA INFO DEL USUARIO ACTUAL
            if (!Intrinsics.areEqual(sesion == null ? null : sesion.lastReadMessage, objDetalleSalaFB.getUltimoMensaje())) {
                ((ChatViewHolder) holder).itemView.setBackgroundColor(ContextCompat.getColor(this.context, R.color.colorPrimaryLight));
                View vIndicadorMensajeLeido = ((ChatViewHolder) holder).itemView.findViewById(R.id.vIndicadorMensajeLeido);
                vIndicadorMensajeLeido.setVisibility(View.VISIBLE);
            } else {
                ((ChatViewHolder) holder).itemView.setBackgroundColor(ContextCompat.getColor(this.context, R.color.white));
                View vIndicadorMensajeLeido = ((ChatViewHolder) holder).itemView.findViewById(R.id.vIndicadorMensajeLeido);
                vIndicadorMensajeLeido.setVisibility(View.INVISIBLE);
            }
            //endregion

            //region INFO USUARIO
            final String idUsuario;
            String nombreUsuario;
            String uriImagen;

            // idUsuario is final so the avatar click listener below can capture the uid of the
            // other user shown in the row.
            String uidDestinatario = objDetalleSalaFB.getUidDestinatario();
            Intrinsics.checkNotNullParameter(this.context, "<this>");
            LoginUserInfoFb usuarioSesion = (LoginUserInfoFb) UiHelpers.fromJson(LoginUserInfoFb.class,
                    this.context.getSharedPreferences("SHARED_USER_INFO", Context.MODE_PRIVATE).getString("USER_INFO", ""));
            // If the session user is the recipient, the row shows the sender. Otherwise it shows
            // the recipient and makes tvYo visible. Both branches set tvYo because holders are
            // recycled.
            if (Intrinsics.areEqual(uidDestinatario, usuarioSesion != null ? usuarioSesion.uid : null)) {
                idUsuario = objDetalleSalaFB.getUidRemitente();
                nombreUsuario = objDetalleSalaFB.getNombreRemitente();
                uriImagen = objDetalleSalaFB.getUriFotoRemitente();
                View tvYo = ((ChatViewHolder) holder).itemView.findViewById(R.id.tvYo);
                tvYo.setVisibility(View.GONE);
            } else {
                idUsuario = objDetalleSalaFB.getUidDestinatario();
                nombreUsuario = objDetalleSalaFB.getNombreDestinatario();
                uriImagen = objDetalleSalaFB.getUriFotoDestinatario();
                View tvYo = ((ChatViewHolder) holder).itemView.findViewById(R.id.tvYo);
                tvYo.setVisibility(View.VISIBLE);
            }

            final View ivPerfil = ((ChatViewHolder) holder).itemView.findViewById(R.id.ivPerfil);
            ((RequestBuilder) ((RequestBuilder) this.requestManager.load(uriImagen).placeholder(R.drawable.ic_default_person_image)).circleCrop()).into((ImageView) ivPerfil);
            View tvNombre = ((ChatViewHolder) holder).itemView.findViewById(R.id.tvNombre);
            ((TextView) tvNombre).setText(nombreUsuario);
            //endregion

            //region ULTIMO MENSAJE
            View mensajeView = ((ChatViewHolder) holder).itemView.findViewById(R.id.tvMensaje);
            TextView tvMensaje = (TextView) mensajeView;
            String textoMensaje;
            // Message type 2 is wrapped in the mensaje_pedido_enviado format string. All other
            // types show the raw text.
            if (objDetalleSalaFB.getTipoMensaje() == 2) {
                textoMensaje = this.context.getString(R.string.mensaje_pedido_enviado, objDetalleSalaFB.getUltimoMensaje());
            } else {
                textoMensaje = objDetalleSalaFB.getUltimoMensaje();
            }
            tvMensaje.setText(textoMensaje);
            //endregion

            //region FECHA ULTIMO MENSAJE
            View tvFecha = ((ChatViewHolder) holder).itemView.findViewById(R.id.tvFecha);
            ((TextView) tvFecha).setText(AppUtils.getRelativeTime(this.context, new Date(objDetalleSalaFB.getFechaUltimoMensaje())));
            //endregion

            //region ON CHAT CLICK
            ((ImageView) ((ChatViewHolder) holder).itemView.findViewById(R.id.ivPerfil))
                    .setOnClickListener(new SheetOptionClickListener(holder, 1, idUsuario));
            ((ChatViewHolder) holder).itemView.setOnClickListener(new ActionClickListener(this, objDetalleSalaFB, position));
            //endregion
        } else {
            ((ShowMoreViewHolder) holder).itemView.setOnClickListener(new SwitchClickListener4(3, this));
        }
    }

    public ChatsAdapter(Context context, RequestManager requestManager, List<RoomChatDetail> chats,
                        boolean hasShowMore, OpenChatLambda onChatClick) {
        // The database is opened once per adapter and is used to look up a read session for each
        // bound row.
        this.database = AppBaseDatos.getInstance(context);
        // The two view types must differ, because getItemViewType and onCreateViewHolder tell rows
        // apart only by these values.
        this.chatViewType = 1;
        this.showMoreViewType = 2;
        this.hasShowMore = hasShowMore;
        this.context = context;
        this.requestManager = requestManager;
        this.chats = chats;
        this.onChatClick = onChatClick;
    }

    public final class ChatViewHolder extends RecyclerView.ViewHolder {

        public static final int VIEW_TYPE = 0;
        public final ChatsAdapter adapter = ChatsAdapter.this;

        public ChatViewHolder(View view) {
            super(view);
        }
    }

    public final class ShowMoreViewHolder extends RecyclerView.ViewHolder {

        public static final int VIEW_TYPE = 0;

        public ShowMoreViewHolder(View view) {
            super(view);
        }
    }
}
