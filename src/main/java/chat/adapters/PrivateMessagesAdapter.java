/*
 * Shows a private conversation in a RecyclerView, mapping each PrivateChatMessage to one of seven
 * row kinds: order, gift, credits purchase, premium purchase, a show-more row at the top, and sent
 * or received bubbles. getItemViewType chooses the kind from the message type, the position and
 * whether currentUid is the recipient. onCreateViewHolder inflates the matching layout, and
 * onBindViewHolder fills it. Sent and received rows are grouped by sender and hour: before binding
 * them, loadPrevious copies the row above into the shared lastSenderUid, lastSentTime and
 * lastReceivedTime fields, and isSameHour compares the timestamps.
 */
package chat.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.chat.PrivateChatMessage;
import app.chat.listeners.LayoutManagerInitializer;
import app.core.ViewBindingInflater;
import app.listeners.ActionClickListener2;
import app.listeners2.ActionClickListener;
import app.listeners2.DispatchClickListener3;
import app.listeners2.ExtraClickListener;
import app.ui.AppUtils;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.zalnoren.diarioanime.R;
import com.zalnoren.diarioanime.ui.chat.ChatPrivadoActivity;

import androidx.core.content.ContextCompat;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class PrivateMessagesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final Function0<Unit> onShowMore;
    /**
     * When true, position 0 becomes the show-more row unless its message type is 2 to 5; the
     * message stored there is then not drawn as a bubble.
     */
    public final boolean hasShowMore;
    /**
     * The seven view type fields hold the distinct values 1 to 7 set in the constructor;
     * getItemViewType returns one of them, and onCreateViewHolder and onBindViewHolder branch on
     * the same values.
     */
    public final int sentViewType;
    public final int receivedViewType;
    public final int orderViewType;
    public final int giftViewType;
    public final int creditsViewType;
    public final int premiumViewType;
    public final int showMoreViewType;
    /**
     * These hold the sender and time of the message at position - 1, loaded before each sent or
     * received bind, because RecyclerView binds in the order it needs rows.
     */
    public String lastSenderUid;
    /**
     * loadPrevious sets both times to the previous row's time; the sent branch tests against
     * lastSentTime and the received branch against lastReceivedTime.
     */
    public long lastSentTime;
    public long lastReceivedTime;
    public Context context;
    public List<PrivateChatMessage> messages;
    public RequestManager requestManager;
    public String currentUid;


    @Override
    public final int getItemViewType(int position) {
        PrivateChatMessage privateChatMessage = this.messages.get(position);
        // Message types 2 to 5 are checked first, so they take precedence over the show-more rule.
        // For example, at position 0 with hasShowMore, a type 3 message is drawn as a gift. Only
        // after these checks is the recipient compared: a message addressed to currentUid is
        // received, and any other is sent.
        return privateChatMessage.getTipoMensaje() == 2 ? this.orderViewType : (privateChatMessage.getTipoMensaje() == 3 ? this.giftViewType : (privateChatMessage.getTipoMensaje() == 4 ? this.creditsViewType : (privateChatMessage.getTipoMensaje() == 5 ? this.premiumViewType : (position == 0 && this.hasShowMore ? this.showMoreViewType : (Intrinsics.areEqual(privateChatMessage.getUidDestinatario(), this.currentUid) ? this.receivedViewType : this.sentViewType)))));
    }

    @Override
    public final int getItemCount() {
        return this.messages.size();
    }

    public final class SentViewHolder extends RecyclerView.ViewHolder {
        public static final int VIEW_TYPE = 0;

        public SentViewHolder(View view) {
            super(view);
        }

    }

    public final class ReceivedViewHolder extends RecyclerView.ViewHolder {
        public static final int VIEW_TYPE = 0;
        public final PrivateMessagesAdapter outer = PrivateMessagesAdapter.this;

        public ReceivedViewHolder(View view) {
            super(view);
        }

    }

    @Override
    public final long getItemId(int position) {
        // Ids are row indexes, so they follow positions rather than messages.
        return (long) position;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int position) {
        // RecyclerView passes a view type, not a position, as the second argument; it is one of
        // the values returned by getItemViewType.
        Intrinsics.checkNotNullParameter(recyclerView, "viewGroup");

        if (position == this.orderViewType) {
            View pedidoView = ViewBindingInflater.inflate(recyclerView, R.layout.list_item_mensaje_pedido, recyclerView, false,
                    "from(viewGroup.context).\u2026pedido, viewGroup, false)");
            return new OrderViewHolder(pedidoView);
        }

        if (position == this.giftViewType) {
            View view = ViewBindingInflater.inflate(recyclerView, R.layout.list_item_mensaje_regalo_creditos, recyclerView, false,
                    "from(viewGroup.context).\u2026editos, viewGroup, false)");
            return new GiftViewHolder(view);
        }

        if (position == this.creditsViewType) {
            View view = ViewBindingInflater.inflate(recyclerView, R.layout.list_item_mensaje_compra_creditos, recyclerView, false,
                    "from(viewGroup.context).\u2026editos, viewGroup, false)");
            return new CreditsViewHolder(view);
        }

        // Premium rows reuse the credits purchase layout; onBindViewHolder tells the two apart
        // only by the strings it sets.
        if (position == this.premiumViewType) {
            View view = ViewBindingInflater.inflate(recyclerView, R.layout.list_item_mensaje_compra_creditos, recyclerView, false,
                    "from(viewGroup.context).\u2026editos, viewGroup, false)");
            return new PremiumViewHolder(view);
        }

        // The order of these tests does not matter, because all seven type values differ.
        if (position == this.sentViewType) {
            View view = ViewBindingInflater.inflate(recyclerView, R.layout.list_item_mensaje_enviado, recyclerView, false,
                    "from(viewGroup.context).\u2026nviado, viewGroup, false)");
            return new SentViewHolder(view);
        }

        if (position == this.receivedViewType) {
            View recibidoView = ViewBindingInflater.inflate(recyclerView, R.layout.list_item_mensaje_recibido, recyclerView, false,
                    "from(viewGroup.context).\u2026cibido, viewGroup, false)");
            return new ReceivedViewHolder(recibidoView);
        } else {
            // Any value not matched above gets the show-more layout; from getItemViewType, only
            // showMoreViewType reaches this point.
            View showMoreView = ViewBindingInflater.inflate(recyclerView, R.layout.list_item_show_more, recyclerView, false,
                    "from(viewGroup.context).\u2026w_more, viewGroup, false)");
            return new ShowMoreViewHolder(showMoreView);
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // The branch is chosen by recomputing the type from the message. This matches the type the
        // holder was created for, provided messages has not changed without a notify call.
        int viewType = this.getItemViewType(position);
        View view;
        PrivateChatMessage objeto;
        // Each branch casts the holder to the class onCreateViewHolder made for that type, and
        // reads the message at this position, which must not be null.
        if (viewType == this.orderViewType) {
            OrderViewHolder orderHolder = (OrderViewHolder) viewHolder;
            objeto = this.messages.get(position);
            Intrinsics.checkNotNullParameter(objeto, "objeto");

            view = orderHolder.itemView.findViewById(R.id.tvMensajePedido);
            TextView tvMensajePedido = (TextView) view;
            String mensajePedido;
            // Which format string wraps the order text depends on whether currentUid equals the
            // fixed uid literal; both strings take getMensaje() as their argument.
            if (!Intrinsics.areEqual(this.currentUid, "gJzJPtXucaQ14ga2sZv10M94QYo2")) {
                mensajePedido = this.context.getString(R.string.mensaje_pedido_enviado, objeto.getMensaje());
            } else {
                mensajePedido = this.context.getString(R.string.mensaje_pedido_diario_anime, objeto.getMensaje());
            }

            tvMensajePedido.setText(mensajePedido);
            view = orderHolder.itemView.findViewById(R.id.tvFechaPedido);
            ((TextView) view).setText(AppUtils.getRelativeTime(this.context, new Date(objeto.getFechaMensaje())));
        } else if (viewType == this.giftViewType) {
            GiftViewHolder giftHolder = (GiftViewHolder) viewHolder;
            objeto = this.messages.get(position);
            Intrinsics.checkNotNullParameter(objeto, "objeto");

            ((TextView) giftHolder.itemView.findViewById(R.id.tvMensajeRegalo)).setText(objeto.getMensaje());
            ((TextView) giftHolder.itemView.findViewById(R.id.tvFechaRegalo))
                    .setText(AppUtils.getRelativeTime(this.context, new Date(objeto.getFechaMensaje())));
        } else if (viewType == this.creditsViewType) {
            // Credits rows show fixed strings; only the date comes from the message.
            CreditsViewHolder creditsHolder = (CreditsViewHolder) viewHolder;
            objeto = this.messages.get(position);
            Intrinsics.checkNotNullParameter(objeto, "objeto");

            ((TextView) creditsHolder.itemView.findViewById(R.id.tvTituloMensajeNotificacionCompra))
                    .setText(this.context.getString(R.string.titulo_mensaje_notificacion_compra_creditos));
            ((TextView) creditsHolder.itemView.findViewById(R.id.tvMensajeCompraCreditos))
                    .setText(this.context.getString(R.string.mensaje_notificacion_compra_creditos));
            ((TextView) creditsHolder.itemView.findViewById(R.id.tvFechaCompraCreditos))
                    .setText(AppUtils.getRelativeTime(this.context, new Date(objeto.getFechaMensaje())));
        } else if (viewType == this.premiumViewType) {
            // Uses the same view ids as the credits row, filled with the premium pass strings.
            PremiumViewHolder premiumHolder = (PremiumViewHolder) viewHolder;
            objeto = this.messages.get(position);
            Intrinsics.checkNotNullParameter(objeto, "objeto");

            ((TextView) premiumHolder.itemView.findViewById(R.id.tvTituloMensajeNotificacionCompra))
                    .setText(this.context.getString(R.string.titulo_mensaje_notificacion_compra_pase_premium));
            ((TextView) premiumHolder.itemView.findViewById(R.id.tvMensajeCompraCreditos))
                    .setText(this.context.getString(R.string.mensaje_notificacion_compra_pase_premium));
            ((TextView) premiumHolder.itemView.findViewById(R.id.tvFechaCompraCreditos))
                    .setText(AppUtils.getRelativeTime(this.context, new Date(objeto.getFechaMensaje())));
        } else if (viewType == this.sentViewType) {
            SentViewHolder sentHolder = (SentViewHolder) viewHolder;
            objeto = this.messages.get(position);
            Intrinsics.checkNotNullParameter(objeto, "objeto");

            Context contexto;
            // This must run before the grouping test, because the shared fields may still hold
            // whichever row was bound last, and RecyclerView does not bind rows in order.
            this.loadPrevious(position);
            // A sent message starts a new group, showing the date and the full bubble, when the
            // previous message's sender was someone else or its hour differs. Otherwise the date is
            // hidden and the "reciente" bubble is used.
            if (!Intrinsics.areEqual(this.lastSenderUid, this.currentUid)
                    || !PrivateMessagesAdapter.isSameHour(objeto.getFechaMensaje(), this.lastSentTime)) {

                // Visibility and background are set in both branches because a recycled holder may
                // carry the other state from an earlier bind. When the row above is not a sent or
                // received message, loadPrevious leaves time 0, which falls in 1970, so the hour
                // test fails and a new group starts.
                View enviadoView = sentHolder.itemView.findViewById(R.id.tvFechaEnviado);
                ((TextView) enviadoView).setVisibility(View.VISIBLE);
                enviadoView = sentHolder.itemView.findViewById(R.id.tvMensajeEnviado);
                contexto = this.context;
                int id = R.drawable.fondo_mensaje_enviado;
                ((TextView) enviadoView).setBackground(ContextCompat.getDrawable(contexto, id));
            } else {
                // Example: the row above was sent by the current user at 10:05. A message at 10:40
                // on the same day lands here, while one at 11:02 takes the branch above.
                view = sentHolder.itemView.findViewById(R.id.tvFechaEnviado);
                TextView tvFechaEnviado = (TextView) view;
                tvFechaEnviado.setVisibility(View.GONE);

                view = sentHolder.itemView.findViewById(R.id.tvMensajeEnviado);

                //AQUI SUMUESTRA LA DIFERENCIA ENTRE LOS MENSAJES QUE SE ENVIAN RECIENTEMENTE 
                contexto = this.context;
                int id = R.drawable.fondo_mensaje_enviado_reciente;
                ((TextView) view).setBackground(ContextCompat.getDrawable(contexto, id));
            }

            ((TextView) sentHolder.itemView.findViewById(R.id.tvMensajeEnviado)).setText(objeto.getMensaje());
            ((TextView) sentHolder.itemView.findViewById(R.id.tvFechaEnviado))
                    .setText(AppUtils.getRelativeTime(this.context, new Date(objeto.getFechaMensaje())));
            sentHolder.itemView.setOnClickListener(new ActionClickListener2(4, sentHolder));
            // Updated after drawing to record this message.
            this.lastSenderUid = objeto.getUidremitente();
            this.lastSentTime = objeto.getFechaMensaje();
        } else if (viewType == this.receivedViewType) {
            ReceivedViewHolder receivedHolder = (ReceivedViewHolder) viewHolder;
            objeto = this.messages.get(position);
            Intrinsics.checkNotNullParameter(objeto, "objeto");

            Context fondoContexto;
            int id;
            ImageView perfilRecibido;
            int fondoReciente;
            // Reads the row directly above, so a received message groups only with its immediate
            // predecessor.
            this.loadPrevious(position);
            // A received message joins the group when it has the same sender as the previous message
            // and the same hour as lastReceivedTime. In that case the avatar and the date are
            // hidden.
            if (Intrinsics.areEqual(this.lastSenderUid, objeto.getUidremitente())
                    && PrivateMessagesAdapter.isSameHour(objeto.getFechaMensaje(), this.lastReceivedTime)) {

                // Example: the row above is from the same sender at 21:10 and this message is at
                // 21:45 on the same day. The avatar becomes INVISIBLE, which keeps its layout
                // space, while the date becomes GONE, which gives its space up.
                ImageView ivImagenPerfilRecibido = receivedHolder.itemView.findViewById(R.id.ivImagenPerfilRecibido);
                ivImagenPerfilRecibido.setVisibility(View.INVISIBLE);
                TextView tvFechaRecibido = receivedHolder.itemView.findViewById(R.id.tvFechaRecibido);
                tvFechaRecibido.setVisibility(View.GONE);
                TextView tvMensajeRecibido = receivedHolder.itemView.findViewById(R.id.tvMensajeRecibido);
                fondoContexto = this.context;
                fondoReciente = R.drawable.fondo_mensaje_recibido_reciente;
                tvMensajeRecibido.setBackground(ContextCompat.getDrawable(fondoContexto, fondoReciente));
            } else {
                // Loads the sender's photo with a cross-fade and a circle crop; unlike the
                // community adapter, no placeholder is set.
                RequestBuilder fotoRequest =
                        (RequestBuilder) this.requestManager.load(objeto.getUriFotoRemitente()).transition(DrawableTransitionOptions.withCrossFade()).circleCrop();
                perfilRecibido = receivedHolder.itemView.findViewById(R.id.ivImagenPerfilRecibido);
                fotoRequest.into(perfilRecibido);

                perfilRecibido = receivedHolder.itemView.findViewById(R.id.ivImagenPerfilRecibido);
                perfilRecibido.setOnClickListener(new ExtraClickListener(receivedHolder, 3, objeto));
                view = receivedHolder.itemView.findViewById(R.id.tvMensajeRecibido);
                fondoContexto = this.context;
                id = R.drawable.fondo_mensaje_recibido;
                ((TextView) view).setBackground(ContextCompat.getDrawable(fondoContexto, id));
                // The avatar and date are made visible again because a recycled holder may come
                // from a grouped row where they were hidden.
                view = receivedHolder.itemView.findViewById(R.id.ivImagenPerfilRecibido);
                ((ImageView) view).setVisibility(View.VISIBLE);
                view = receivedHolder.itemView.findViewById(R.id.tvFechaRecibido);
                ((TextView) view).setVisibility(View.VISIBLE);
            }

            view = receivedHolder.itemView.findViewById(R.id.tvMensajeRecibido);
            ((TextView) view).setText(objeto.getMensaje());

            // An empty relative time hides the date. Otherwise only the text is set, so a grouped
            // row keeps its date GONE and a new group keeps it VISIBLE.
            String relativeTime = AppUtils.getRelativeTime(this.context, new Date(objeto.getFechaMensaje()));
            if (Intrinsics.areEqual(relativeTime, "")) {
                ((TextView) receivedHolder.itemView.findViewById(R.id.tvFechaRecibido)).setVisibility(View.GONE);
            } else {
                ((TextView) receivedHolder.itemView.findViewById(R.id.tvFechaRecibido)).setText(relativeTime);
            }

            receivedHolder.itemView.setOnClickListener(new ActionClickListener(2, receivedHolder));
            // The next sent or received bind replaces these values through loadPrevious before
            // reading them.
            this.lastSenderUid = objeto.getUidremitente();
            this.lastReceivedTime = objeto.getFechaMensaje();
        } else {

            //SHOW MORE VIEW
            ((ShowMoreViewHolder) viewHolder).itemView.setOnClickListener(new DispatchClickListener3(1, this));
        }
    }

    // Loads the sender and time of the sent or received message at position - 1, if any.
    private void loadPrevious(int position) {
        // Position 0 has no row above, so it gets -1, which matches no view type.
        int previousType = position > 0 ? this.getItemViewType(position - 1) : -1;
        // Only sent and received rows count as the previous message; an order, gift, credits,
        // premium or show-more row above breaks the grouping.
        if (previousType == this.sentViewType || previousType == this.receivedViewType) {
            PrivateChatMessage previous = this.messages.get(position - 1);
            this.lastSenderUid = previous.getUidremitente();
            this.lastSentTime = previous.getFechaMensaje();
            // Both times get the same value, so either branch compares against the row directly
            // above.
            this.lastReceivedTime = previous.getFechaMensaje();
        } else {
            // These cleared values break the grouping: time 0 falls in 1970, so isSameHour fails
            // against any later message.
            this.lastSenderUid = "";
            this.lastSentTime = 0L;
            this.lastReceivedTime = 0L;
        }
    }

    // Compares the day and the hour of day of both timestamps
    private static boolean isSameHour(long first, long second) {
        // The year, day of year and HOUR_OF_DAY in the default time zone are compared. For example,
        // 10:05 and 10:50 on the same day match, while 10:59 and 11:00, or 10:05 on different days,
        // do not.
        Calendar primera = Calendar.getInstance();
        primera.setTime(new Date(first));
        Calendar segunda = Calendar.getInstance();
        segunda.setTime(new Date(second));
        // YEAR is checked along with DAY_OF_YEAR, so the same calendar day in two different years
        // does not match.
        return primera.get(Calendar.YEAR) == segunda.get(Calendar.YEAR)
                && primera.get(Calendar.DAY_OF_YEAR) == segunda.get(Calendar.DAY_OF_YEAR)
                && primera.get(Calendar.HOUR_OF_DAY) == segunda.get(Calendar.HOUR_OF_DAY);
    }

    public final class PremiumViewHolder extends RecyclerView.ViewHolder {

        public PremiumViewHolder(View view) {
            super(view);
        }
    }

    public final class CreditsViewHolder extends RecyclerView.ViewHolder {

        public CreditsViewHolder(View view) {
            super(view);
        }
    }

    public final class GiftViewHolder extends RecyclerView.ViewHolder {

        public GiftViewHolder(View view) {
            super(view);
        }
    }

    public final class OrderViewHolder extends RecyclerView.ViewHolder {

        public OrderViewHolder(View view) {
            super(view);
        }
    }

    public final class ShowMoreViewHolder extends RecyclerView.ViewHolder {

        public static final int VIEW_TYPE = 0;

        public ShowMoreViewHolder(View view) {
            super(view);
        }
    }

    /**
     * The uid becomes currentUid, which is used both to tell received messages from sent ones and
     * to group sent messages.
     */
    public PrivateMessagesAdapter(ChatPrivadoActivity context, String uid, RequestManager requestManager, List<PrivateChatMessage> messages,
                                  boolean hasShowMore, LayoutManagerInitializer onShowMore) {
        this.context = context;
        this.currentUid = uid;
        this.requestManager = requestManager;
        this.messages = messages;
        this.hasShowMore = hasShowMore;
        this.onShowMore = onShowMore;
        // These view type numbers are the only place the values 1 to 7 are assigned; every other
        // method compares against these fields.
        this.sentViewType = 1;
        this.receivedViewType = 2;
        this.orderViewType = 3;
        this.giftViewType = 4;
        this.creditsViewType = 5;
        this.premiumViewType = 6;
        this.showMoreViewType = 7;
        this.lastSenderUid = "";
    }
}
