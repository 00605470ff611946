/*
 * Shows the user's chat rooms in a list with pull-to-refresh, a loading spinner and, for the basic
 * role, a banner. The constructor builds a coroutine scope on the main dispatcher from a job and
 * an exception handler. loadChats launches a block in that scope and observes the rooms LiveData
 * for the current user against the view lifecycle. saveChatRoom stores a room's last message for
 * the user locally and refreshes that row. The binding exists only between onCreateView and
 * onDestroyView, so onViewCreated and loadChats must run in that window.
 */
package com.zalnoren.diarioanime.ui.comunity.chats;

import ads.AdRequest;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import bindings.FavoritesBinding;

import chatdata.ChatItem;

import chatobservers.ChatRoomsObserver;
import chatobservers.LoadChatsBlock;

import com.google.android.gms.ads.AdView;
import com.zalnoren.diarioanime.database.AppBaseDatos;

import common.ExceptionHandler;
import common.ObserverAdapter;

import coroutines.Coroutines;
import coroutines.Dispatchers;
import coroutines.ExceptionHandlers;
import coroutines.Job;

import data.ChatRoomEntity;
import data.UnreadMessagesDao;

import dispatchers.CoroutineDispatcher;

import helpers.ViewFinder;

import json.JsonUtils;

import kotlin.jvm.internal.Intrinsics;

import listeners.MenuProviderAdapter;

import listing.ChatAdapter;

import refresh.RefreshListener;

import repository.AdRequestConfig;
import repository.RoomsRepository;

import scheduling.CoroutineContext;

import scopes.CoroutineScope;
import scopes.MainDispatcher;

import user.UserInfo;

public final class ChatRoomsFragment extends Fragment {

    public ChatAdapter chatAdapter;

    public AppBaseDatos appBaseDatos;

    public FavoritesBinding binding;

    /**
     * Set to 19 in the constructor, one less than the starting currentLimit.
     */
    public final int initialLimit;

    /**
     * Starts at 20 and is neither final nor private, so code outside the constructor can change
     * it.
     */
    public int currentLimit;

    public final Job job;

    /**
     * Every loadChats launch goes through this single scope created once per fragment instance.
     */
    public final CoroutineScope scope;

    public ChatRoomsFragment() {
        this.initialLimit = 19;
        this.currentLimit = 20;
        this.job = Coroutines.createJob();
        ExceptionHandlers key = ExceptionHandlers.KEY;
        ExceptionHandler exceptionHandler = new ExceptionHandler(key, 13);
        CoroutineContext defaultContext = Dispatchers.DEFAULT;
        CoroutineDispatcher mainDispatcher = MainDispatcher.dispatcher;
        // getClass() throws if the main dispatcher is null, before it is combined with the job and
        // handler.
        mainDispatcher.getClass();
        // Main-thread scope combined with the job and the exception handler.
        this.scope = Coroutines.createScope(ViewFinder.plus(mainDispatcher, this.job).plus(exceptionHandler));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        View viewInflate = inflater.inflate(2131558561, viewGroup, false);
        // i8 always holds the id of the view being checked, so the final exception names the first
        // missing one; for example, a null SwipeRefreshLayout leaves i8 at that layout's id.
        int i8 = 2131361988;
        AdView adView = (AdView) ViewFinder.findChildViewById(viewInflate, 2131361988);
        if (adView != null) {
            ConstraintLayout constraintLayout = (ConstraintLayout) viewInflate;
            i8 = 2131362284;
            ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewFinder.findChildViewById(viewInflate, 2131362284);
            if (constraintLayout2 != null) {
                i8 = 2131362844;
                // The image and text views are only checked for presence; the binding does not
                // keep them.
                if ((ImageView) ViewFinder.findChildViewById(viewInflate, 2131362844) != null) {
                    i8 = 2131363079;
                    ProgressBar progressBar = (ProgressBar) ViewFinder.findChildViewById(viewInflate, 2131363079);
                    if (progressBar != null) {
                        i8 = 2131363159;
                        RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(viewInflate, 2131363159);
                        if (recyclerView != null) {
                            i8 = 2131363283;
                            SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) ViewFinder.findChildViewById(viewInflate, 2131363283);
                            if (swipeRefreshLayout != null) {
                                i8 = 2131363991;
                                if ((TextView) ViewFinder.findChildViewById(viewInflate, 2131363991) != null) {
                                    // The root ConstraintLayout is passed twice, once as the root
                                    // and once as another container field of the binding.
                                    this.binding = new FavoritesBinding(constraintLayout, adView, constraintLayout, constraintLayout2, progressBar, recyclerView, swipeRefreshLayout, 8);
                                    return constraintLayout;
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(i8)));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // After this the binding is null, so loadChats or saveChatRoom paths that read it fail at
        // their null checks once the view is gone.
        this.binding = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        // The menu provider is active only while the view lifecycle is at least RESUMED and goes
        // away with the view.
        requireActivity().addMenuProvider(new MenuProviderAdapter(this, 13), getViewLifecycleOwner(), Lifecycle.State.RESUMED);
        this.appBaseDatos = AppBaseDatos.Companion.getInstance(requireContext());
        String rol = requireContext().getSharedPreferences("SHARED_USER_INFO", 0).getString("USER_ROL", "Básico");
        // A null role counts as "Básico". Only that role loads a banner; other roles hide it.
        if (!(rol == null ? "Básico" : rol).equals("Básico")) {
            FavoritesBinding favoritesBinding = this.binding;
            Intrinsics.checkNotNull(favoritesBinding);
            ((AdView) favoritesBinding.adView).setVisibility(View.GONE);
        } else {
            AdRequest adRequest = new AdRequest(new AdRequestConfig(24));
            FavoritesBinding favoritesBinding = this.binding;
            Intrinsics.checkNotNull(favoritesBinding);
            ((AdView) favoritesBinding.adView).loadAd(adRequest);
        }
        FavoritesBinding favoritesBinding = this.binding;
        Intrinsics.checkNotNull(favoritesBinding);
        // A pull gesture calls back through RefreshListener, which receives this fragment; the
        // first load runs directly below.
        RefreshListener refreshListener = new RefreshListener(this, 5);
        ((SwipeRefreshLayout) favoritesBinding.refreshLayout).setOnRefreshListener(refreshListener);
        loadChats();
    }

    public final void saveChatRoom(final ChatItem chatItem, final int i8) {
        UserInfo userInfo = (UserInfo) JsonUtils.fromJson(UserInfo.class, requireContext().getSharedPreferences("SHARED_USER_INFO", Context.MODE_PRIVATE).getString("USER_INFO", ""));
        String str = userInfo != null ? userInfo.userId : null;
        // Without a user id no entity is built and nothing is stored, yet the row is still
        // refreshed below.
        ChatRoomEntity chatRoomEntity = str != null ? new ChatRoomEntity(chatItem.getIdChat(), str, chatItem.getUltimoMensaje()) : null;
        if (chatRoomEntity != null) {
            AppBaseDatos appBaseDatos = this.appBaseDatos;
            if (appBaseDatos != null) {
                // If the database field is not yet set or the DAO is null, the insert is skipped
                // without error.
                UnreadMessagesDao unreadMessagesDao = appBaseDatos.unreadMessagesDao();
                if (unreadMessagesDao != null) {
                    unreadMessagesDao.insert(chatRoomEntity);
                }
            }
        }
        RecyclerView.Adapter itemAdapter = this.chatAdapter;
        if (itemAdapter != null) {
            // i8 is the adapter position of the chat; notifyItemChanged rebinds only that row.
            itemAdapter.notifyItemChanged(i8);
        }
    }

    public final void loadChats() {
        FavoritesBinding favoritesBinding = this.binding;
        Intrinsics.checkNotNull(favoritesBinding);
        View progressBar = (ProgressBar) favoritesBinding.progressBar;
        // The spinner is shown before the coroutine and the query start.
        progressBar.setVisibility(View.VISIBLE);
        CoroutineContext defaultContext = Dispatchers.DEFAULT;
        CoroutineDispatcher mainDispatcher = MainDispatcher.dispatcher;
        LoadChatsBlock loadChatsBlock = new LoadChatsBlock(this, null);
        // The spinner is made visible before this launch; the block receives this fragment and
        // runs on the main dispatcher inside the fragment's scope.
        Coroutines.launch(this.scope, mainDispatcher, loadChatsBlock, 2);
        RoomsRepository roomsRepository = new RoomsRepository();
        UserInfo userInfo = (UserInfo) JsonUtils.fromJson(UserInfo.class, requireContext().getSharedPreferences("SHARED_USER_INFO", Context.MODE_PRIVATE).getString("USER_INFO", ""));
        // When no user info is stored, a null user id is passed straight to the repository.
        LiveData liveData = roomsRepository.getChatRooms(userInfo != null ? userInfo.userId : null);
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        ChatRoomsObserver chatRoomsObserver = new ChatRoomsObserver(this, 0);
        // ChatRoomsObserver gets updates only while the view lifecycle is active, and delivery
        // stops when the view is destroyed.
        liveData.observe(viewLifecycleOwner, new ObserverAdapter(29, chatRoomsObserver));
        FavoritesBinding favoritesBinding2 = this.binding;
        Intrinsics.checkNotNull(favoritesBinding2);
        requireContext();
        ((RecyclerView) favoritesBinding2.recyclerView).setLayoutManager(new LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false));
    }
}
