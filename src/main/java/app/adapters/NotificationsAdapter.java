/*
 * Shows the user's notifications in a RecyclerView that uses a single row layout. Each bind checks
 * the local notificationDao to mark the row read or unread, loads the sender's photo with Glide,
 * picks the message text and icon from the notification type, formats the date, and attaches the
 * photo and row click handlers. The list is a static field that each constructor replaces, so
 * every adapter instance reads the list most recently passed in.
 */
package app.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.zalnoren.diarioanime.R;
import com.zalnoren.diarioanime.base_datos.AppBaseDatos;

import app.callbacks.NotificationClickHandler;
import androidx.core.content.ContextCompat;
import app.listeners2.ExtraClickListener;
import app.memories.NotificationDao;
import app.model2.NotificationInfo;
import app.ui.AppUtils;
import com.bumptech.glide.request.RequestOptions;
import views.ViewInflater;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public final class NotificationsAdapter extends RecyclerView.Adapter {

    /**
     * Static, so it is shared across instances; getItemCount and onBindViewHolder both read it by
     * position.
     */
    public static List<NotificationInfo> notifications = new ArrayList<>();
    public final Function1<NotificationInfo, Unit> itemClickListener;
    public Context context;
    public RequestManager requestManager;
    /**
     * The viewer's uid; it keys the local read lookup and selects the type 9 text variants.
     */
    public String userUid;

    public NotificationsAdapter(Context context, RequestManager requestManager, String userUid, List notifications, NotificationClickHandler itemClickListener) {
        this.context = context;
        this.userUid = userUid;
        this.requestManager = requestManager;
        this.itemClickListener = itemClickListener;
        NotificationsAdapter.notifications = notifications;
    }

    @Override
    public final long getItemId(int position) {
        // The id is the position, so ids follow the list order rather than the notifications
        // themselves.
        return position;
    }
    @Override
    public final int getItemCount() {
        return notifications.size();
    }
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        NotificationViewHolder viewHolder = (NotificationViewHolder) holder;
        NotificationInfo objNotificacionFB = notifications.get(position);
        Intrinsics.checkNotNullParameter(objNotificacionFB, "objNotificacionFB");
        NotificationDao notificacionDao = viewHolder.database.notificationDao();
        String keyChildNotification = objNotificacionFB.getKeyChildNotification();
        String uid = viewHolder.adapter.userUid;
        if (uid == null) {
            // A null uid becomes an empty string so that the DAO lookup still gets a non-null
            // value.
            uid = "";
        }
        // Notifications not stored locally yet are shown as unread
        if (notificacionDao.findByKeyAndUser(keyChildNotification, uid) == null) {
            ConstraintLayout constraintLayout = viewHolder.itemView.findViewById(R.id.clContentNotificacion);
            NotificationsAdapter notificationsAdapter = viewHolder.adapter;
            constraintLayout.setBackgroundColor(ContextCompat.getColor(notificationsAdapter.context, R.color.colorPrimaryLight));
            viewHolder.itemView.findViewById(R.id.vIndicadorNotificacion).setVisibility(View.VISIBLE);
        } else {
            ConstraintLayout constraintLayout = viewHolder.itemView.findViewById(R.id.clContentNotificacion);
            NotificationsAdapter notificationsAdapter = viewHolder.adapter;
            constraintLayout.setBackgroundColor(ContextCompat.getColor(notificationsAdapter.context, R.color.white));
            // INVISIBLE rather than GONE keeps the dot's space, so read and unread rows share the
            // same layout.
            viewHolder.itemView.findViewById(R.id.vIndicadorNotificacion).setVisibility(View.INVISIBLE);
        }
        RequestManager requestManager = viewHolder.adapter.requestManager;
        ((RequestBuilder)((RequestBuilder)requestManager.load(objNotificacionFB.getSenderNotificationURIPhoto()).apply(new RequestOptions()).circleCrop()).placeholder(R.drawable.ic_default_person_image)).into((ImageView) viewHolder.itemView.findViewById(R.id.ivPerfil));
        TextView tvMensaje = (TextView) viewHolder.itemView.findViewById(R.id.tvMensaje);
        String message = "";
        // Each type picks its own string resource. Types 1 to 4 and 6 fill in the sender's name
        // and the element name, and type 5 fills in only the sender's name. Any unlisted type,
        // such as 8, gets notif_pedido_completo with just the element name.
        switch (objNotificacionFB.getNotificationType()) {
            case 1: {
                NotificationsAdapter notificationsAdapter = viewHolder.adapter;
                String memoryLikeText = notificationsAdapter.context.getString(R.string.me_gusta_notifi_memoria, objNotificacionFB.getSenderNotificationUserName(), objNotificacionFB.getElementName());
                message = memoryLikeText;
                break;
            }
            case 2: {
                NotificationsAdapter notificationsAdapter = viewHolder.adapter;
                String commentText = notificationsAdapter.context.getString(R.string.nuevo_comentario_notif, objNotificacionFB.getSenderNotificationUserName(), objNotificacionFB.getElementName());
                message = commentText;
                break;
            }
            case 3: {
                NotificationsAdapter notificationsAdapter = viewHolder.adapter;
                String rankingCommentText = notificationsAdapter.context.getString(R.string.nuevo_comentario_ranking_notif, objNotificacionFB.getSenderNotificationUserName(), objNotificacionFB.getElementName());
                message = rankingCommentText;
                break;
            }
            case 4: {
                NotificationsAdapter notificationsAdapter = viewHolder.adapter;
                String commentLikeText = notificationsAdapter.context.getString(R.string.me_gusta_notif_comentario, objNotificacionFB.getSenderNotificationUserName(), objNotificacionFB.getElementName());
                message = commentLikeText;
                break;
            }
            case 5: {
                NotificationsAdapter notificationsAdapter = viewHolder.adapter;
                String followerText = notificationsAdapter.context.getString(R.string.nuevo_seguidor_notif, objNotificacionFB.getSenderNotificationUserName());
                message = followerText;
                break;
            }
            case 6: {
                NotificationsAdapter notificationsAdapter = viewHolder.adapter;
                String sameElementCommentText = notificationsAdapter.context.getString(R.string.nuevo_comentario_mismo_elemento_notif, objNotificacionFB.getSenderNotificationUserName(), objNotificacionFB.getElementName());
                message = sameElementCommentText;
                break;
            }
            case 7: {
                // Type 7 has two texts: when the sender is the ranking's author, one without an
                // author name; otherwise, one that also names the author.
                if (!Intrinsics.areEqual(objNotificacionFB.getSenderNotificationUserUID(), objNotificacionFB.getUidAutor())) {
                    NotificationsAdapter notificationsAdapter = viewHolder.adapter;
                    String sameRankingCommentText = notificationsAdapter.context.getString(R.string.nuevo_comentario_mismo_ranking_notif, objNotificacionFB.getSenderNotificationUserName(), objNotificacionFB.getElementName(), objNotificacionFB.getNombreAutor());
                    message = sameRankingCommentText;
                } else {
                    NotificationsAdapter notificationsAdapter = viewHolder.adapter;
                    String authorRankingCommentText = notificationsAdapter.context.getString(R.string.nuevo_comentario_mismo_ranking_del_autor_notif, objNotificacionFB.getSenderNotificationUserName(), objNotificacionFB.getElementName());
                    message = authorRankingCommentText;
                }
                break;
            }
            case 9: {
                // If the ranking's author is the viewer, the own-ranking text is used, even when
                // the viewer is also the sender. If the author is the sender but not the viewer,
                // the author text is used. Otherwise the text names the author; for example,
                // viewer A, sender B and author C give me_gusta_notif_comentario_ranking with C's
                // name.
                if (Intrinsics.areEqual(objNotificacionFB.getUidAutor(), viewHolder.adapter.userUid) || Intrinsics.areEqual(objNotificacionFB.getUidAutor(), objNotificacionFB.getSenderNotificationUserUID())) {
                    if (!Intrinsics.areEqual(objNotificacionFB.getUidAutor(), viewHolder.adapter.userUid)) {
                        NotificationsAdapter notificationsAdapter = viewHolder.adapter;
                        String authorRankingLikeText = notificationsAdapter.context.getString(R.string.me_gusta_notif_comentario_de_ranking_autor, objNotificacionFB.getSenderNotificationUserName(), objNotificacionFB.getElementName());
                        message = authorRankingLikeText;
                    } else {
                        NotificationsAdapter notificationsAdapter = viewHolder.adapter;
                        String ownRankingLikeText = notificationsAdapter.context.getString(R.string.me_gusta_notif_comentario_propio_ranking, objNotificacionFB.getSenderNotificationUserName(), objNotificacionFB.getElementName());
                        message = ownRankingLikeText;
                    }
                } else {
                    NotificationsAdapter notificationsAdapter = viewHolder.adapter;
                    String rankingLikeText = notificationsAdapter.context.getString(R.string.me_gusta_notif_comentario_ranking, objNotificacionFB.getSenderNotificationUserName(), objNotificacionFB.getElementName(), objNotificacionFB.getNombreAutor());
                    message = rankingLikeText;
                }
                break;
            }
            default: {
                NotificationsAdapter notificationsAdapter = viewHolder.adapter;
                String orderText = notificationsAdapter.context.getString(R.string.notif_pedido_completo, objNotificacionFB.getElementName());
                message = orderText;
                break;
            }
        }
        tvMensaje.setText(message);
        ImageView imageView = (ImageView) viewHolder.itemView.findViewById(R.id.ivIconoNotificacion);
        Context context = viewHolder.adapter.context;
        int iconRes;
        // Icons group the types: 1, 4 and 9 share the like icon, 2 and 3 the comment icon, 5 the
        // follower icon, and 6 and 7 the chat icon; every other type, including 8, gets the order
        // icon.
        switch (objNotificacionFB.getNotificationType()) {
            case 1: 
            case 4: 
            case 9: {
                iconRes = R.drawable.ic_notif_me_gusta;
                break;
            }
            case 2: 
            case 3: {
                iconRes = R.drawable.ic_notif_comentario;
                break;
            }
            case 5: {
                iconRes = R.drawable.ic_notif_seguidor;
                break;
            }
            case 6: 
            case 7: {
                iconRes = R.drawable.ic_chat_sin_mensajes;
                break;
            }
            default: {
                iconRes = R.drawable.ic_notif_pedido;
            }
        }
        imageView.setImageDrawable(ContextCompat.getDrawable(context, iconRes));
        ((TextView) viewHolder.itemView.findViewById(R.id.tvFecha)).setText(AppUtils.INSTANCE.formatDateWithMonth(viewHolder.adapter.context, objNotificacionFB.getAddDate()));
        ((ImageView) viewHolder.itemView.findViewById(R.id.ivPerfil)).setOnClickListener(new CalificacionClickListener(objNotificacionFB, 2, viewHolder));
        viewHolder.itemView.setOnClickListener(new ExtraClickListener(viewHolder.adapter, 2, objNotificacionFB));
    }
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Every row uses the single list_item_notificaciones layout, whatever the viewType.
        View itemView = ViewInflater.inflate(NotificationsAdapter.this.context, R.layout.list_item_notificaciones, parent, false, "from(context).inflate(R.…icaciones, parent, false)");
        return new NotificationViewHolder(itemView);
    }

    /**
     * An inner class, so each holder reaches its adapter's context, uid and Glide manager through
     * the adapter field.
     */
    public final class NotificationViewHolder extends RecyclerView.ViewHolder {
        public static final int NOTIFICATION_TYPE_NORMAL = 0;

        public static final int viewType = 0;
        public final AppBaseDatos database;
        final NotificationsAdapter adapter = NotificationsAdapter.this;

        public NotificationViewHolder(View paramView) {
            super(paramView);
            // Each holder gets its database handle from AppBaseDatos.getInstance using the
            // adapter's context.
            this.database = AppBaseDatos.getInstance(NotificationsAdapter.this.context);
        }
    }
}
