/*
 * Shows one of the user's own stored memories, read from the static field elemento, in a read-only
 * detail screen. onCreate does all the work in order: it hides the action bar and chooses the
 * banner by the stored role, then hides the sections that do not apply to the item type. It then
 * fills texts, ratings, image and dates from elemento, colours hashtags, records a visit through
 * SocialActions and attaches the click and touch listeners. Every view lookup goes through
 * findCachedView, which memoises results in viewCache. collapseShareMenu shares the shareMenuOpen
 * flag with its own end-of-animation callback.
 */
package com.zalnoren.diarioanime.ui.detalle_elementos;

import android.animation.Animator;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.listeners2.DispatchClickListener;
import app.listeners2.MainActionClickListener;
import androidx.appcompat.app.AppCompatActivity;
import app.callbacks2.SocialActions;
import app.detail.listeners.MemoriaTouchListener;
import app.listeners.ActionClickListener;
import app.listeners.ClickDispatcher;
import app.listeners.ClickRouter;
import app.model.LoginUserInfoFb;
import app.model2.MemoryItem;
import app.ui.AppUtils;
import com.bumptech.glide.RequestManager;
import app.admin.callbacks.UiHelpers;

import com.google.android.gms.ads.AdView;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.zalnoren.diarioanime.R;

import com.google.android.gms.ads.AdRequest;
import androidx.core.content.ContextCompat;

import java.text.DecimalFormat;
import java.util.LinkedHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import com.bumptech.glide.Glide;

public final class DetalleMemoriaUsuarioActivity extends AppCompatActivity {
    /**
     * Memory to display, read only in onCreate, so it must be assigned before this activity is
     * created; while it is null the content views keep whatever the layout defines.
     */
    public static MemoryItem elemento;
    /**
     * Lazily filled memo from view id to view, used only through findCachedView; the map is raw,
     * so every lookup result is cast at the call site.
     */
    public LinkedHashMap viewCache = new LinkedHashMap();
    /**
     * Created in onCreate and used there to record a visit on the shown memory.
     */
    public SocialActions repositorio;
    /**
     * True while the share menu is expanded; collapseShareMenu sets it false, and its animation
     * callback checks it before hiding the secondary buttons.
     */
    public boolean shareMenuOpen;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.detalle_memoria_usuario);
        // The layout supplies its own back control (ivBack), so the support action bar is hidden
        // when one exists.
        ActionBar actionBarBasico = getSupportActionBar();
        if (actionBarBasico != null) {
            actionBarBasico.hide();
        }

        SharedPreferences prefs = getSharedPreferences("SHARED_USER_INFO", Context.MODE_PRIVATE);
        // A missing USER_ROL key falls back to "Básico"; the next line also turns a stored null
        // into "Básico", so the comparison below always has a value.
        String rolUsuario = prefs.getString("USER_ROL", "Básico");
        if (rolUsuario == null) rolUsuario = "Básico";

        // Any role other than exactly "Básico" hides the banner; for "Básico" a freshly built
        // AdRequest is passed to the banner's a method.
        if (!"Básico".equals(rolUsuario)) {
            ((AdView) findCachedView(R.id.bannerView)).setVisibility(View.GONE);
        } else {
            AdRequest overlayRequest = new AdRequest.Builder().build();
            ((AdView) findCachedView(R.id.bannerView)).a(overlayRequest);
        }

        repositorio = new SocialActions();
        MemoryItem elementoItem = elemento;
        // Null-safe type check, so a missing elemento simply skips this branch; for "Manga" the
        // animation and soundtrack sections are hidden.
        if ("Manga".equals(elementoItem != null ? elementoItem.getTipoElemento() : null)) {
            ((ConstraintLayout) findCachedView(R.id.clAnimacion)).setVisibility(View.GONE);
            ((ConstraintLayout) findCachedView(R.id.clBandaSonora)).setVisibility(View.GONE);
        }
        if (elemento != null) {
            ((TextView) findCachedView(R.id.tvNombre)).setText(elemento.getNombreElemento());
            // The average is doubled and shown with at most one decimal, e.g. 3.75 becomes "7.5"
            // and 4.0 becomes "8", because "#" drops a trailing zero.
            DecimalFormat formateador = new DecimalFormat("#.#");
            ((TextView) findCachedView(R.id.tvCalifPromedio))
                    .setText(formateador.format(Float.valueOf(elemento.getCalificacionPromedio() * 2)));
            RequestManager requests = Glide.with(this);
            String uriImagenFinal = elemento.getUriimagenPersonalizada();
            // A custom image takes priority; the horizontal image is only the fallback, and the
            // placeholder shows while loading.
            if (uriImagenFinal == null) uriImagenFinal = elemento.getUriimagenHorizontal();
            requests.load(uriImagenFinal).placeholder(R.drawable.fondo_por_defecto).into((ImageView) findCachedView(R.id.ivVertical));

            ((TextView) findCachedView(R.id.tvOpinionGeneral)).setText(elemento.getOpinionGeneral());
            ((TextView) findCachedView(R.id.tvHistoria))
                    .setText(elemento.getHistoria() != null ? elemento.getHistoria() : "");
            ((TextView) findCachedView(R.id.tvPersonajes))
                    .setText(elemento.getPersonajes() != null ? elemento.getPersonajes() : "");
            ((TextView) findCachedView(R.id.tvAnimacion))
                    .setText(elemento.getAnimacion() != null ? elemento.getAnimacion() : "");
            ((TextView) findCachedView(R.id.tvDibujo))
                    .setText(elemento.getDibujo() != null ? elemento.getDibujo() : "");
            ((TextView) findCachedView(R.id.tvBandaSonora))
                    .setText(elemento.getBandaSonora() != null ? elemento.getBandaSonora() : "");
            ((TextView) findCachedView(R.id.tvComentariosPrivados))
                    .setText(elemento.getNotasPersonales() != null ? elemento.getNotasPersonales() : "");
            ((RatingBar) findCachedView(R.id.rbHistoria)).setRating(elemento.getCalifHistoria());
            ((RatingBar) findCachedView(R.id.rbPersonajes)).setRating(elemento.getCalifPersonajes());
            // Animation and soundtrack ratings are nullable, so a missing value shows as 1.0 stars
            // instead of failing on unboxing.
            RatingBar ratingBar = (RatingBar) findCachedView(R.id.rbAnimacion);
            Float califAnimacion = elemento.getCalifAnimacion();
            ratingBar.setRating(califAnimacion != null ? califAnimacion.floatValue() : 1.0F);
            ((RatingBar) findCachedView(R.id.rbDibujo)).setRating(elemento.getCalifDibujo());
            RatingBar ratingBar2 = (RatingBar) findCachedView(R.id.rbBandaSonora);
            Float califBandaSonora = elemento.getCalifBandaSonora();
            ratingBar2.setRating(califBandaSonora != null ? califBandaSonora.floatValue() : 1.0F);
            ((TextView) findCachedView(R.id.tvCantidadMeGusta))
                    .setText(String.valueOf(elemento.getMeGusta()));
            ((TextView) findCachedView(R.id.tvCantidadVisitas))
                    .setText(String.valueOf(elemento.getVisitas()));
            ((TextView) findCachedView(R.id.tvCantidadComentariosDMU))
                    .setText(getString(R.string.ir_a_comentarios, elemento.getCantComentarios()));
            ((TextView) findCachedView(R.id.tvHoraPublicacion))
                    .setText(getString(R.string.lapzo_tiempo_memorias, AppUtils.getTimeAgo(
                            this, elemento.getFechaServidor() != null ? elemento.getFechaServidor().longValue() : elemento.getFechaPublicacion())));
            // Each date line appears only when its timestamp exists; otherwise the view is removed
            // from the layout with GONE.
            if (elemento.getFechaInicio() != null) {
                TextView textView = (TextView) findCachedView(R.id.tvFechaInicio);
                Long fechaIni = elemento.getFechaInicio();
                textView.setText(getString(R.string.lo_inicie_el, AppUtils.INSTANCE.formatDateWithMonth(this, fechaIni)));
            }  else {
                ((TextView) findCachedView(R.id.tvFechaInicio)).setVisibility(View.GONE);
            }

            if (elemento.getFechaFinalizacion() != null) {
                TextView textView2 = (TextView) findCachedView(R.id.tvFechaFin);
                Long fechaFin = elemento.getFechaFinalizacion();
                textView2.setText(getString(R.string.lo_finalice_el, AppUtils.INSTANCE.formatDateWithMonth(this, fechaFin)));
            } else {
                ((TextView) findCachedView(R.id.tvFechaFin)).setVisibility(View.GONE);
            }

            String tipoElementoMemoria = elemento.getTipoElemento();
            // Films and shorts never show a start date, even when fechaInicio is set, because this
            // runs after the branch above.
            if ("Película".equals(tipoElementoMemoria) ||
                    "Corto".equals(tipoElementoMemoria)) {
                ((TextView) findCachedView(R.id.tvFechaInicio)).setVisibility(View.GONE);
            }
        }

        // This runs outside the elemento check, so with no memory it colours whatever text the
        // layout already holds.
        TextView tvOpinionGeneral = (TextView) findCachedView(R.id.tvOpinionGeneral);
        highlightHashtags(tvOpinionGeneral);

        TextView tvHistoria = (TextView) findCachedView(R.id.tvHistoria);
        highlightHashtags(tvHistoria);

        TextView tvPersonajes = (TextView) findCachedView(R.id.tvPersonajes);
        highlightHashtags(tvPersonajes);

        TextView tvAnimacion = (TextView) findCachedView(R.id.tvAnimacion);
        highlightHashtags(tvAnimacion);

        TextView tvDibujo = (TextView) findCachedView(R.id.tvDibujo);
        highlightHashtags(tvDibujo);

        TextView tvBandaSonora = (TextView) findCachedView(R.id.tvBandaSonora);
        highlightHashtags(tvBandaSonora);

        if (elemento != null) {
            SocialActions repository = repositorio;
            MemoryItem it = elemento;
            // The visitor id comes from the USER_INFO preference through UiHelpers.newInstanceOf;
            // a missing object or uid becomes "", so registerVisit always receives a non-null id.
            LoginUserInfoFb userInf = (LoginUserInfoFb) UiHelpers.newInstanceOf(LoginUserInfoFb.class, getSharedPreferences("SHARED_USER_INFO", Context.MODE_PRIVATE).getString("USER_INFO", ""));
            String currentUserId = userInf != null ? userInf.uid : null;
            if (currentUserId == null) currentUserId = "";
            repository.registerVisit(it, currentUserId);
        }

        ((ImageView) findCachedView(R.id.ivBack)).setOnClickListener(new MainActionClickListener(11, this));
        ((ConstraintLayout) findCachedView(R.id.clComentariosDMU)).setOnClickListener(new DispatchClickListener(12, this));
        ((ScrollView) findCachedView(R.id.svDetalleMemoriaUsuario)).setOnTouchListener(new MemoriaTouchListener(this));
        ((ExtendedFloatingActionButton) findCachedView(R.id.efabShare)).setOnClickListener(new ClickDispatcher(14, this));
        ((ExtendedFloatingActionButton) findCachedView(R.id.efabSharePuntuaciones)).setOnClickListener(new ActionClickListener(14, this));
        ((ExtendedFloatingActionButton) findCachedView(R.id.efabShareTodo)).setOnClickListener(new ClickRouter(12, this));
    }

    /**
     * Returns the view with this id, looking it up with findViewById only on the first request and
     * caching the hit. Example: the first call for R.id.tvNombre stores the view, and the many
     * later calls in onCreate read the map.
     */
    public final View findCachedView(int id) {
        View view = (View) viewCache.get(id);
        if (view == null) {
            view = findViewById(id);
            if (view != null) {
                viewCache.put(id, view);
            } else {
                // A failed lookup is not stored, so a later call will try findViewById again.
                return null;
            }
        }
        return view;
    }


    /**
     * Collapses the share menu: the main button is extended again, the flag is cleared first, and
     * both secondary buttons slide back to translationY 0.
     */
    public final void collapseShareMenu() {
        ((ExtendedFloatingActionButton) findCachedView(R.id.efabShare)).extend();
        this.shareMenuOpen = false;

        ((ExtendedFloatingActionButton) findCachedView(R.id.efabSharePuntuaciones)).animate().translationY(0.0f);
        ((ExtendedFloatingActionButton) findCachedView(R.id.efabShareTodo)).animate().translationY(0.0f).setListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationEnd(Animator animator) {
                // Hides the secondary buttons only if the menu is still closed when the slide
                // ends, so reopening during the animation leaves them visible.
                if (!shareMenuOpen) {
                    ((ExtendedFloatingActionButton) findCachedView(R.id.efabSharePuntuaciones)).setVisibility(View.GONE);
                    ((ExtendedFloatingActionButton) findCachedView(R.id.efabShareTodo)).setVisibility(View.GONE);
                }
            }

            @Override
            public void onAnimationRepeat(Animator animator) {
            }

            @Override
            public void onAnimationStart(Animator animator) {
            }

            @Override
            public void onAnimationCancel(Animator animator) {
            }
        });
    }


    /**
     * Recolours every hashtag in the view's current text with the accent colour and puts the text
     * back as a SpannableString. Example: "Gran #final_2" colours "#final_2".
     */
    public final void highlightHashtags(TextView textView) {
        String text = textView.getText().toString();
        SpannableString spannableString = new SpannableString(text);
        // Tags may contain only ASCII letters, digits, "_" and "-", so "#película" is coloured
        // only up to "#pel".
        Matcher matcher = Pattern.compile("#([A-Za-z0-9_-]+)").matcher(spannableString);
        while (matcher.find()) {
            int start = matcher.start();
            int end = matcher.end();
            spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.colorAccent)), start, end, 0);
        }
        textView.setText(spannableString);
    }
}
