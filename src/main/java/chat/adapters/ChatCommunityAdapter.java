/*
 * Binds community chat messages to rows showing the sender's round avatar, name, text and relative
 * posting time. The list, Glide request manager and context come from the constructor.
 * onCreateViewHolder inflates the same row layout for every position, and onBindViewHolder reads
 * the message at that position. Tapping the avatar goes through ClickDispatcher kind 0, which
 * reads currentUserUid from this adapter to decide whether to open the sender's public profile.
 */
package chat.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.adapters.MultiActionClickListener2;
import app.chat.CommunityChatMessage;
import app.chat.listeners.MentionInsertLambda;
import app.ui.AppUtils;

import views.ViewInflater;


import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.zalnoren.diarioanime.R;
import com.zalnoren.diarioanime.ui.chat.ChatComunidadActivity;

import java.util.Date;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ChatCommunityAdapter extends RecyclerView.Adapter {

    public final Function1<CommunityChatMessage, Unit> onItemClick;
    /**
     * Read by position in getItemCount and onBindViewHolder, so changes to it need the matching
     * RecyclerView notify call before the rows reflect them.
     */
    public List<CommunityChatMessage> items;
    public RequestManager requestManager;
    public Context context;
    /**
     * Compared by ClickDispatcher with the sender's uid when an avatar is tapped.
     */
    public final String currentUserUid;

    @Override
    public final int getItemCount() {
        return items.size();
    }

    public final class CommunityViewHolder extends RecyclerView.ViewHolder {

        public static final int VIEW_TYPE = 0;

        public CommunityViewHolder(View view) {
            super(view);
        }
    }

    @Override
    public final long getItemId(int position) {
        // The id is the row index, so a message's id changes if rows before it are inserted or
        // removed.
        return (long) position;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // There is only one row layout, so viewType is not consulted.
        return new CommunityViewHolder(ViewInflater.inflate(context, R.layout.list_item_chat_comunidad, parent, false,
                "from(context).inflate(R.\u2026comunidad, parent, false)"));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CommunityViewHolder communityHolder = (CommunityViewHolder) holder;
        CommunityChatMessage objeto = items.get(position);
        Intrinsics.checkNotNullParameter(objeto, "objeto");

        communityHolder.itemView.setOnClickListener(new MultiActionClickListener2(this, 1, objeto));
        // Glide shows the default person drawable until the sender's photo loads, then crops the
        // photo to a circle.
        RequestBuilder load = (RequestBuilder) ((RequestBuilder) requestManager.load(objeto.getUriFotoUsuario()).placeholder(R.drawable.ic_default_person_image)).circleCrop();
        View itemView = communityHolder.itemView;
        int destinationViewId = R.id.ivPerfilUsuario;
        // The avatar is looked up by this id twice: once as Glide's target and once to attach the
        // ClickDispatcher kind 0 listener.
        load.into((ImageView) itemView.findViewById(destinationViewId));

        ((ImageView) communityHolder.itemView.findViewById(destinationViewId)).setOnClickListener(new ClickDispatcher(this, 0, objeto));
        ((TextView) communityHolder.itemView.findViewById(R.id.tvNombreUsuario)).setText(objeto.getNombreUsuario());
        ((TextView) communityHolder.itemView.findViewById(R.id.tvComentario)).setText(objeto.getComentario());
        ((TextView) communityHolder.itemView.findViewById(R.id.tvHoraPublicacion)).setText(AppUtils.getRelativeTime(context, new Date(objeto.getFechaServidor())));
    }

    /**
     * Only items is checked for null; the other arguments are stored as given.
     */
    public ChatCommunityAdapter(ChatComunidadActivity context, RequestManager requestManager, String currentUserUid,
                                List<CommunityChatMessage> items, MentionInsertLambda onItemClick) {
        Intrinsics.checkNotNullParameter(items, "items");
        this.context = context;
        this.currentUserUid = currentUserUid;
        this.requestManager = requestManager;
        this.items = items;
        this.onItemClick = onItemClick;
    }
}
