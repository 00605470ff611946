/*
 * Shows a memory published by another user, taken from the static field elemento, together with
 * its author, counters and the viewer's own like and favourite state. onCreate picks the banner by
 * role and hides sections that the static flags or the item type rule out. It then fills the
 * views, looks up the like and favourite state in the local AppBaseDatos under a key from
 * AppUtils.buildKey, colours hashtags and records a visit. Finally it wires the listeners. The
 * author's profile opens through openAuthorProfile, and the viewer's id comes from
 * getCurrentUserId, which both onCreate and openAuthorProfile use. View lookups are memoised by
 * findCachedView.
 */
package com.zalnoren.diarioanime.ui.detalle_elementos;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.listeners2.DispatchClickListener2;
import callbacks.IndexedClickListener;
import app.listeners2.MultiScreenClickListener;
import app.listeners2.SwitchClickListener;
import app.clicks.ClickHandler;
import clicks.ScreenClickListener;
import androidx.appcompat.app.AppCompatActivity;
import app.callbacks2.SocialActions;
import app.listeners.ActionClickListener3;
import app.listeners.ClickDispatcher2;
import app.memories.FavoriteLike;
import app.memories.FavoriteLikeDao;
import app.model.LoginUserInfoFb;
import app.model2.MemoryItem;
import app.ui.AppUtils;
import com.bumptech.glide.RequestManager;
import app.admin.callbacks.UiHelpers;

import com.google.android.gms.ads.AdView;
import com.zalnoren.diarioanime.R;
import com.zalnoren.diarioanime.base_datos.AppBaseDatos;

import com.google.android.gms.ads.AdRequest;
import androidx.core.content.ContextCompat;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

import java.text.DecimalFormat;
import java.util.LinkedHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import com.bumptech.glide.Glide;

public final class DetalleMemoriasComunidadActivity extends AppCompatActivity {
    /**
     * Memory to display; it must be assigned before this activity starts, because onCreate and
     * openAuthorProfile read it directly.
     */
    public static MemoryItem elemento;
    /**
     * When true, onCreate hides the like section; it defaults to true, so a caller must clear it
     * to show liking.
     */
    public static boolean hideLikeButton = true;
    /**
     * Map from view id to view, filled on demand by findCachedView.
     */
    public LinkedHashMap<Integer, View> viewCache;
    public SocialActions repositorio;
    /**
     * Assigned in onCreate; the icon updaters do nothing while it is still null.
     */
    public AppBaseDatos database;
    /**
     * When true, onCreate hides the favourite section; unlike hideLikeButton it defaults to false.
     */
    public static boolean hideFavoriteButton;

    public DetalleMemoriasComunidadActivity() {
        super();
        viewCache = new LinkedHashMap<>();
    }

    /**
     * Same lookup as findCachedView, kept under a second name.
     */
    public final View findCachedViewById(int id) {
        return findCachedView(id);
    }

    public final AppBaseDatos getDatabase() {
        return database;
    }

    /**
     * Returns the view for the id, calling findViewById only on the first request. Misses are not
     * stored, so a later call looks again.
     */
    public final View findCachedView(int id) {
        View view = viewCache.get(id);
        if (view == null) {
            view = findViewById(id);
            if (view != null) {
                viewCache.put(id, view);
            } else {
                return null;
            }
        }
        return view;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.detalle_memoria_comunidad);
        ActionBar actionBarBasico = getSupportActionBar();
        if (actionBarBasico != null) {
            actionBarBasico.hide();
        }

        SharedPreferences prefs = getSharedPreferences("SHARED_USER_INFO", Context.MODE_PRIVATE);
        // A missing USER_ROL key, or a stored null, counts as "Básico", the only role that
        // receives a banner request; every other role hides the banner.
        String rolUsuario = prefs.getString("USER_ROL", "Básico");
        if (rolUsuario == null) rolUsuario = "Básico";
        if (!"Básico".equals(rolUsuario)) {
            ((AdView) findCachedView(R.id.bannerView)).setVisibility(View.GONE);
        } else {
            AdRequest.Builder overlayBuilder = new AdRequest.Builder();
            AdRequest overlayRequest = overlayBuilder.build();
            ((AdView) findCachedView(R.id.bannerView)).a(overlayRequest);
        }
        repositorio = new SocialActions();
        // The database must be set before updateFavoriteIcon and updateLikeIcon run further down,
        // or both would silently skip.
        database = AppBaseDatos.getInstance(this);

        MemoryItem elementoItem = elemento;
        // For "Manga" the animation and soundtrack sections are hidden; a null elemento skips this
        // branch.
        if ("Manga".equals(elementoItem != null ? elementoItem.getTipoElemento() : null)) {
            ((ConstraintLayout) findCachedView(R.id.clAnimacion)).setVisibility(View.GONE);
            ((ConstraintLayout) findCachedView(R.id.clBandaSonora)).setVisibility(View.GONE);
        }
        if (hideLikeButton) {
            ((ConstraintLayout) findCachedView(R.id.clMeGusta)).setVisibility(View.GONE);
        }
        if (hideFavoriteButton) {
            ((ConstraintLayout) findCachedView(R.id.clFavorito)).setVisibility(View.GONE);
        }
        if (elemento != null) {
            ((TextView) findCachedView(R.id.tvNombre)).setText(elemento.getNombreElemento());
            TextView textView = (TextView) findCachedView(R.id.tvCantMeGusta);
            // The count both selects the plural form and fills the placeholder, so 1 picks the
            // singular text and 5 the plural.
            String textoMeGusta = getResources().getQuantityString(R.plurals.me_gusta_contador, elemento.getMeGusta(), elemento.getMeGusta());
            textView.setText(textoMeGusta);
            TextView textView2 = (TextView) findCachedView(R.id.tvCantComentarios);
            String numeroComentarios = getResources().getQuantityString(R.plurals.cantidad_comentarios, elemento.getCantComentarios(), elemento.getCantComentarios());
            textView2.setText(numeroComentarios);
            ((TextView) findCachedView(R.id.tvNombreUsuario)).setText(elemento.getNombreUsuario());
            DecimalFormat formateador = new DecimalFormat("#.#");
            ((TextView) findCachedView(R.id.tvCalifPromedio))
                    .setText(formateador.format(Float.valueOf(elemento.getCalificacionPromedio() * 2)));
            RequestManager requests = Glide.with(this);
            String uriImagenFinal = elemento.getUriimagenPersonalizada();
            // The custom image is preferred; the horizontal image is only used when no custom one
            // is set.
            if (uriImagenFinal == null) uriImagenFinal = elemento.getUriimagenHorizontal();
            requests.load(uriImagenFinal).placeholder(R.drawable.fondo_por_defecto).into((ImageView) findCachedView(R.id.ivHorizontal));
            RequestManager requests2 = Glide.with(this);
            String uriImagenPerfil = elemento.getUrifotoUsuario();
            // The author's photo is cropped to a circle and fades in once loaded.
            requests2.load(uriImagenPerfil).transition(DrawableTransitionOptions.withCrossFade()).circleCrop().into((ImageView) findCachedView(R.id.ivPerfilUsuario));
            ((TextView) findCachedView(R.id.tvOpinionGeneral)).setText(elemento.getOpinionGeneral());
            ((TextView) findCachedView(R.id.tvHistoria))
                    .setText(elemento.getHistoria() != null ? elemento.getHistoria() : "");
            ((TextView) findCachedView(R.id.tvPersonajes))
                    .setText(elemento.getPersonajes() != null ? elemento.getPersonajes() : "");
            ((TextView) findCachedView(R.id.tvAnimacion))
                    .setText(elemento.getAnimacion() != null ? elemento.getAnimacion() : "");
            ((TextView) findCachedView(R.id.tvDibujo))
                    .setText(elemento.getDibujo() != null ? elemento.getDibujo() : "");
            TextView textView3 = (TextView) findCachedView(R.id.tvBandaSonora);
            String bandaSonora = elemento.getBandaSonora();
            textView3.setText(bandaSonora != null ? bandaSonora : "");
            ((RatingBar) findCachedView(R.id.rbHistoria))
                    .setRating(elemento.getCalifHistoria());
            ((RatingBar) findCachedView(R.id.rbPersonajes))
                    .setRating(elemento.getCalifPersonajes());
            RatingBar ratingBarValue = (RatingBar) findCachedView(R.id.rbAnimacion);
            Float califAnimacion = elemento.getCalifAnimacion();
            // The animation and soundtrack ratings are nullable and fall back to 1.0 stars; the
            // other ratings are set as returned.
            ratingBarValue.setRating(califAnimacion != null ? califAnimacion.floatValue() : 1.0F);
            ((RatingBar) findCachedView(R.id.rbDibujo))
                    .setRating(elemento.getCalifDibujo());
            RatingBar ratingBarValue2 = (RatingBar) findCachedView(R.id.rbBandaSonora);
            Float calificacionBandaSonora = elemento.getCalifBandaSonora();
            ratingBarValue2.setRating(calificacionBandaSonora != null ? calificacionBandaSonora.floatValue() : 1.0F);
            // Like and favourite rows are stored per author uid, item name and type, so both
            // lookups below use the same key.
            String key = AppUtils.buildKey(elemento.getUidusuario(), elemento.getNombreElemento(), elemento.getTipoElemento());
            updateFavoriteIcon(key);
            updateLikeIcon(key);
            TextView textView4 = (TextView) findCachedView(R.id.tvHoraPublicacion);
            Long fechaServerMemory = elemento.getFechaServidor();
            // Relative time uses the server timestamp when present and falls back to the
            // publication time.
            textView4.setText(AppUtils.getTimeAgo(this,  fechaServerMemory != null ? fechaServerMemory.longValue() : elemento.getFechaPublicacion()));
            ((TextView) findCachedView(R.id.tvCantidadComentariosDMC))
                    .setText(getString(R.string.ir_a_comentarios, elemento.getCantComentarios()));

            TextView tvOpinionGeneral = (TextView) findCachedView(R.id.tvOpinionGeneral);
            // Hashtag colouring happens here, inside the elemento check, after the texts have been
            // set; an empty review text yields no spans.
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
        }
        if (elemento != null) {
            SocialActions repository = repositorio;
            MemoryItem it = elemento;
            // The visit is recorded under the viewer's id, or "" when no user info is stored.
            repository.registerVisit(it, getCurrentUserId());
        }
        ((ImageView) findCachedView(R.id.ivBack)).setOnClickListener(new ScreenClickListener(16, this));
        ((ImageView) findCachedView(R.id.ivMas)).setOnClickListener(new ClickHandler(17, this));
        ((ImageView) findCachedView(R.id.ivPerfilUsuario)).setOnClickListener(new ClickDispatcher2(13, this));
        ((TextView) findCachedView(R.id.tvNombreUsuario)).setOnClickListener(new ActionClickListener3(12, this));
        ((ConstraintLayout) findCachedView(R.id.clFavorito)).setOnClickListener(new MultiScreenClickListener(this, 12));
        ((ConstraintLayout) findCachedView(R.id.clMeGusta)).setOnClickListener(new SwitchClickListener(11, this));
        ((TextView) findCachedView(R.id.tvCantComentarios)).setOnClickListener(new IndexedClickListener(12, this));
        ((ConstraintLayout) findCachedView(R.id.clComentariosDMC)).setOnClickListener(new DispatchClickListener2(12, this));
    }

    /**
     * Opens the public profile of the memory's author, passing the uid through the static
     * perfilUid field. Nothing happens when there is no memory or author uid, or when the author
     * is the current viewer.
     */
    public final void openAuthorProfile() {
        String uidUsuario;
        MemoryItem it = elemento;
        if (it != null && (uidUsuario = it.getUidusuario()) != null &&
                !getCurrentUserId().equals(uidUsuario)) {
            DetallePerfilPublicoUsuarioActivity.perfilUid = uidUsuario;
            startActivity(new Intent(this, DetallePerfilPublicoUsuarioActivity.class));
        }
    }

    /**
     * Builds a LoginUserInfoFb from the USER_INFO preference (empty string when absent) and
     * returns its uid. A missing object or uid gives "", so callers can compare it without null
     * checks.
     */
    public final String getCurrentUserId() {
        LoginUserInfoFb userInf = (LoginUserInfoFb) UiHelpers.newInstanceOf(LoginUserInfoFb.class, getSharedPreferences("SHARED_USER_INFO", Context.MODE_PRIVATE).getString("USER_INFO", ""));
        String s = userInf != null ? userInf.uid : null;
        if (s == null) s = "";
        return s;
    }

    /**
     * Reads the stored like state for the key and sets the heart icon and label colour: filled
     * icon and accent colour when liked, outline icon and normal text colour otherwise.
     */
    public final void updateLikeIcon(String key) {
        AppBaseDatos appBaseDatos = database;
        if (appBaseDatos != null) {
            FavoriteLikeDao favoriteLikeDao = appBaseDatos.favoriteLikeDao();
            if (favoriteLikeDao != null) {
                FavoriteLike fav = favoriteLikeDao.findByPath(key);
                // With no stored row for this key, the icon and label keep their current look.
                if (fav != null) {
                    if (fav.liked) {
                        ((ImageView) findCachedView(R.id.ivMeGustaMemComunidad))
                                .setBackground(ContextCompat.getDrawable(this, R.drawable.ic_like_filled_black));
                        ((TextView) findCachedView(R.id.labelMeGusta))
                                .setTextColor(ContextCompat.getColor(this, R.color.colorAccent));
                    } else {
                        ((ImageView) findCachedView(R.id.ivMeGustaMemComunidad))
                                .setBackground(ContextCompat.getDrawable(this, R.drawable.ic_like_black));
                        ((TextView) findCachedView(R.id.labelMeGusta))
                                .setTextColor(ContextCompat.getColor(this, R.color.text_color));
                    }
                }
            }
        }
    }


    /**
     * Does for the favourite icon and label what updateLikeIcon does for the like state, using the
     * favourite flag of the same stored row; with no row the views stay as they are.
     */
    public final void updateFavoriteIcon(String key) {
        AppBaseDatos appBaseDatos = database;
        if (appBaseDatos != null) {
            FavoriteLikeDao favoriteLikeDao = appBaseDatos.favoriteLikeDao();
            if (favoriteLikeDao != null) {
                FavoriteLike fav = favoriteLikeDao.findByPath(key);
                if (fav != null) {
                    if (fav.favorite) {
                        ((ImageView) findCachedView(R.id.ivFavorito))
                                .setBackground(ContextCompat.getDrawable(this, R.drawable.ic_favorito_lleno_accent));
                        ((TextView) findCachedView(R.id.labelFavoritos))
                                .setTextColor(ContextCompat.getColor(this, R.color.colorAccent));
                    } else {
                        ((ImageView) findCachedView(R.id.ivFavorito))
                                .setBackground(ContextCompat.getDrawable(this, R.drawable.ic_favorito_vacio));
                        ((TextView) findCachedView(R.id.labelFavoritos))
                                .setTextColor(ContextCompat.getColor(this, R.color.text_color));
                    }
                }
            }
        }
    }

    /**
     * Recolours each "#tag" made of ASCII letters, digits, "_" or "-" in the accent colour and
     * sets the text back as a span. Example: "Me gustó #op-1!" colours "#op-1".
     */
    public final void highlightHashtags(TextView textView) {
        String text = textView.getText().toString();
        SpannableString spannableString = new SpannableString(text);
        Matcher matcher = Pattern.compile("#([A-Za-z0-9_-]+)").matcher(spannableString);
        while (matcher.find()) {
            int start = matcher.start();
            int end = matcher.end();
            spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.colorAccent)), start, end, 0);
        }
        textView.setText(spannableString);
    }


}
