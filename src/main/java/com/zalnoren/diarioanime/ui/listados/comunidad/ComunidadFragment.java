/*
 * Shows the community feed in two tabs, public opinions and followed users, and mixes native ads
 * into the list. onViewCreated may first route the user to another screen. It then wires the click
 * and refresh listeners, starts the public list and watches chat, notifications and the latest
 * season ranking. On set days it may also show a ranking vote dialog, at most once a day.
 * loadPublicList and loadFollowingList set currentTab, read data from Firebase through a view
 * model and hand the first delivered value to a coroutine in scope. showList builds the adapter
 * and picks the empty view from currentTab, so currentTab must be set before it runs. The Firebase
 * listeners are kept in fields so K can remove them, and J cancels the job behind every launched
 * coroutine.
 */
package com.zalnoren.diarioanime.ui.listados.comunidad;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.o_2;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.Query;

import com.zalnoren.diarioanime.R;
import com.zalnoren.diarioanime.base_datos.AppBaseDatos;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.concurrent.CancellationException;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;

import app.adapters.ActionDialogClickListener;
import app.adapters.HomeFeedAdapter;

import anim.ViewAnimationHelper;

import app.community.ChatComunidadClickListener;
import app.community.CommunityBackCallback;
import app.community.ComunidadEventHandler;
import app.community.ComunidadItemsHolder;
import app.community.ComunidadRegistrosObserver;
import app.community.NativeAdRetryListener;
import app.community.RankingAlertAnimationListener;
import app.community.RankingAlertDialogObserver;
import app.community.RankingValueListener;

import app.listeners2.MultiScreenClickListener;

import json.JsonHelper;

import app.listeners.ActionClickListener;
import app.listeners.ClickDispatcher;
import app.listeners.ClickDispatcher2;
import app.listeners.ClickRouter;
import app.listeners.MultiCallbackHandler;
import listeners.UiHelpers;

import app.model.LoginUserInfoFb;

import app.callbacks.FragmentObserver;

import kotlinx.coroutines.BuildersKt;

import app.model2.RankingAnimeSeasonFb;

import refresh.RefreshListener;

import app.ui.AppUtils;
import com.bumptech.glide.RequestManager;
import app.ui.UserSessionKt;

import app.anime.ChatListViewModel;
import app.anime.CommunityChatViewModel;
import app.anime.PublicOpinionsViewModel;
import app.anime.NotificationsViewModel;
import app.anime.PublicItemChildListener;
import app.anime.RankingViewModel;
import app.anime.UserListListener;
import app.anime.PublicOpinionsViewModel;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.Glide;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.JobKt;

/**
 * Pantalla de comunidad con dos pestañas: opiniones públicas y usuarios
 * seguidos, con anuncios nativos intercalados en el listado.
 */
public final class ComunidadFragment extends o_2 {

    public static final int initialPage = 0;

    /**
     * Rebuilt by every showList call. insertAds reports each inserted position through it and
     * skips that step while it is still null.
     */
    public HomeFeedAdapter adapter;

    /**
     * Set in onViewCreated. loadFollowingList reads the followed users from it, so it must not run
     * before onViewCreated.
     */
    public AppBaseDatos appDatabase;

    public AdLoader adLoader;

    /**
     * Read from the prefCambiarImagen preference, default false, and passed to each new
     * HomeFeedAdapter.
     */
    public boolean changeImageEnabled;

    /**
     * Reset to false in onViewCreated. When set, onPrepareOptionsMenu swaps the icon of the menu
     * item at index 2.
     */
    public boolean hasNewNotifications;

    /**
     * Reset to false in onViewCreated. When set, onPrepareOptionsMenu swaps the icon of the menu
     * item at index 1.
     */
    public boolean hasNewChat;

    /**
     * Set in onViewCreated from the fragment's view; openRankingScreen depends on it.
     */
    public NavController navController;

    public int retryAttempt;

    /**
     * Maps view ids to the views findCachedView has found; K empties it.
     */
    public LinkedHashMap viewCache = new LinkedHashMap();

    // Un anuncio nativo por cada pageSize elementos
    public final int pageSize = 4;

    /**
     * Holds the native ads from the last load. loadNativeAds reuses them without a new request
     * when their count equals the needed ad count, and insertAds places them in the feed.
     */
    public ArrayList<NativeAd> pendingItems = new ArrayList<>();

    public final int bannerInterval = 5;

    /**
     * Passed to CommunityChatViewModel.loadMessages in onViewCreated.
     */
    public final int feedId = 3;

    public final int tabPublic = 1;

    public final int tabFollowing = 2;

    /**
     * Starts on the public tab. Both load methods switch it before doing anything else, and
     * showList reads it to choose the empty view.
     */
    public int currentTab = 1;

    /**
     * Created in the constructor with no parent; J cancels it.
     */
    public final Job job;

    /**
     * Every coroutine launched from the list observers runs in this scope, on the main dispatcher.
     * Uncaught failures there go to CoroutineErrorHandler.
     */
    public final CoroutineScope scope;

    public final int retryCount = 3;

    /**
     * The ranking query and its listener are kept as a pair so K can detach exactly the listener
     * that was added.
     */
    private Query rankingQuery;

    private ChildEventListener rankingListener;

    /**
     * Same pairing as the ranking query: loadPublicList and K remove publicListener from the query
     * it was added to.
     */
    private Query publicQuery;

    private ChildEventListener publicListener;

    /**
     * View model of the latest following-list load. Each new load removes its listeners before
     * replacing it, and K clears it.
     */
    private PublicOpinionsViewModel followingViewModel;

    public ComunidadFragment() {
        super();
        // A job with no parent, so cancelling it affects only the coroutines started in this
        // fragment's scope.
        this.job = JobKt.Job((Job) null);
        CoroutineErrorHandler handler = new CoroutineErrorHandler();
        // The context joins the main dispatcher, the job and the handler. Launches run on the main
        // thread, share the job for cancellation and report uncaught exceptions to the handler.
        this.scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getMain().plus(this.job).plus(handler));
    }

    /**
     * Fills the ranking alert card from ranking and slides it in. Points above zero are shown in
     * green with "+" before the pts string. Zero or fewer points are shown in red without the
     * sign. For example, 5 gives "+" plus the pts string for 5, while -3 gives only the pts string
     * for -3.
     */
    public static final void showRankingAlert(ComunidadFragment fragment, RankingAnimeSeasonFb ranking) {
        TextView view;
        Context context;
        int color;
        if (ranking.getUltimosPuntos() > 0) {
            view = (TextView) fragment.findCachedView(R.id.tvAlertaRankingTemporadaPuntos);
            context = fragment.g0();
            color = R.color.verde600;
        } else {
            view = (TextView) fragment.findCachedView(R.id.tvAlertaRankingTemporadaPuntos);
            context = fragment.g0();
            color = R.color.redMaterial;
        }
        view.setTextColor(ContextCompat.getColor(context, color));
        ((TextView) fragment.findCachedView(R.id.tvAlertaRankingTemporadaPuntos))
                .setText(ranking.getUltimosPuntos() > 0
                        ? "+" + fragment.getString(R.string.pts, ranking.getUltimosPuntos())
                        : fragment.getString(R.string.pts, ranking.getUltimosPuntos()));
        // Loads the vertical image with a cross-fade and a circular crop, showing the default
        // circle image until it arrives.
        Glide.with(fragment.g0()).load(ranking.getUriImagenVertical()).transition(DrawableTransitionOptions.withCrossFade())
                .placeholder(R.drawable.imagen_vertical_por_defecto_circle).circleCrop()
                .into((ImageView) fragment.findCachedView(R.id.ivAlertaRankingTemporada));
        // La tarjeta entra desde la derecha
        Animation animation = new TranslateAnimation(Animation.RELATIVE_TO_PARENT, 1.0F, Animation.RELATIVE_TO_PARENT, 0.0F, Animation.RELATIVE_TO_PARENT, 0.0F, Animation.RELATIVE_TO_PARENT, 0.0F);
        // fromX 1.0 starts the card one full parent
        // width to the right, and it moves to 0 over 500 ms.
        animation.setDuration(500L);
        // With an accelerating curve, the card starts slowly and speeds up as it reaches its
        // place.
        animation.setInterpolator(new AccelerateInterpolator());
        animation.setAnimationListener(new RankingAlertAnimationListener(fragment));
        ((CardView) fragment.findCachedView(R.id.cvAlertaRanking)).startAnimation(animation);
    }

    /**
     * Fetches native ads for list, one for every pageSize items, rounded down: 10 items give 10 /
     * 4 = 2 ads and 3 items give 0. When pendingItems already holds exactly that many ads, they
     * are inserted again without a request. Otherwise the old ads are dropped and a new load
     * starts.
     */
    public static final void loadNativeAds(ComunidadFragment fragment, ArrayList list) {
        int adCount = list.size() / fragment.pageSize;
        if (fragment.pendingItems.size() == adCount) {
            fragment.insertAds(list, adCount);
        } else {
            fragment.pendingItems.clear();

            Context context = fragment.g0();
            String unitId = fragment.getString(R.string.native_id);

            // ComunidadItemsHolder handles each loaded ad and NativeAdRetryListener the load
            // events; both are built with list and adCount.
            AdLoader adLoader = new AdLoader.Builder(context, unitId)
                    .forNativeAd(new ComunidadItemsHolder(fragment, list, adCount))
                    .withAdListener(new NativeAdRetryListener(fragment, list, adCount))
                    .build();

            // Stored on the fragment, replacing any earlier loader.
            fragment.adLoader = adLoader;
            AdRequest adRequest = new AdRequest.Builder()
                    .addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB")
                    .build();

            // Como máximo 4 anuncios por carga
            int numAdsToLoad = adCount > 4 ? 4 : adCount;
            // With 10 items this asks for min(2, 4) = 2 ads. With 24 items, 6 are needed but only
            // 4 are requested.
            adLoader.loadAds(adRequest, numAdsToLoad);
        }
    }

    /**
     * Shows list in the RecyclerView, and only while fragment.C() is true. Each call builds a new
     * HomeFeedAdapter from the stored user info, the image preference and a ComunidadEventHandler.
     * It then makes the list visible, stops the refresh spinner, toggles the tab's empty view and
     * hides the progress bar.
     */
    public static final void showList(ComunidadFragment fragment, ArrayList list) {
        if (fragment.C()) {
            Context context = fragment.g0();
            RequestManager glide = Glide.with(fragment.g0());
            // User info is stored as JSON under USER_INFO in the SHARED_USER_INFO file; a missing
            // entry is read as an empty string.
            LoginUserInfoFb userInfo = (LoginUserInfoFb) JsonHelper.fromJson(LoginUserInfoFb.class,
                    fragment.g0().getSharedPreferences("SHARED_USER_INFO", Context.MODE_PRIVATE)
                            .getString("USER_INFO", ""));
            boolean changeImage = fragment.changeImageEnabled;
            ComunidadEventHandler handler = new ComunidadEventHandler(fragment);
            fragment.adapter = new HomeFeedAdapter(context, glide, list, userInfo, changeImage, handler);
            ((RecyclerView) fragment.findCachedView(R.id.rvMemoriasComunidad)).setVisibility(View.VISIBLE);
            ((RecyclerView) fragment.findCachedView(R.id.rvMemoriasComunidad)).setAdapter(fragment.adapter);
            RecyclerView recycler = (RecyclerView) fragment.findCachedView(R.id.rvMemoriasComunidad);
            recycler.setLayoutManager(new LinearLayoutManager(fragment.g0()));
            ((SwipeRefreshLayout) fragment.findCachedView(R.id.swipeRefresh)).setRefreshing(false);
            // The empty view stays GONE unless list is empty. The public tab uses tvNoExistenDatos
            // and any other tab uses clNoSiguiendo.
            int visibility = View.GONE;
            View emptyView;
            if (fragment.currentTab == fragment.tabPublic) {
                emptyView = fragment.findCachedView(R.id.tvNoExistenDatos);
                if (list.isEmpty()) {
                    visibility = View.VISIBLE;
                }
            } else {
                emptyView = fragment.findCachedView(R.id.clNoSiguiendo);
                if (list.isEmpty()) {
                    visibility = View.VISIBLE;
                }
            }
            emptyView.setVisibility(visibility);
            fragment.showProgress(false);
        }
    }

    /**
     * Stores whether the chat panel is GONE as prefChatOculto, which onViewCreated reads back so
     * the panel starts hidden.
     */
    public static final void saveChatHiddenState(ComunidadFragment fragment) {
        Context context = fragment.g0();
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
        (((ConstraintLayout) fragment.findCachedView(R.id.clChatComunidad)).getVisibility() == View.GONE
                ? editor.putBoolean("prefChatOculto", true) : editor.putBoolean("prefChatOculto", false)).apply();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // Only the date parsing below throws the checked ParseException, which rethrow passes on
        // unchanged.
        try {
            appDatabase = AppBaseDatos.getInstance(g0());

            SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(g0());
            changeImageEnabled = pref.getBoolean("prefCambiarImagen", false);

            navController = Navigation.findNavController(view);

            SharedPreferences pref3 = PreferenceManager.getDefaultSharedPreferences(g0());
            // Navigation is decided in order. A first launch goes to the memories screen and skips
            // the other checks. Otherwise a one-time backup prompt may open, and only if it does
            // not, a one-time community onboarding may open. The rest of this method still runs
            // after any of these navigations.
            int primerInicio = pref3.getInt("prefPrimerInicio", 0);
            if (primerInicio == 0) {
                // Primera apertura de la app
                Navigation.findNavController(view).navigate(R.id.memorias_dest, null, null);
            } else {
                boolean respaldoMostrado = false;
                SharedPreferences pref2 = PreferenceManager.getDefaultSharedPreferences(g0());
                int respaldarMemorias = pref2.getInt("prefRespaldarMemorias", 0);
                if (respaldarMemorias == 0) {
                    // The flag is stored before the check, so the backup prompt is considered only
                    // once, even when it ends up not shown.
                    pref2.edit().putInt("prefRespaldarMemorias", 1).apply();
                    LoginUserInfoFb userInfo = (LoginUserInfoFb) JsonHelper.fromJson(LoginUserInfoFb.class,
                            g0().getSharedPreferences("SHARED_USER_INFO", Context.MODE_PRIVATE)
                                    .getString("USER_INFO", ""));
                    // The prompt needs more than one saved memory for the user: 2 memories show
                    // it, 0 or 1 do not. With null user info the lookup uses a null uid.
                    if (appDatabase.memoryDao().findByUser(userInfo != null ? userInfo.uid : null).size() > 1) {
                        Navigation.findNavController(view).navigate(R.id.respaldarMemoriasEnFirebase_dest, null, null);
                        respaldoMostrado = true;
                    }
                }

                // Skipped when the backup prompt was just opened, so at most one of the two
                // screens opens in a single call.
                if (!respaldoMostrado) {
                    // Pantalla de onboarding de comunidad
                    SharedPreferences pref4 = PreferenceManager.getDefaultSharedPreferences(g0());
                    int mostrarOnbComunidad = pref4.getInt("prefPrimerInicioComunidad", 0);
                    if (mostrarOnbComunidad == 0) {
                        // Marked as seen before navigating, so the onboarding opens only once.
                        pref4.edit().putInt("prefPrimerInicioComunidad", 1).apply();

                        Navigation.findNavController(view).navigate(R.id.onboardingComunidad_dest, null, null);
                    }
                }
            }

            SharedPreferences pref5 = PreferenceManager.getDefaultSharedPreferences(g0());
            boolean chatOculto = pref5.getBoolean("prefChatOculto", false);
            // Restores the hidden chat state saved by saveChatHiddenState: the down-arrow icon is
            // set and the panel is made GONE.
            if (chatOculto) {
                ((ImageView) this.findCachedView(R.id.ivOcultarChat)).setImageDrawable(
                        AppCompatResources.getDrawable(g0(), R.drawable.selector_ic_down)
                );
                ((ConstraintLayout) this.findCachedView(R.id.clChatComunidad)).setVisibility(View.GONE);
            }

            // Listeners de botones principales
            ((ConstraintLayout) this.findCachedView(R.id.clComunidad)).setOnClickListener(
                    new ClickDispatcher(17, this)
            );
            ((ConstraintLayout) this.findCachedView(R.id.clSiguiendo)).setOnClickListener(
                    new ActionClickListener(18, this)
            );
            ((ImageView) this.findCachedView(R.id.ivOcultarChat)).setOnClickListener(
                    new ClickRouter(17, this)
            );
            ((ConstraintLayout) this.findCachedView(R.id.clPreviaChatComunidad)).setOnClickListener(
                    new ChatComunidadClickListener()
            );
            ((SwipeRefreshLayout) this.findCachedView(R.id.swipeRefresh)).setOnRefreshListener(
                    new RefreshListener(this)
            );
            ((CardView) this.findCachedView(R.id.cvAlertaRanking)).setOnClickListener(
                    new ClickDispatcher2(16, this)
            );

            // Starts on the public tab, matching the initial value of currentTab.
            this.loadPublicList();

            CommunityChatViewModel viewModelChatComunidad = new CommunityChatViewModel();
            // Chat messages for feedId are observed by a MultiCallbackHandler.
            LiveData lastMessage = viewModelChatComunidad.loadMessages(feedId);
            lastMessage.observe(this.w(), new MultiCallbackHandler(2, this));

            CommunityBackCallback callback = new CommunityBackCallback(this);
            this.f0().getOnBackPressedDispatcher().addCallback(this.w(), callback);

            // Both flags are cleared before the chat and notification observers below are
            // attached.
            this.hasNewChat = false;
            this.hasNewNotifications = false;

            // showOfflineIfNoConnection runs again for each block. When offline, it shows the
            // offline message again and this subscription is skipped.
            if (!this.showOfflineIfNoConnection()) {
                ChatListViewModel viewModel = new ChatListViewModel();
                LoginUserInfoFb userInfo = (LoginUserInfoFb) JsonHelper.fromJson(LoginUserInfoFb.class,
                        g0().getSharedPreferences("SHARED_USER_INFO", Context.MODE_PRIVATE)
                                .getString("USER_INFO", ""));
                LiveData hasNewChat2 = viewModel.loadChats(userInfo != null ? userInfo.uid : null);
                hasNewChat2.observe(this.w(), new FragmentObserver(2, this));
            }

            // Comprobación de nuevas notificaciones
            if (!this.showOfflineIfNoConnection()) {
                LoginUserInfoFb userInfo = (LoginUserInfoFb) JsonHelper.fromJson(LoginUserInfoFb.class,
                        g0().getSharedPreferences("SHARED_USER_INFO", Context.MODE_PRIVATE)
                                .getString("USER_INFO", ""));
                String userId = userInfo != null ? userInfo.uid : null;
                // The notification observer is attached only when a user id is known.
                if (userId != null) {
                    NotificationsViewModel viewModel2 = new NotificationsViewModel();
                    LiveData listNotifications = viewModel2.getNotifications(userId, 20);
                    listNotifications.observe(this.w(), new ComunidadRegistrosObserver(this, userId));
                }
            }

            // Recogida de datos del último ranking
            Date fechaActual1 = AppUtils.INSTANCE.getNow();

            // The year is taken from the date
            // 14 days ago, so from 1 to 14 January it is the previous year.
            Calendar cal1 = Calendar.getInstance();
            cal1.setTime(fechaActual1);
            cal1.add(Calendar.DAY_OF_YEAR, -14);

            int year = cal1.get(Calendar.YEAR);
            // The week value is also computed from 14 days back. Together with year it forms the
            // path RankingAnimesTemporada/Ranquines/<year>/<week>.
            int week = AppUtils.getSeasonDaysAgo(14);

            rankingQuery = FirebaseDatabase.getInstance()
                    .getReference("RankingAnimesTemporada/Ranquines/" + year + "/" + week);
            // The returned listener is stored so K can remove it from rankingQuery.
            rankingListener = rankingQuery.addChildEventListener(new RankingValueListener(this));

            // Recordatorio de votación de ranking para una temporada
            int currentYear = AppUtils.getCurrentYear();
            // There are two dates in each of April, July, October and January: day 7 and day 14.
            String dateFormat1 = "7/4/";
            String dateFormat2 = "14/4/";
            String dateFormat3 = "7/7/";
            String dateFormat4 = "14/7/";
            String dateFormat5 = "7/10/";
            String dateFormat6 = "14/10/";
            String dateFormat7 = "7/1/";
            String dateFormat8 = "14/1/";

            Date dateInicioPrimaveraActual = (new SimpleDateFormat("dd/MM/yyyy", Locale.US)).parse(dateFormat1 + currentYear);
            Date dateCierrePrimaveraActual = (new SimpleDateFormat("dd/MM/yyyy", Locale.US)).parse(dateFormat2 + currentYear);
            Date dateInicioVeranoActual = (new SimpleDateFormat("dd/MM/yyyy", Locale.US)).parse(dateFormat3 + currentYear);
            Date dateCierreVeranoActual = (new SimpleDateFormat("dd/MM/yyyy", Locale.US)).parse(dateFormat4 + currentYear);
            Date dateInicioOtoñoActual = (new SimpleDateFormat("dd/MM/yyyy", Locale.US)).parse(dateFormat5 + currentYear);
            Date dateCierreOtoñoActual = (new SimpleDateFormat("dd/MM/yyyy", Locale.US)).parse(dateFormat6 + currentYear);
            Date dateInicioInviernoActual = (new SimpleDateFormat("dd/MM/yyyy", Locale.US)).parse(dateFormat7 + currentYear);
            // The last date is parsed with the next year. Only its day of year is compared below,
            // so it matches 14 January in any year.
            Date dateCierreInviernoActual = (new SimpleDateFormat("dd/MM/yyyy", Locale.US)).parse(dateFormat8 + (currentYear + 1));

            Date fechaActual2 = AppUtils.INSTANCE.getNow();

            Calendar calendarActual = Calendar.getInstance();
            Calendar calendarDateVacia = Calendar.getInstance();

            calendarActual.setTime(fechaActual2);

            // 2: día 7 del mes de inicio de temporada; 1: día 14
            Integer calendar1 = null;

            // The checks run in order and stop at the first match on day of year. For example, on
            // 14 July of a common year (day 31+28+31+30+31+30+14 = 195), only the July day-14 date
            // matches, so calendar1 becomes 1. The current-year dates share today's leap-year
            // status, so their day numbers line up.
            if (dateInicioPrimaveraActual != null) {
                calendarDateVacia.setTime(dateInicioPrimaveraActual);
                if (calendarActual.get(Calendar.DAY_OF_YEAR) == calendarDateVacia.get(Calendar.DAY_OF_YEAR)) {
                    calendar1 = 2;
                }
            }

            if ((calendar1 == null) && (dateCierrePrimaveraActual != null)) {
                calendarDateVacia.setTime(dateCierrePrimaveraActual);
                if (calendarActual.get(Calendar.DAY_OF_YEAR) == calendarDateVacia.get(Calendar.DAY_OF_YEAR)) {
                    calendar1 = 1;
                }
            }

            if ((calendar1 == null) && (dateInicioVeranoActual != null)) {
                calendarDateVacia.setTime(dateInicioVeranoActual);
                if (calendarActual.get(Calendar.DAY_OF_YEAR) == calendarDateVacia.get(Calendar.DAY_OF_YEAR)) {
                    calendar1 = 2;
                }
            }

            if ((calendar1 == null) && (dateCierreVeranoActual != null)) {
                calendarDateVacia.setTime(dateCierreVeranoActual);
                if (calendarActual.get(Calendar.DAY_OF_YEAR) == calendarDateVacia.get(Calendar.DAY_OF_YEAR)) {
                    calendar1 = 1;
                }
            }

            if ((calendar1 == null) && (dateInicioOtoñoActual != null)) {
                calendarDateVacia.setTime(dateInicioOtoñoActual);
                if (calendarActual.get(Calendar.DAY_OF_YEAR) == calendarDateVacia.get(Calendar.DAY_OF_YEAR)) {
                    calendar1 = 2;
                }
            }

            if ((calendar1 == null) && (dateCierreOtoñoActual != null)) {
                calendarDateVacia.setTime(dateCierreOtoñoActual);
                if (calendarActual.get(Calendar.DAY_OF_YEAR) == calendarDateVacia.get(Calendar.DAY_OF_YEAR)) {
                    calendar1 = 1;
                }
            }

            if ((calendar1 == null) && (dateInicioInviernoActual != null)) {
                calendarDateVacia.setTime(dateInicioInviernoActual);
                if (calendarActual.get(Calendar.DAY_OF_YEAR) == calendarDateVacia.get(Calendar.DAY_OF_YEAR)) {
                    calendar1 = 2;
                }
            }

            if ((calendar1 == null) && (dateCierreInviernoActual != null)) {
                calendarDateVacia.setTime(dateCierreInviernoActual);
                if (calendarActual.get(Calendar.DAY_OF_YEAR) == calendarDateVacia.get(Calendar.DAY_OF_YEAR)) {
                    calendar1 = 1;
                }
            }

            if (calendar1 != null) {
                int tipoAlerta = calendar1;
                String pattern = "dd/MM/yyyy";
                Locale us = Locale.US;

                Date fechaActual3 = AppUtils.INSTANCE.getNow();

                SimpleDateFormat format1 = new SimpleDateFormat(pattern, us);
                // Formatting and then parsing with dd/MM/yyyy drops the time of day, so every call
                // on the same date yields the same midnight timestamp.
                Date fechaActual4 = format1.parse(format1.format(fechaActual3));

                if (fechaActual4 != null) {
                    Context context4 = this.g0();

                    SharedPreferences pref6 = context4.getSharedPreferences("preferencias", Context.MODE_PRIVATE);
                    SharedPreferences.Editor edit1 = pref6.edit();
                    // A value of 0 means no alert date has been stored yet.
                    long fechaUltimaAlerta = pref6.getLong("prefUltimaFechaAlertaCierreVotacionesTemporada", 0L);

                    // La alerta se muestra una sola vez por día
                    boolean mostrarAlerta = true;
                    // A stored timestamp equal to today's midnight means the dialog was already
                    // shown today. Otherwise today's timestamp is saved and the dialog goes ahead.
                    if ((fechaUltimaAlerta != 0L) && (fechaActual4.getTime() == fechaUltimaAlerta)) {
                        mostrarAlerta = false;
                    } else {
                        edit1.putLong("prefUltimaFechaAlertaCierreVotacionesTemporada", fechaActual4.getTime());
                        edit1.apply();
                    }

                    if (!mostrarAlerta) {
                        // This ends onViewCreated. The dialog block is its last step, so nothing
                        // else is skipped.
                        return;
                    }
                }

                Dialog alerta = new Dialog(this.g0());
                // Cancelable, so the back key closes the dialog.
                alerta.setCancelable(true);
                alerta.setContentView(R.layout.modal_alerta_cierre_ranking_temporada);
                Window window = alerta.getWindow();
                if (window != null) {
                    View decorView = window.getDecorView();
                    if (decorView != null) {
                        // A transparent window background leaves only the layout's own background
                        // visible.
                        decorView.setBackgroundResource(android.R.color.transparent);
                    }
                }

                int aniActual2 = AppUtils.getYearOfTwoWeeksAgo();
                int weekOfMonth2 = AppUtils.getSeasonDaysAgo(14);

                RankingViewModel viewModel5 = new RankingViewModel();
                MutableLiveData listAnimes = viewModel5.loadRanking(aniActual2, weekOfMonth2, 1);

                // The observer receives the dialog, the alert type (1 or 2) and the LiveData it
                // observes.
                listAnimes.observe(this.w(), new RankingAlertDialogObserver(this, alerta, tipoAlerta, listAnimes));

                ((ConstraintLayout) alerta.findViewById(R.id.clCerrarMACRT)).setOnClickListener(
                        new MultiScreenClickListener(alerta, 14)
                );

                ((ConstraintLayout) alerta.findViewById(R.id.clIrAlRankingMACRT)).setOnClickListener(
                        new ActionDialogClickListener(alerta, 2, this)
                );
                alerta.show();
            }
        } catch (ParseException e) {
            // A ParseException can only come from the hard-coded date strings above; rethrow
            // passes it on unchanged without a throws clause.
            throw rethrow(e);
        }
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // Each item navigates through the controller found from the RecyclerView. The method
        // returns false in every case, including unknown ids.
        switch (item.getItemId()) {
            case R.id.miFavoritos:
                Navigation.findNavController((RecyclerView) findCachedView(R.id.rvMemoriasComunidad))
                        .navigate(R.id.favoritos_dest, null, null);
                return false;
            case R.id.miMensajesPrivados:
                Navigation.findNavController((RecyclerView) findCachedView(R.id.rvMemoriasComunidad))
                        .navigate(R.id.listadoChatsPrivados_dest, null, null);
                return false;
            case R.id.miNotificaciones:
                // No break is needed here: this case falls through to the final return false.
                Navigation.findNavController((RecyclerView) findCachedView(R.id.rvMemoriasComunidad))
                        .navigate(R.id.notificaciones_dest, null, null);
        }

        return false;
    }

    @Override
    public final void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.favoritos_mensajes_notificaciones_menu, menu);
    }

    @Override
    public final void onPrepareOptionsMenu(Menu menu) {
        // Icons are swapped by position, index 1 for hasNewChat and index 2 for
        // hasNewNotifications, so the order in the menu resource must match.
        if (this.hasNewChat) {
            menu.getItem(1).setIcon(
                    AppCompatResources.getDrawable(g0(), R.drawable.ic_new_chat)
            );
        }
        if (this.hasNewNotifications) {
            menu.getItem(2).setIcon(
                    AppCompatResources.getDrawable(g0(), R.drawable.ic_new_notification)
            );
        }
    }

    @Override
    public final void J() {
        super.J();
        // Cancelling the job cancels every coroutine launched in scope, including list loads still
        // running.
        this.job.cancel((CancellationException) null);
    }

    @Override
    public final void K() {
        super.K();
        // Each listener is detached from the query it was added to and then set to null, so a
        // second call skips these steps.
        if (rankingListener != null) {
            rankingQuery.removeEventListener(rankingListener);
            rankingListener = null;
        }
        if (publicListener != null) {
            publicQuery.removeEventListener(publicListener);
            publicListener = null;
        }
        if (followingViewModel != null) {
            followingViewModel.removeListeners();
            followingViewModel = null;
        }
        // Emptied so later findCachedView calls look views up again instead of returning stored
        // ones.
        this.viewCache.clear();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        k0();
        // attachToRoot is false because the fragment framework attaches the returned view to the
        // container.
        View view = inflater.inflate(R.layout.comunidad, container, false);
        return view;
    }

    public final View findCachedViewById(int id) {
        return findCachedView(id);
    }

    /**
     * Returns the view with this id and caches it the first time it is found. On a cache miss the
     * view is looked up in M. If M is null or has no such view, null is returned and nothing is
     * stored, so a later call tries again.
     */
    public final View findCachedView(int id) {
        LinkedHashMap cache = this.viewCache;
        Object viewCachedView = cache.get(id);
        if (viewCachedView == null) {
            View contentView = this.M;
            if (contentView != null) {
                viewCachedView = contentView.findViewById(id);
                if (viewCachedView != null) {
                    cache.put(id, viewCachedView);
                    return (View) viewCachedView;
                }
            }

            return null;
        } else {
            return (View) viewCachedView;
        }
    }

    /**
     * Loads photoUrl into avatar with a cross-fade, a circular crop and a default person
     * placeholder, and sets name as the label.
     */
    public final void bindUserAvatar(String photoUrl, String name, ImageView avatar, TextView nameText) {
        Glide.with(g0()).load(photoUrl).transition(DrawableTransitionOptions.withCrossFade())
                .placeholder(R.drawable.ic_default_person_image).circleCrop().into(avatar);
        nameText.setText(name);
    }

    /**
     * Returns true when no network is available. Before returning, it turns the following-tab
     * empty view into an offline icon and message, makes it visible and hides the progress bar.
     * When online it returns false and changes nothing.
     */
    public final boolean showOfflineIfNoConnection() {
        if (!AppUtils.isNetworkAvailable(g0())) {
            ((ImageView) this.findCachedView(R.id.ivNoSiguiendo)).setImageDrawable(
                    AppCompatResources.getDrawable(g0(), R.drawable.ic_sin_conexion)
            );
            ((TextView) this.findCachedView(R.id.tvNoSiguiendo)).setText(
                    this.getString(R.string.conexion_inactiva_internet)
            );
            ((ConstraintLayout) this.findCachedView(R.id.clNoSiguiendo)).setVisibility(View.VISIBLE);
            this.showProgress(false);
            return true;
        } else {
            return false;
        }
    }

    /**
     * Fades the progress bar in or out over 200 ms. Nothing happens when the bar is already GONE
     * and show is false, or already VISIBLE and show is true; any other state starts the fade.
     */
    public final void showProgress(boolean show) {
        ProgressBar pb = (ProgressBar) this.findCachedView(R.id.pbListadoOpPublicas);
        if ((pb.getVisibility() != View.GONE || show) && (pb.getVisibility() != View.VISIBLE || !show)) {
            if (show) {
                // A fade-in starts from fully transparent, while a fade-out keeps the current
                // alpha.
                pb.setAlpha(0.0F);
            }

            // The bar is made visible even when hiding, so the fade-out can play;
            // ViewAnimationHelper gets the target state together with the animator.
            pb.setVisibility(View.VISIBLE);
            ViewAnimationHelper.animateVisibility(pb, show, pb.animate().alpha(show ? 1.0F : 0.0F).setDuration(200L));
        }
    }

    /**
     * Inserts the pending ads into HomeFeedAdapter.publicItems at regular steps. step is
     * sourceItems.size() / adCount + 1, and the extra 1 accounts for each ad already inserted.
     * Example: 10 items, 2 ads and 10 entries in publicItems give step 6. The first ad goes at 6;
     * the next position, 12, is past the new size of 11, so the second ad goes at 10.
     */
    public final void insertAds(ArrayList<Object> sourceItems, int adCount) {
        // Returns before the division when no ads are waiting.
        if (this.pendingItems.isEmpty()) {
            return;
        }
        int step = sourceItems.size() / adCount + 1;

        int position;
        // A step beyond the end of the list is clamped to its last index.
        if (step > HomeFeedAdapter.publicItems.size()) {
            position = HomeFeedAdapter.publicItems.size() - 1;
        } else {
            position = step;
        }

        for (NativeAd adItem : this.pendingItems) {
            HomeFeedAdapter.publicItems.add(position, adItem);
            RecyclerView.Adapter currentAdapter = this.adapter;
            if (currentAdapter != null) {
                // Each insertion is reported to the adapter, when one exists, as a single inserted
                // item.
                currentAdapter.notifyItemInserted(position);
            }

            position += step;
            if (position > HomeFeedAdapter.publicItems.size()) {
                position = HomeFeedAdapter.publicItems.size() - 1;
            }
        }
    }

    /**
     * Loads the public tab. It sets currentTab and shows progress first, and when offline it
     * clears the adapter and stops. Otherwise it subscribes to the last 50 public opinions ordered
     * by fechaServidor and hands the first list delivered to a CargaListadoComunidad coroutine.
     */
    public final void loadPublicList() {
        this.currentTab = this.tabPublic;
        this.showProgress(true);

        if (this.showOfflineIfNoConnection()) {
            ((RecyclerView) this.findCachedView(R.id.rvMemoriasComunidad)).setAdapter(null);
            return;
        }

        ((ConstraintLayout) this.findCachedView(R.id.clNoSiguiendo)).setVisibility(View.GONE);
        PublicOpinionsViewModel publicViewModel = new PublicOpinionsViewModel();
        // The Firebase listener is attached only while the model has no value. Any earlier
        // listener is removed first, so only one stays attached to a public query.
        if (publicViewModel.liveOpinions.getValue() == null) {
            if (publicListener != null) {
                publicQuery.removeEventListener(publicListener);
            }
            publicQuery = FirebaseDatabase.getInstance().getReference("Opiniones/Opiniones/Publicas")
                    .orderByChild("fechaServidor").limitToLast(50);
            // PublicItemChildListener is given the view model and receives the child events; the
            // listener is stored so it can be removed later.
            publicListener = publicQuery.addChildEventListener(new PublicItemChildListener(publicViewModel));
        }

        MutableLiveData listPublic = publicViewModel.liveOpinions;
        listPublic.observe(this.w(), new Observer() {
            @Override
            public final void onChanged(Object data) {
                ArrayList resultList = (ArrayList) data;
                ComunidadFragment fragment = ComunidadFragment.this;
                // The coroutine runs in scope, so cancelling the job in J also stops it.
                BuildersKt.launch(fragment.scope, Dispatchers.getMain(), CoroutineStart.DEFAULT,
                        new CargaListadoComunidad(resultList, fragment, null));
                // The observer removes itself after the first value, so later changes do not
                // relaunch the load; the next tab click subscribes again.
                listPublic.removeObserver(this);
            }
        });
    }

    /**
     * Loads the following tab. After the same offline check as loadPublicList, a user with no
     * followed users in the local database gets the not-following view without any network read.
     */
    public final void loadFollowingList() {
        this.currentTab = this.tabFollowing;
        this.showProgress(true);

        if (this.showOfflineIfNoConnection()) {
            ((RecyclerView) this.findCachedView(R.id.rvMemoriasComunidad)).setAdapter(null);
            return;
        }

        if (this.appDatabase.followingDao().findByUser(UserSessionKt.getUserId(g0())).isEmpty()) {
            ((RecyclerView) this.findCachedView(R.id.rvMemoriasComunidad)).setVisibility(View.GONE);
            ((TextView) this.findCachedView(R.id.tvNoExistenDatos)).setVisibility(View.GONE);
            ((ConstraintLayout) this.findCachedView(R.id.clNoSiguiendo)).setVisibility(View.VISIBLE);
            this.showProgress(false);
            return;
        }

        PublicOpinionsViewModel viewModelDeleterUsers = new PublicOpinionsViewModel();
        // The previous model's listeners are removed before it is replaced, so repeated tab clicks
        // do not stack listeners.
        if (followingViewModel != null) {
            followingViewModel.removeListeners();
        }
        followingViewModel = viewModelDeleterUsers;

        String userLogueadoId = UserSessionKt.getUserId(g0());

        // Reads the user's following list once, from a path that UiHelpers.appendToReference
        // builds from Usuarios/Seguidores/Siguiendo/ and the id. With no user id the read is
        // skipped and nothing is requested for liveOpinions.
        if (viewModelDeleterUsers.liveOpinions.getValue() == null && userLogueadoId != null) {
            UiHelpers.appendToReference("Usuarios/Seguidores/Siguiendo/", userLogueadoId,
                    FirebaseDatabase.getInstance().getReference())
                    .addListenerForSingleValueEvent(new UserListListener(viewModelDeleterUsers));
        }

        MutableLiveData listFollowing = viewModelDeleterUsers.liveOpinions;
        listFollowing.observe(this.w(), new Observer() {
            @Override
            public final void onChanged(Object data) {
                ArrayList data2 = (ArrayList) data;
                ComunidadFragment fragment = ComunidadFragment.this;

                // Progress is shown again once the data arrives, before the coroutine is launched.
                fragment.showProgress(true);

                BuildersKt.launch(fragment.scope, Dispatchers.getMain(), CoroutineStart.DEFAULT,
                        new CargaListadoSiguiendo(data2, fragment, null));
                // Removes itself after one value, like the public-list observer.
                listFollowing.removeObserver(this);
            }
        });
    }

    /**
     * Any view other than clComunidad counts as the following tab. The selected tab gets the
     * filled background with white text and icon, the other gets the outlined background with dark
     * text and icon, and then the matching list loads.
     */
    public final void onTabClicked(View view) {
        if (view.getId() == R.id.clComunidad) {
            // Poner fondo del selected a Comunidad
            ((ConstraintLayout) this.findCachedView(R.id.clComunidad)).setBackground(
                    ContextCompat.getDrawable(g0(), R.drawable.bg_shape_roundedall_20dp_primarydarktransparent)
            );
            ((TextView) this.findCachedView(R.id.tvComunidad)).setTextColor(
                    ContextCompat.getColor(g0(), R.color.white)
            );
            ((ImageView) this.findCachedView(R.id.ivComunidad)).setImageDrawable(
                    AppCompatResources.getDrawable(g0(), R.drawable.ic_comunidad_white)
            );

            // Poner fondo del normal a Siguiendo
            ((ConstraintLayout) this.findCachedView(R.id.clSiguiendo)).setBackground(
                    ContextCompat.getDrawable(g0(), R.drawable.bg_whitetransparent_roundedall_stroke_primarydark)
            );

            ((TextView) this.findCachedView(R.id.tvSiguiendo)).setTextColor(
                    ContextCompat.getColor(g0(), R.color.colorPrimaryDark)
            );

            ((ImageView) this.findCachedView(R.id.ivSiguiendo)).setImageDrawable(
                    AppCompatResources.getDrawable(g0(), R.drawable.ic_siguiendo_dark)
            );

            this.loadPublicList();

        } else {
            // Poner fondo del normal a Comunidad
            ((ConstraintLayout) this.findCachedView(R.id.clComunidad)).setBackground(
                    ContextCompat.getDrawable(g0(), R.drawable.bg_whitetransparent_roundedall_stroke_primarydark)
            );
            ((TextView) this.findCachedView(R.id.tvComunidad)).setTextColor(
                    ContextCompat.getColor(g0(), R.color.colorPrimaryDark)
            );
            ((ImageView) this.findCachedView(R.id.ivComunidad)).setImageDrawable(
                    AppCompatResources.getDrawable(g0(), R.drawable.ic_comunidad_dark)
            );

            // Poner fondo del selected a Siguiendo
            ((ConstraintLayout) this.findCachedView(R.id.clSiguiendo)).setBackground(
                    ContextCompat.getDrawable(g0(), R.drawable.bg_shape_roundedall_20dp_primarydarktransparent)
            );
            ((TextView) this.findCachedView(R.id.tvSiguiendo)).setTextColor(
                    ContextCompat.getColor(g0(), R.color.white)
            );
            ((ImageView) this.findCachedView(R.id.ivSiguiendo)).setImageDrawable(
                    AppCompatResources.getDrawable(g0(), R.drawable.ic_siguiendo_white)
            );

            this.loadFollowingList();
        }

    }

    /**
     * Uses navController from onViewCreated, so it must not be called before that.
     */
    public final void openRankingScreen() {
        this.navController.navigate(R.id.rankingAnimesTemporada_dest, null, null);
    }

    // Relanza la excepción sin declararla
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the checked exception leaves unchanged. The
        // RuntimeException return type only lets callers write throw rethrow(e).
        throw (T) thrown;
    }
}
