/*
 * Hides the action bar and wires the fan-art credit, the search field (a click listener and a text
 * watcher) and the skip button, then branches on connectivity. Offline, it shows the no-connection
 * panel and a long toast at the bottom, and hides the loading indicator. Online, it launches
 * ShowSkipButtonCoroutine, sets up a grid RecyclerView, and observes the list from
 * AnimeListViewModel.loadAnimes(0) through RegistrosObserver. Coroutines run in scope, whose job
 * is cancelled in onDestroy. Their uncaught failures reach CoroutineErrorHandler, which prints
 * them from a GlobalScope coroutine.
 */
package com.zalnoren.diarioanime.ui.onboarding;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.o0_2;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.anime.AnimeListViewModel;
import app.clicks.ClickDispatcher;
import app.clicks.ClickHandler;
import app.listeners.ClickRouter;
import app.model2.AnimeFb;
import app.ui.AppUtils;
import app.ui.adapter.AnimeListAdapter;

import com.zalnoren.diarioanime.R;

import androidx.appcompat.app.AppCompatActivity;

import kotlin.Unit;

import onboarding.RegistrosObserver;
import onboarding.SearchTextWatcher;
import onboarding.ShowSkipButtonCoroutine;

import re.d_2;

import kotlin.jvm.functions.Function2;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.SupervisorKt;
import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;
import kotlin.ResultKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class OnboardingPage2Activity extends AppCompatActivity {
    public AnimeListAdapter adapter;

    /**
     * A SupervisorJob with no parent. A failing child does not cancel its siblings or the job, and
     * cancelling the job in onDestroy stops every coroutine launched in scope.
     */
    public final CompletableJob job = SupervisorKt.SupervisorJob((Job) null);
    /**
     * The scope context joins Dispatchers.getMain(), job and CoroutineErrorHandler. Coroutines started with it
     * share one cancellation point and one handler for uncaught exceptions.
     */
    public final CoroutineScope scope = o0_2.h(
            Dispatchers.getMain().plus(job).plus(new CoroutineErrorHandler())
    );
    public static final int INITIAL_VALUE = 0;
    /**
     * Maps view ids, boxed as Integer, to views already found by findCachedView. It is filled
     * lazily on first lookup.
     */
    public LinkedHashMap viewCache = new LinkedHashMap();

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Inflate view
        setContentView(R.layout.onboarding_page2);

        // getSupportActionBar can return null when there is no action bar, so hide is guarded.
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.hide();
        }

        // OnClickListeners
        ((TextView) findCachedView(R.id.tvAutorFanArt)).setOnClickListener(new ClickRouter(19,this));
        ((AppCompatEditText) findCachedView(R.id.etNombreUltimoAnimeVisto)).setOnClickListener(new ClickDispatcher(21,this));

        ((AppCompatEditText) findCachedView(R.id.etNombreUltimoAnimeVisto)).addTextChangedListener(new SearchTextWatcher(this));

        ((Button) findCachedView(R.id.btnOmitir)).setOnClickListener(new ClickHandler(22,this));

        // Verificar si hay conexión a internet
        if (!AppUtils.isNetworkAvailable(this)) {
            // Mostrar mensaje de sin conexión
            ((ConstraintLayout) findCachedView(R.id.clSinConexion)).setVisibility(View.VISIBLE);
            AppUtils.showCustomToast(this, 1, getString(R.string.conexion_inactiva_internet), Gravity.BOTTOM, Toast.LENGTH_LONG);
            // Offline, no load is started, so the progress bar and loading text are hidden right
            // away.
            hideLoadingIndicator();
        } else {
            // Runs in scope on the main dispatcher, so cancelling job in onDestroy stops it and
            // any failure goes to CoroutineErrorHandler. The coroutine gets this activity and a
            // null continuation.
            BuildersKt.launch(scope, Dispatchers.getMain(), CoroutineStart.DEFAULT, new ShowSkipButtonCoroutine(this, null));

            ((RecyclerView) findCachedView(R.id.rvAnimesOnboarding)).setLayoutManager(new GridLayoutManager(this, AppUtils.getColumnsForWidth(120)));
            ((RecyclerView) findCachedView(R.id.rvAnimesOnboarding)).setHasFixedSize(true);

            // Toda la carga de recursos
            AnimeListViewModel animeViewModel = new AnimeListViewModel();
            LiveData<ArrayList<AnimeFb>> animesLiveData;
            // The view model is created with new rather than through a provider, so each onCreate
            // starts its own load.
            animesLiveData = animeViewModel.loadAnimes(0);
            // With this activity as lifecycle owner, LiveData delivers values only while the
            // activity is at least started, and removes the observer on destroy. RegistrosObserver
            // also receives the LiveData itself.
            animesLiveData.observe(this, new RegistrosObserver(this, animesLiveData));
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // super.onDestroy has already run. A null cause makes the cancellation use a default
        // CancellationException.
        job.cancel(null); // Cancelar todos los trabajos en ejecución cuando se destruye la actividad
    }

    private static final class CoroutineErrorHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
        public CoroutineErrorHandler() {
            // Registering under CoroutineExceptionHandler.Key is what lets the coroutine machinery
            // find this element in the context.
            super(CoroutineExceptionHandler.Key);
        }

        /**
         * The printing coroutine goes to GlobalScope with an empty context, so it runs on
         * Dispatchers.Default and is not cancelled along with job.
         */
        @Override
        public final void handleException(CoroutineContext context, Throwable exception) {
            // Manejar la excepción
            BuildersKt.launch(GlobalScope.INSTANCE, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ExceptionLoggingCoroutine(exception, null));
        }
    }

    /**
     * Coroutine body that prints the caught exception. f makes a new instance with the same
     * exception on the given continuation, and invoke builds that instance and runs h with Unit.INSTANCE.
     */
    private static final class ExceptionLoggingCoroutine extends te.g_2 implements Function2 {
        public final Throwable exception;

        public ExceptionLoggingCoroutine(Throwable exception, d_2<? super ExceptionLoggingCoroutine> continuation) {
            super(continuation);
            this.exception = exception;
        }

        @Override
        public final Object invoke(Object o, Object o2) {
            return ((ExceptionLoggingCoroutine) (Object) f((CoroutineScope) o, (d_2) o2)).h(Unit.INSTANCE);
        }

        @Override
        public final d_2<Unit> f(Object o, d_2<?> continuation) {
            return (d_2<Unit>) (d_2) new ExceptionLoggingCoroutine(exception, (d_2) continuation);
        }

        @Override
        public final Object h(Object result) {
            // invoke passes Unit.INSTANCE, which is not a failure result, so throwOnFailure
            // returns and the print runs. A failure result would be rethrown here instead.
            ResultKt.throwOnFailure(result);
            // Output goes to standard output, not the Android log.
            System.out.println("Caught " + exception);
            return Unit.INSTANCE;
        }
    }

    /**
     * Fades out both the progress bar and the loading message over 200 ms each, by calling
     * AppUtils.setViewVisibleAnimated with visible set to false.
     */
    public final void hideLoadingIndicator() {
        View progressBar = (ProgressBar) findCachedView(R.id.pbOnboarding);
        AppUtils.setViewVisibleAnimated(progressBar, false, 200L);
        View textView = (TextView) findCachedView(R.id.tvMensajeCarga);
        AppUtils.setViewVisibleAnimated(textView, false, 200L);
    }

    /**
     * Checks viewCache first and falls back to findViewById, caching only non-null results. For
     * example, the first call for pbOnboarding searches the view hierarchy and later calls return
     * the stored view. An id that is not found is searched again on every call and yields null.
     */
    public final View findCachedView(int id) {
        // Consulta la caché primero
        LinkedHashMap cache = viewCache;
        View view = (View) cache.get(id);

        if (view == null) {
            // Si no está en la caché, búscalo y colócalo en la caché
            view = findViewById(id);
            if (view != null) {
                cache.put(id, view);
            }
        }

        return view;
    }

}
