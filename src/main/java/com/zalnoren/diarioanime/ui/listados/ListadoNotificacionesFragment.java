package com.zalnoren.diarioanime.ui.listados;

import androidx.navigation.Navigation;
import app.adapters.NotificationsAdapter;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.o_2;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import json.JsonHelper;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.zalnoren.diarioanime.R;
import com.zalnoren.diarioanime.base_datos.AppBaseDatos;
import com.zalnoren.diarioanime.ui.detalle_elementos.DetalleMemoriasComunidadActivity;

import kotlin.ResultKt;

import java.util.Iterator;
import java.util.LinkedHashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

import app.model.LoginUserInfoFb;

import app.model2.MemoryItem;
import app.model2.NotificationInfo;

import app.callbacks.FragmentObserver;

import app.memories.Notification;

import app.ui.ActivityStateNode;
import app.ui.AppUtils;

import app.anime.NotificationsViewModel;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class ListadoNotificacionesFragment extends o_2 implements ActivityStateNode.OnActivityStateListener {

    /**
     * Static hand-off assigned outside this class before onStateChanged3 runs; when it is null,
     * nothing opens but the progress bar is still hidden.
     */
    public static MemoryItem selectedMemoria;
    public NotificationsAdapter adapter;
    public ActivityStateNode presenter;
    public AppBaseDatos database;
    public LinkedHashMap viewCache = new LinkedHashMap();
    /**
     * Ensures S registers only one view model and observer until K clears the flag.
     */
    private boolean notificationsObserved;

    @Override
    public final void K() {
        super.K();
        this.viewCache.clear();
        // Clearing the flag lets the next S register a new observer.
        this.notificationsObserved = false;
    }

    @Override
    public final View I(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        k0();
        this.database = AppBaseDatos.getInstance(g0());
        this.presenter = new ActivityStateNode();
        // This fragment is set as the listener on the node returned by getOrCreateNext.
        this.presenter.getOrCreateNext().listener = this;
        View view = inflater.inflate(R.layout.listado_notificaciones, container, false);
        return view;
    }

    @Override
    public final void H(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.marcar_leidos_menu, menu);
    }

    @Override
    public final boolean O(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            f0().onBackPressed();
        } else if (item.getItemId() == R.id.miMarcarLeidos) {
            // Walks the adapter's static notifications list, so only notifications already loaded
            // there are marked read.
            Iterator<NotificationInfo> notificationIterator = NotificationsAdapter.notifications.iterator();

            while(notificationIterator.hasNext()) {
                NotificationInfo key = notificationIterator.next();
                this.markAsRead(key);
            }

            // notifyDataSetChanged rebinds every row so the new read state shows; it is skipped
            // while no adapter is set.
            RecyclerView.Adapter currentAdapter = this.adapter;
            if (currentAdapter != null) {
                currentAdapter.notifyDataSetChanged();
            }
        }
        return true;
    }

    @Override
    public final void S() {
        super.S();
        // A view model and observer are created once per view. The uid passed may
        // be null.
        if (!this.notificationsObserved) {
            NotificationsViewModel model = new NotificationsViewModel();
            model.getNotifications(
                this.getUserUid(),
                null
            ).observe (
                this.w(),
                new FragmentObserver(0, this)
            );
            this.notificationsObserved = true;
        }

        // The cast result is used without a null check, so a missing rvListadoNotificaciones
        // throws at setLayoutManager.
        RecyclerView recyclerView = (RecyclerView)this.findCachedView(R.id.rvListadoNotificaciones);
        g0();
        recyclerView.setLayoutManager(new LinearLayoutManager(g0()));
    }

    @Override
    public final void W(View view, Bundle savedInstanceState) {
        String rolUsuario = this.g0().getSharedPreferences("SHARED_USER_INFO", 0).getString("USER_ROL", "Básico");
        // Any role other than "Básico" hides the banner; a null role counts as "Básico" and loads
        // an ad.
        if (!Intrinsics.areEqual(rolUsuario != null ? rolUsuario : "Básico", "Básico")) {
            View bannerView = this.findCachedView(R.id.bannerView);
            AdView adView = (AdView) bannerView;
            adView.setVisibility(View.GONE);
        } else {
            AdRequest.Builder adRequestBuilder = new AdRequest.Builder();
            AdRequest adRequest = adRequestBuilder.build();
            View bannerView = this.findCachedView(R.id.bannerView);
            AdView adView = (AdView) bannerView;
            adView.a(adRequest);
        }

    }

    /**
     * Returns null when JsonHelper.fromJson gives null for the stored "USER_INFO" value, which defaults to an
     * empty string.
     */
    public final String getCurrentUserId() {
        return getUserUid();
    }

    public final String getUserUid() {
        Context getSharedUserInfo = this.g0();
        String getUserInfoJson  = getSharedUserInfo.getSharedPreferences("SHARED_USER_INFO", Context.MODE_PRIVATE).getString("USER_INFO", "");
        LoginUserInfoFb getUserInfo = JsonHelper.fromJson (
            LoginUserInfoFb.class,
            getUserInfoJson
        );
        return getUserInfo != null ? getUserInfo.uid : null;
    }

    /**
     * Writes a Notification row pairing the notification's key with the current uid; with no
     * stored user, nothing is written.
     */
    public final void markAsRead(NotificationInfo notification) {

        String userUID = this.getUserUid();
        if (userUID != null) {
            AppBaseDatos currentDatabase = this.database;
            currentDatabase.notificationsDao().insert(
                new Notification(
                    notification.getKeyChildNotification(),
                    userUID
                )
            );
        }
    }

    @Override
    public final void onStateChanged3() {
        MemoryItem memoriaObjetivo = selectedMemoria;
        if (memoriaObjetivo  != null) {
            String visibilidad = memoriaObjetivo.getVisibilidad();
            // Worked case: visibility "Privado", or getOculta() returning true, gives the toast;
            // any other visibility with getOculta() false navigates.
            boolean visibilidadPrivada = Intrinsics.areEqual(visibilidad, "Privado");
            boolean isNotHidden = !visibilidadPrivada && !memoriaObjetivo.getOculta();
            if (isNotHidden) {
                // Same hand-off the detail screens use: favorite shown, like hidden, memory in
                // elemento, all set before navigation.
                DetalleMemoriasComunidadActivity.hideFavoriteButton = false;
                DetalleMemoriasComunidadActivity.hideLikeButton = true;
                DetalleMemoriasComunidadActivity.elemento = memoriaObjetivo;
                View notificationView = (RecyclerView)this.findCachedView(R.id.rvListadoNotificaciones);
                // The NavController is found from the RecyclerView, so navigation needs
                // rvListadoNotificaciones to be attached under a navigation host.
                Navigation.findNavController(notificationView).navigate(
                    R.id.detalleMemoriaComunidad_dest,
                    null,
                    null
                );
            } else {
                Context selfContext = this.g0();
                int stringId = R.string.mensaje_notificaciones_memoria_privada;
                String message = this.s(stringId);
                AppUtils.showCustomToastDefaults (
                    selfContext,
                    1,
                    message,
                    0,
                    12
                );
            }
        }

        // Runs after either branch and also when selectedMemoria is null.
        this.showProgressBar(false);
    }

    /**
     * Null results are not cached, so a lookup made before M exists can succeed on a later call.
     */
    public final View findCachedView(int i) {
        LinkedHashMap cache = this.viewCache;
        View rootView = (View)cache.get(i);
        if (rootView == null) {
            View fragmentView = this.M;
            if (fragmentView != null) {
                rootView = fragmentView.findViewById(i);
                if (rootView != null) {
                    cache.put(i, rootView);
                } else {
                    rootView = null;
                }
            } else {
                rootView = null;
            }
        }
        return rootView;
    }

    /**
     * Launches on GlobalScope, so the update is not tied to the fragment's lifecycle. The inner
     * launch runs ProgressBarUpdater with Dispatchers.getMain().
     */
    public final void showProgressBar(boolean visible) {
        // Background coroutine that hands the progress bar update to the main dispatcher
        @DebugMetadata(
                c = "com.zalnoren.diarioanime.ui.listados.ListadoNotificacionesFragment$mostrarProgressBar$1",
                f = "ListadoNotificacionesFragment.kt",
                l = {},
                m = "invokeSuspend")
        final class ProgressBarLauncher extends te.g_2 implements Function2 {

            // The outer coroutine runs on Dispatchers.Default, because neither GlobalScope nor
            // EmptyCoroutineContext names a dispatcher; after checking the result it starts
            // ProgressBarUpdater.
            @Override
            public final Object h(Object result) {
                ResultKt.throwOnFailure(result);
                GlobalScope scope = GlobalScope.INSTANCE;
                CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
                // Android views may only be touched on the main thread, hence the nested launch on
                // Dispatchers.getMain().
                BuildersKt.launch(scope, Dispatchers.getMain(), CoroutineStart.DEFAULT, new ProgressBarUpdater(ListadoNotificacionesFragment.this, visible, null));
                return Unit.INSTANCE;
            }

            @Override
            public final re.d_2<Unit> f(Object value, re.d_2<?> completion) {
                // Each start gets a new instance tied to the caller's completion; the visible flag
                // and the fragment come along as captured values.
                return (re.d_2<Unit>) (re.d_2) new ProgressBarLauncher((re.d_2) completion);
            }

            @Override
            public final Object invoke(Object scope, Object completion) {
                // invoke builds a fresh instance and runs its body at once, with Unit as the input
                // result.
                return ((ProgressBarLauncher) this.f((CoroutineScope) scope, (re.d_2) completion)).h(Unit.INSTANCE);
            }

            ProgressBarLauncher(re.d_2<? super ProgressBarLauncher> completion) {
                super(completion);
            }
        }

        // The returned Job is not kept, so this update cannot be cancelled from the fragment.
        BuildersKt.launch(GlobalScope.INSTANCE, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ProgressBarLauncher(null));
    }
}
