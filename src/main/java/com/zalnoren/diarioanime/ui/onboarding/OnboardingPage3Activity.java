/*
 * Shows the anime held in the static selectedAnime: its name, portrait and backdrop through Glide,
 * its average score doubled to a /10 string, and its vote count. It also collects the user's
 * opinion. Two switches, five rating bars and a finish button get listeners. onRatingUpdated,
 * given one of the bars, moves focus to the matching text field and recomputes userRating as the
 * mean of all five bars, shown doubled. revealMessage locks both switches and fades in a message
 * before running Page3DeferredStartRunnable. A main-thread scope tied to job is cancelled in
 * onDestroy.
 */
package com.zalnoren.diarioanime.ui.onboarding;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.lifecycle.o0_2;

import app.callbacks2.OpinionSaver;
import app.listeners2.AcceptClickListener;
import app.memorias.callbacks.MangaRatingListener;
import app.memorias.callbacks.MemoriasRatingListener;
import app.memorias.callbacks.RatingChangeListener;
import app.memorias.callbacks.RatingSelectionListener;
import app.memorias.callbacks.RatingUpdateListener;
import app.model2.AnimeFb;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.zalnoren.diarioanime.R;

import androidx.appcompat.app.AppCompatActivity;

import kotlin.Unit;

import onboarding.Page3DeferredStartRunnable;
import onboarding.Page3ToggleListener;
import onboarding.Page3ToggleListenerAlt;

import re.d_2;

import kotlin.jvm.functions.Function2;

import java.text.DecimalFormat;
import java.text.Format;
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
import com.bumptech.glide.Glide;
import kotlin.ResultKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.jvm.internal.Intrinsics;

public final class OnboardingPage3Activity extends AppCompatActivity {
    // region DECLARACIÓN DE VARIABLES
    public final CompletableJob job = SupervisorKt.SupervisorJob((Job) null);
    /**
     * Main-thread scope joined to job and CoroutineErrorHandler. Cancelling job in onDestroy ends
     * any coroutine launched in it, and uncaught failures reach the handler.
     */
    public final CoroutineScope scope = o0_2.h(
            Dispatchers.getMain().plus(job).plus(new CoroutineErrorHandler())
    );
    public OpinionSaver statsHelper;
    /**
     * Static, so all instances share it and it outlives each activity. onCreate reads it once, and
     * when it is null the header views keep what the layout gives them.
     */
    public static AnimeFb selectedAnime;

    /**
     * Mean of the five bars on the bars' own scale. It is 0 until onRatingUpdated first runs, and
     * the screen shows it doubled.
     */
    public float userRating;
    public LinkedHashMap viewCache = new LinkedHashMap();
    // endregion DECLARACIÓN DE VARIABLES

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Inflate view
        setContentView(R.layout.onboarding_page3);

        // getSupportActionBar may return null, so hide is only called when an action bar exists.
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.hide();
        }

        statsHelper = new OpinionSaver();

        // Mostrar datos del anime seleccionado
        AnimeFb anime = OnboardingPage3Activity.selectedAnime;
        // Example of the score line: a calificacionPromedio of 3.75 doubles to 7.5 and prints as
        // 7.5, while 4.0 doubles to 8.0 and the #.# pattern prints 8. The vote count both selects
        // the cantidad_votos plural form and fills its placeholder.
        if (anime != null) {
            ((TextView) findCachedView(R.id.tvNombreAnime)).setText(anime.getNombre());
            // The placeholder drawable is shown until the vertical image has loaded.
            Glide.with(this).load(anime.getUriimagenVertical())
                    .placeholder(R.drawable.default_vertical_image).into((ImageView) findCachedView(R.id.ivAnimePortada));

            // Establece la imagen de fondo
            Glide.with(this).load(anime.getUriimagenHorizontal())
                    .placeholder(R.drawable.fondo_por_defecto).into((ShapeableImageView) findCachedView(R.id.ivAnimeFondo));

            ((TextView) findCachedView(R.id.tvCalificacion)).setText(
                    getString(
                            R.string.calif_sobre_10,
                            new DecimalFormat("#.#").format(
                                    Float.valueOf(anime.getCalificacionPromedio() * 2))
                    )
            );

            ((TextView) findCachedView(R.id.tvVotos)).setText(
                    getResources().getQuantityString(
                            R.plurals.cantidad_votos, anime.getContadorVotos(),
                            Integer.valueOf(anime.getContadorVotos())
                    )
            );
        }

        // OnCheckedListener switch "Si"
        ((SwitchMaterial) findCachedView(R.id.swSi)).setOnCheckedChangeListener(new Page3ToggleListener(this));

        // OnCheckedListener switch "No"
        ((SwitchMaterial) findCachedView(R.id.swNo)).setOnCheckedChangeListener(new Page3ToggleListenerAlt(this));

        // OnRatingBarChangeListener rbHistoria
        ((RatingBar) findCachedView(R.id.rbHistoria)).setOnRatingBarChangeListener(new RatingChangeListener(this,2));

        // OnRatingBarChangeListener rbPersonajes
        ((RatingBar) findCachedView(R.id.rbPersonajes)).setOnRatingBarChangeListener(new RatingUpdateListener(this,3));

        // OnRatingBarChangeListener rbAnimacion
        ((RatingBar) findCachedView(R.id.rbAnimacion)).setOnRatingBarChangeListener(new RatingSelectionListener(this,2));

        // OnRatingBarChangeListener rbDibujo
        ((RatingBar) findCachedView(R.id.rbDibujo)).setOnRatingBarChangeListener(new MemoriasRatingListener(this, 2));

        // OnRatingBarChangeListener rbBandaSonora
        ((RatingBar) findCachedView(R.id.rbBandaSonora)).setOnRatingBarChangeListener(new MangaRatingListener(this, 1));

        // OnClickListener btnFinOnboarding
        ((Button) findCachedView(R.id.btnFinOnboarding)).setOnClickListener(new AcceptClickListener(21,this));
    }

    /**
     * Disables both switches so the answer cannot change once the message appears. The end action
     * runs only if the 800 ms fade finishes normally; if the animation is cancelled,
     * Page3DeferredStartRunnable does not run.
     */
    public final void revealMessage() {
        ((SwitchMaterial) findCachedView(R.id.swSi)).setEnabled(false);
        ((SwitchMaterial) findCachedView(R.id.swNo)).setEnabled(false);

        TextView textView = (TextView) findCachedView(R.id.tvMensajeOnboarding3);
        // Alpha is set to 0 before the view becomes visible, so it does not flash at full opacity
        // before the fade starts.
        textView.setAlpha(0.0f);
        textView.setVisibility(View.VISIBLE);

        // Crear la animación para revelar el mensaje
        textView.animate()
                .alpha(1.0f)
                .setDuration(800L) // Duración de la animación en milisegundos
                .withEndAction(new Page3DeferredStartRunnable(this));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Runs after super.onDestroy. The null cause gives a default CancellationException to
        // every child of job.
        job.cancel(null); // Cancelar todos los trabajos en ejecución cuando se destruye la actividad
    }

    private static final class CoroutineErrorHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
        public CoroutineErrorHandler() {
            // The Key registration makes this element the exception handler the coroutine context
            // looks up.
            super(CoroutineExceptionHandler.Key);
        }

        /**
         * Prints from a separate GlobalScope coroutine on Dispatchers.Default, so the print is not
         * stopped by job's cancellation.
         */
        @Override
        public final void handleException(CoroutineContext context, Throwable exception) {
            // Manejar la excepción
            BuildersKt.launch(GlobalScope.INSTANCE, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ExceptionLoggingCoroutine(exception, null));
        }
    }

    /**
     * f makes a new instance with the same exception on the given continuation, and invoke builds it
     * and runs h, which prints the exception.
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
            // invoke always passes Unit.INSTANCE, so this check passes and the exception is
            // printed. A failure result would be rethrown before printing.
            ResultKt.throwOnFailure(result);
            System.out.println("Caught " + exception);
            return Unit.INSTANCE;
        }
    }

    /**
     * Uses viewCache first, then findViewById, storing only non-null views. A repeat call for
     * rbHistoria costs one map lookup, while a missing id is searched again each time and returns
     * null.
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

    /**
     * Same lookup as findCachedView, sharing its viewCache.
     */
    public final View findCachedViewById(int id) {
        return findCachedView(id);
    }

    /**
     * Each comparison uses Intrinsics.areEqual, which is equals with null handled on either side.
     * Only the first matching bar moves focus to its paired EditText. A bar that matches none
     * changes no focus, but the average below is still recomputed. Example: bars at 4, 3.5, 5, 4
     * and 3 sum to 19.5, so userRating is 3.9 and the label shows 7.8.
     */
    public final void onRatingUpdated(RatingBar ratingBar) {
        // Enfocar según el RatingBar que causó el cambio
        if (Intrinsics.areEqual(ratingBar, (RatingBar) findCachedView(R.id.rbHistoria))) {
            ((EditText) findCachedView(R.id.etHistoria)).requestFocus();
        } else if (Intrinsics.areEqual(ratingBar, (RatingBar) findCachedView(R.id.rbPersonajes))) {
            ((EditText) findCachedView(R.id.etPersonajes)).requestFocus();
        } else if (Intrinsics.areEqual(ratingBar, (RatingBar) findCachedView(R.id.rbAnimacion))) {
            ((EditText) findCachedView(R.id.etAnimacion)).requestFocus();
        } else if (Intrinsics.areEqual(ratingBar, (RatingBar) findCachedView(R.id.rbDibujo))) {
            ((EditText) findCachedView(R.id.etDibujo)).requestFocus();
        } else if (Intrinsics.areEqual(ratingBar, (RatingBar) findCachedView(R.id.rbBandaSonora))) {
            ((EditText) findCachedView(R.id.etBandaSonora)).requestFocus();
        }

        // Recalcular calificación promedio
        userRating = (
                ((RatingBar) findCachedView(R.id.rbHistoria)).getRating() +
                ((RatingBar) findCachedView(R.id.rbPersonajes)).getRating() +
                ((RatingBar) findCachedView(R.id.rbAnimacion)).getRating() +
                ((RatingBar) findCachedView(R.id.rbDibujo)).getRating() +
                ((RatingBar) findCachedView(R.id.rbBandaSonora)).getRating()
        ) / 5.0f;

        // A new DecimalFormat is made on each call. #.# keeps at most one fraction digit, rounding
        // half-even, and drops a zero fraction.
        Format decimalFormat = new DecimalFormat("#.#");
        String formattedRating = decimalFormat.format(Float.valueOf(userRating * 2.0f)).toString();
        ((TextView) findCachedView(R.id.tvCalificacionUsuario)).setText(
                getString(R.string.calif_sobre_10, formattedRating)
        );
    }

}
