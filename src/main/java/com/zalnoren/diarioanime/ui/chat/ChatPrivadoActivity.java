/*
 * Runs a private chat between the stored user and the static chatUser. onCreate titles the screen
 * with the recipient's name, shows the user's photo and shows or hides the banner by role. It then
 * wires the scroll, go-down and send listeners and calls loadMessages. loadMessages takes the id
 * from getIdChat, which orders the two uids so both people get the same id, and queries
 * Chat/Privados/Mensajes/ plus that id for the last cantidadMensajes + 20 entries by fechaMensaje.
 * PrivateMessageListener feeds those entries into a new OpinionListViewModel, and a
 * PrivadoRegistrosObserver observes its liveItems.
 */
package com.zalnoren.diarioanime.ui.chat;

import android.content.Context;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.admin.callbacks.UiHelpers;

import app.listeners2.SwitchClickListener2;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.zalnoren.diarioanime.R;
import com.zalnoren.diarioanime.base_datos.AppBaseDatos;

import androidx.appcompat.app.AppCompatActivity;

import java.util.LinkedHashMap;

import app.anime.OpinionListViewModel;
import app.anime.PrivateMessageListener;

import app.chat.UserRecipient;

import app.callbacks2.SocialActions;

import app.chat.listeners.PrivadoRegistrosObserver;
import app.chat.listeners.ChatPrivateScrollListener;
import app.chat.listeners.PrivadoSendTouchListener;

import app.model.LoginUserInfoFb;

import com.bumptech.glide.RequestManager;

import chat.adapters.PrivateMessagesAdapter;

import kotlin.jvm.internal.Intrinsics;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.Glide;
import com.google.firebase.database.FirebaseDatabase;

public final class ChatPrivadoActivity extends AppCompatActivity {
    /**
     * Starts at 0, so the first query asks for 20 messages. loadMessages adds 20 to whatever value
     * this holds when it is called.
     */
    public int cantidadMensajes;
    /**
     * Set from AppBaseDatos.getInstance in onCreate.
     */
    public AppBaseDatos database;
    public SocialActions adapter;
    public PrivateMessagesAdapter mensajesModel;
    public LinkedHashMap viewCache = new LinkedHashMap<>();
    /**
     * Static, and it must be set before this screen starts. While it is null, getIdChat returns
     * "".
     */
    public static UserRecipient chatUser;

    /**
     * Static, so code outside the class can call it with an activity. Each call builds a new
     * OpinionListViewModel and registers one more observer on it.
     */
    public static void loadMessages(ChatPrivadoActivity privadoActivity) {
        OpinionListViewModel opinionListViewModel = new OpinionListViewModel();
        String chatId = privadoActivity.getIdChat();
        // For example, with cantidadMensajes at 30, limitToLast gets 50, and the query keeps the
        // 50 entries with the highest fechaMensaje.
        int firebaseQueryLimit = privadoActivity.cantidadMensajes + 20;
        // The query listener is attached only when liveItems.getValue() returns null. The observer below
        // is registered either way.
        if (opinionListViewModel.liveItems.getValue() == null) {
            // Ordering by fechaMensaje with limitToLast keeps the newest entries by that field.
            // PrivateMessageListener receives the child events for the model.
            FirebaseDatabase.getInstance().getReference("Chat/Privados/Mensajes/" + chatId)
                    .orderByChild("fechaMensaje").limitToLast(firebaseQueryLimit).addChildEventListener(new PrivateMessageListener(opinionListViewModel));
        }
        opinionListViewModel.liveItems.observe(privadoActivity, new PrivadoRegistrosObserver(privadoActivity, 20));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.chat_privado);
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(true);
        }
        ActionBar supportActionBar2 = getSupportActionBar();
        if (supportActionBar2 != null) {
            // A null chatUser leaves the title null.
            UserRecipient userRecipient = chatUser;
            supportActionBar2.setTitle(userRecipient != null ? userRecipient.getNombre() : null);
        }
        ((androidx.appcompat.widget.AppCompatEditText) findCachedView(R.id.etComentario)).setHint(getString(R.string.hint_chat_privado));
        RequestManager glideRequests = Glide.with(this);
        // USER_INFO defaults to an empty string when absent. A null userInfo gives a null photo
        // url, and ic_default_person_image is passed to placeholder.
        LoginUserInfoFb userInfo = (LoginUserInfoFb) UiHelpers.newInstanceOf(LoginUserInfoFb.class, getSharedPreferences("SHARED_USER_INFO", 0).getString("USER_INFO", ""));
        glideRequests.load(userInfo != null ? userInfo.photoUrl : null)
                .transition(DrawableTransitionOptions.withCrossFade()).placeholder(R.drawable.ic_default_person_image).circleCrop().into((ImageView) findCachedView(R.id.ivPerfilUsuario));
        String string = getSharedPreferences("SHARED_USER_INFO", 0).getString("USER_ROL", "Básico");
        if (!Intrinsics.areEqual(string != null ? string : "Básico", "Básico")) {
            ((AdView) findCachedView(R.id.bannerView)).setVisibility(View.GONE);
        } else {
            AdRequest build = new AdRequest.Builder().build();
            ((AdView) findCachedView(R.id.bannerView)).a(build);
        }
        this.adapter = new SocialActions();
        this.database = AppBaseDatos.getInstance(this);
        ((RecyclerView) findCachedView(R.id.rvChats)).addOnScrollListener(new ChatPrivateScrollListener(this));
        ((FloatingActionButton) findCachedView(R.id.fabGoDown)).setOnClickListener(new SwitchClickListener2(14, this));
        ((androidx.appcompat.widget.AppCompatEditText) findCachedView(R.id.etComentario)).setOnTouchListener(new PrivadoSendTouchListener(this));
        // Runs after the listeners are attached and before the layout manager is set. It needs
        // both chatUser and a stored uid, or the chat id is empty.
        ChatPrivadoActivity.loadMessages(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        // Stacking from the end keeps the list against its bottom edge, so the last messages show
        // first.
        linearLayoutManager.setStackFromEnd(true);
        ((RecyclerView) findCachedView(R.id.rvChats)).setLayoutManager(linearLayoutManager);
    }

    /**
     * Returns the uid of the stored user info, or null when USER_INFO yields no object.
     */
    public final String getUidUsuario() {
        LoginUserInfoFb userInfo = (LoginUserInfoFb) UiHelpers.newInstanceOf(LoginUserInfoFb.class, getSharedPreferences("SHARED_USER_INFO", Context.MODE_PRIVATE).getString("USER_INFO", ""));
        return userInfo != null ? userInfo.uid : null;
    }

    // Builds the chat id from both user ids, the greater one first.
    public final String getIdChat() {
        String currentUserUid = getUidUsuario();
        // With no stored uid or no chatUser the id is "", and the query path then ends in "Mensajes/".
        if (currentUserUid == null || chatUser == null) {
            return "";
        }
        UserRecipient userRecipient = chatUser;
        // String.compareTo is lexicographic, so both sides get the same id. With chatUser uid "b"
        // and current uid "a", "b" compares greater and the result is "b|a". With the roles
        // swapped, "a" is not greater, so the current uid "b" goes first and the result is again
        // "b|a". Equal uids take the second branch, with the current uid first.
        return userRecipient.getUidUsuario().compareTo(currentUserUid) > 0 ? chatUser.getUidUsuario() + '|' + currentUserUid : currentUserUid + '|' + chatUser.getUidUsuario();
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        // Always reports the item as handled without calling super.
        return true;
    }

    // Looks up a view by id and keeps it cached for later calls.
    public final android.view.View findCachedView(int id) {
        LinkedHashMap viewCache = this.viewCache;
        Object viewById = viewCache.get(Integer.valueOf(id));
        // Only a cache miss calls findViewById. A null result is not cached, so a later call for
        // the same id searches again.
        if (viewById == null) {
            viewById = this.findViewById(id);
            if (viewById != null) {
                viewCache.put(Integer.valueOf(id), viewById);
            } else {
                viewById = null;
            }
        }
        return (View)viewById;
    }
}
