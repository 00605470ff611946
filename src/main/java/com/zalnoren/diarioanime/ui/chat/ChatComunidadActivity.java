/*
 * Runs the community chat screen. onCreate shows the stored user's photo and shows or hides the
 * banner by the stored role. It then wires a scroll listener, the go-down button and a touch
 * listener on the comment field. Finally it asks a CommunityChatViewModel for messages with
 * limiteMensajes, hands the result to a RegistrosObserver, and lays the list out from its bottom
 * edge.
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

import app.listeners2.ClickHandler;

import com.google.android.gms.ads.AdView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.zalnoren.diarioanime.R;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;

import app.model.LoginUserInfoFb;

import app.callbacks2.SocialActions;

import app.chat.listeners.ChatCommunityScrollListener;
import app.chat.listeners.ComunidadSendTouchListener;
import app.chat.listeners.RegistrosObserver;

import app.anime.CommunityChatViewModel;

import chat.adapters.ChatCommunityAdapter;

import java.util.LinkedHashMap;

import kotlin.jvm.internal.Intrinsics;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.Glide;

public final class ChatComunidadActivity extends AppCompatActivity {
    public static final int DEFAULT_FLAG = 0;
    /**
     * Created in onCreate and null until then.
     */
    public SocialActions adapter;
    public ChatCommunityAdapter mensajes;
    public LinkedHashMap viewCache = new LinkedHashMap<>();
    /**
     * Passed as 50 to loadMessages in onCreate.
     */
    public final int limiteMensajes = 50;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.chat_comunidad);
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(true);
        }
        ActionBar supportActionBar2 = getSupportActionBar();
        if (supportActionBar2 != null) {
            supportActionBar2.setTitle(getString(R.string.chat_comunidad));
        }
        this.adapter = new SocialActions();
        // A missing USER_INFO is read as an empty string. When no user info object results, the
        // photo url handed to Glide is null.
        LoginUserInfoFb userInfo = (LoginUserInfoFb) UiHelpers.newInstanceOf(LoginUserInfoFb.class, getSharedPreferences("SHARED_USER_INFO", 0).getString("USER_INFO", ""));
        Glide.with(this)
                .load(userInfo != null ? userInfo.photoUrl : null)
                .transition(DrawableTransitionOptions.withCrossFade()).placeholder(2131231279).circleCrop().into((ImageView) findCachedView(R.id.ivPerfilChatComunidad));
        String string = getSharedPreferences("SHARED_USER_INFO", 0).getString("USER_ROL", "Básico");
        // A missing or null role counts as "Básico", which gets the banner. Any other role hides
        // it.
        if (!Intrinsics.areEqual(string != null ? string : "Básico", "Básico")) {
            ((AdView) findCachedView(R.id.bannerView)).setVisibility(View.GONE);
        } else {
            AdRequest build = new AdRequest.Builder().build();
            ((AdView) findCachedView(R.id.bannerView)).a(build);
        }
        ((RecyclerView) findCachedView(R.id.rvChats)).addOnScrollListener(new ChatCommunityScrollListener(this));
        ((FloatingActionButton) findCachedView(R.id.fabGoDown)).setOnClickListener(new ClickHandler(14, this));
        ((androidx.appcompat.widget.AppCompatEditText) findCachedView(R.id.etComentario)).setOnTouchListener(new ComunidadSendTouchListener(this));
        // The view model is made with new, not through a provider, so each onCreate gets a fresh
        // instance and registers a new observer on it.
        new CommunityChatViewModel().loadMessages(this.limiteMensajes).observe(this, new RegistrosObserver(this, 0));
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        // Stacking from the end keeps the content against the bottom edge, so the last items of
        // the list show first.
        linearLayoutManager.setStackFromEnd(true);
        ((RecyclerView) findCachedView(R.id.rvChats)).setLayoutManager(linearLayoutManager);
    }

    /**
     * Returns the uid field of the stored user info, or null when USER_INFO yields no object.
     */
    public final String getUserName() {
        LoginUserInfoFb userInfo = (LoginUserInfoFb) UiHelpers.newInstanceOf(LoginUserInfoFb.class, getSharedPreferences("SHARED_USER_INFO", Context.MODE_PRIVATE).getString("USER_INFO", ""));
        return userInfo != null ? userInfo.uid : null;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        // Always reports the item as handled and never calls super.
        return true;
    }

    // Looks up a view by id and keeps it cached for later calls.
    public final android.view.View findCachedView(int id) {
        LinkedHashMap viewCache = this.viewCache;
        Object viewById = viewCache.get(Integer.valueOf(id));
        // Only a cache miss calls findViewById. A null result is not cached, so later calls for
        // that id retry the search.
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
