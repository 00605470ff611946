/*
 * Shows the signed-in user's chat rooms in a list and lets the user mark them all as read or ask
 * to delete them. onViewCreated opens the local database, sets up the banner and pull-to-refresh,
 * then calls loadChats. loadChats shows the progress bar, starts ChatRoomsDelayedUiUpdate in scope
 * and observes the chats for the stored user's uid through ListasObserver. markChatAsRead writes
 * an UnreadMessageControl through the database's SessionDao and refreshes one adapter row, so
 * database must be set before anything is stored.
 */
package com.zalnoren.diarioanime.ui.chat;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.fragment.app.o_2;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import chat.adapters.ChatsAdapter;
import kotlinx.coroutines.BuildersKt;
import com.google.android.gms.ads.AdRequest;
import app.ads.ModalDialogAdapter;
import app.admin.callbacks.CallbackAdapter;
import app.admin.callbacks.UiHelpers;
import app.chat.listeners.ChatRoomsDelayedUiUpdate;
import app.chat.listeners.ChatsUsuarioLoader;
import app.chat.listeners.ListasObserver;
import app.memories.SessionDao;
import app.memories.UnreadMessageControl;
import app.model.LoginUserInfoFb;
import app.chat.RoomChatDetail;
import app.anime.ChatListViewModel;

import com.google.android.gms.ads.AdView;
import com.zalnoren.diarioanime.base_datos.AppBaseDatos;

import kotlinx.coroutines.CompletableJob;

import java.util.LinkedHashMap;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.SupervisorKt;

public final class ChatSalasUsuarioFragment extends o_2 {
    public static final int DEFAULT_FLAG = 0;

    public ChatsAdapter adapter;
    public AppBaseDatos database;
    /**
     * Maps view ids to views already found; K() empties it so lookups made after a new view is
     * created search again.
     */
    public LinkedHashMap<Integer, View> _$_findViewCache = new LinkedHashMap<>();

    /**
     * Supervisor parent of scope: a failing child coroutine does not cancel the other children
     * launched in scope.
     */
    public final CompletableJob supervisorJob = SupervisorKt.SupervisorJob((Job) null);

    /**
     * Runs on the main dispatcher under supervisorJob; exceptions not handled inside a launched
     * coroutine reach CoroutineErrorHandler, which only logs them.
     */
    public final CoroutineScope scope = androidx.lifecycle.o0_2.h(Dispatchers.getMain().plus(supervisorJob).plus(new CoroutineErrorHandler()));

    /**
     * Threshold that onOptionsItemSelected uses to choose between zero-based and one-based adapter
     * positions.
     */
    public int maxChats = 19;

    public int chunkSize = 20;

    public ChatSalasUsuarioFragment() {
    }

    // Drops the cached views together with the destroyed view.
    @Override
    public final void K() {
        K = true;
        this._$_findViewCache.clear();
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // Every branch ends in return true, so the item counts as handled even for ids not matched
        // here.
        int itemId = item.getItemId();
        if (itemId == android.R.id.home) {
            f0().onBackPressed();
        } else {
            int i = 0;
            if (itemId != com.zalnoren.diarioanime.R.id.miChatsDelete) {
                if (itemId == com.zalnoren.diarioanime.R.id.miMarcarLeidos && this.adapter != null) {
                    // Example: with 20 chats (more than 19) the first chat refreshes position 1
                    // and the last refreshes 20; with 5 chats they use positions 0 to 4. Runs only
                    // when adapter is set, and reads the static ChatsAdapter.chats list.
                    for (Object obj : ChatsAdapter.chats) {
                        int i2 = i + 1;
                        RoomChatDetail roomChatDetail = (RoomChatDetail) obj;
                        // Once the list holds more than maxChats items, positions are shifted by one.
                        markChatAsRead(roomChatDetail, ChatsAdapter.chats.size() > maxChats ? i2 : i);
                        i = i2;
                    }
                }
            } else {
                // Delete only opens a confirmation modal with request code 12; no chat is removed
                // in this method, and what confirmation does depends on the ChatsUsuarioLoader
                // passed in.
                ModalDialogAdapter modalDialogAdapter = new ModalDialogAdapter(new ChatsUsuarioLoader(this));
                Context context = g0();
                String s = getString(com.zalnoren.diarioanime.R.string.title_delete_chats);
                String s2 = getString(com.zalnoren.diarioanime.R.string.message_delete_chats);
                modalDialogAdapter.showModal(12, context, s, s2);
            }
        }
        return true;
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        // Opened before loadChats so markChatAsRead can store read markers; if database were null,
        // markChatAsRead would skip the insert but still refresh the row.
        this.database = AppBaseDatos.getInstance(g0());
        String string = g0().getSharedPreferences("SHARED_USER_INFO", 0).getString("USER_ROL", "Básico");
        // A missing or null role counts as "Básico". Only that role gets a banner request; any
        // other role hides the banner.
        if (!Intrinsics.areEqual(string == null ? "Básico" : string, "Básico")) {
            ((AdView) _$_findCachedViewById(com.zalnoren.diarioanime.R.id.bannerView)).setVisibility(View.GONE);
        } else {
            AdRequest.Builder builder = new AdRequest.Builder();
            AdRequest request = builder.build();
            ((AdView) _$_findCachedViewById(com.zalnoren.diarioanime.R.id.bannerView)).a(request);
        }
        ((SwipeRefreshLayout) _$_findCachedViewById(com.zalnoren.diarioanime.R.id.swipeRefresh)).setOnRefreshListener(new CallbackAdapter(this));
        // First load of the list; pull-to-refresh is routed to CallbackAdapter.
        loadChats();
    }

    /**
     * Returns the cached view for id i. On a miss it calls findViewById on M when M is non-null
     * and caches only a non-null hit, so an absent id returns null and is searched again next
     * time.
     */
    public final View _$_findCachedViewById(int i) {
        LinkedHashMap<Integer, View> map = this._$_findViewCache;
        View view = map.get(i);
        if (view == null) {
            View root = M;
            if (root != null) {
                view = root.findViewById(i);
                if (view != null) {
                    map.put(i, view);
                    return view;
                }
            }
            view = null;
        }
        return view;
    }

    public final View findCachedView(int i) {
        return _$_findCachedViewById(i);
    }

    public final void markChatAsRead(RoomChatDetail chat, int i) {
        // Rebuilds the stored user from the USER_INFO preference string; a null result or a null
        // uid means no read marker is written.
        LoginUserInfoFb loginUserInfoFb = (LoginUserInfoFb) UiHelpers.newInstanceOf(LoginUserInfoFb.class, g0().getSharedPreferences("SHARED_USER_INFO", Context.MODE_PRIVATE).getString("USER_INFO", ""));
        String str = null;
        if (loginUserInfoFb != null) {
            str = loginUserInfoFb.uid;
        }
        // The marker records the chat id, the current uid and the chat's last message.
        UnreadMessageControl unreadMessageControl = str == null ? null : new UnreadMessageControl(chat.getIdChat(), str, chat.getUltimoMensaje());
        if (unreadMessageControl != null) {
            AppBaseDatos appBaseDatos = this.database;
            SessionDao sessionDao = appBaseDatos == null ? null : appBaseDatos.sessionDao();
            if (sessionDao != null) {
                sessionDao.insertSession(unreadMessageControl);
            }
        }
        // The row at i is refreshed even when nothing was stored, as long as adapter is set.
        RecyclerView.Adapter chatsAdapter = this.adapter;
        if (chatsAdapter == null) {
            return;
        }
        chatsAdapter.notifyItemChanged(i);
    }

    public final void loadChats() {
        ProgressBar progressBar = (ProgressBar) _$_findCachedViewById(com.zalnoren.diarioanime.R.id.pbChats);
        // Shown here; nothing in this method hides it again.
        progressBar.setVisibility(View.VISIBLE);
        // Launched in scope on the main thread without waiting, so it runs alongside the observer
        // set up below.
        BuildersKt.launch(this.scope, Dispatchers.getMain(), CoroutineStart.DEFAULT, new ChatRoomsDelayedUiUpdate(this, null));
        // A new view model is created on each call, and it queries with the stored uid, or with
        // null when no user is stored.
        ChatListViewModel chatListViewModel = new ChatListViewModel();
        LoginUserInfoFb loginUserInfoFb = (LoginUserInfoFb) UiHelpers.newInstanceOf(LoginUserInfoFb.class, g0().getSharedPreferences("SHARED_USER_INFO", Context.MODE_PRIVATE).getString("USER_INFO", ""));
        // ListasObserver receives each list the query emits.
        chatListViewModel.loadChats(loginUserInfoFb == null ? null : loginUserInfoFb.uid).observe(w(), new ListasObserver(0, this));
        RecyclerView recyclerView = (RecyclerView) _$_findCachedViewById(com.zalnoren.diarioanime.R.id.rvListadoChats);
        g0();
        // Set on every call, replacing any earlier layout manager.
        recyclerView.setLayoutManager(new LinearLayoutManager(g0()));
    }

    @Override
    public final void onCreateOptionsMenu(Menu menu, MenuInflater menuInflater) {
        menuInflater.inflate(com.zalnoren.diarioanime.R.menu.marcar_leidos_menu, menu);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        k0();
        // attachToRoot is false because the fragment framework attaches the returned view itself.
        View inflate = layoutInflater.inflate(com.zalnoren.diarioanime.R.layout.listado_chats, viewGroup, false);
        return inflate;
    }
}
