/*
 * Runs a form for adding or editing a short movie entry and sending it to an uploader.
 * onCreateView builds a new LibraryEntryUploader and a state node that calls back into this
 * fragment. onViewCreated wires a click listener to each image, text field and add button, and in
 * modo 1 copies the static obj_pelicula_corto_fb into the fields. Choosing the save item checks
 * the fields in a fixed order, disables the form, builds a ShortMovie from the fields and starts
 * one of two upload calls; onStateChanged3 or a caught exception enables the form again. The
 * static fields elementType, obj_pelicula_corto_fb, puedeEditar and modo are shared by every
 * instance, and one result launcher serves both the search screen and the image chooser, with
 * imageTarget telling which of them the next result answers.
 */
package com.zalnoren.diarioanime.admin.agregar_elementos;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.o_2;
import androidx.fragment.app.r_2;

import app.admin.callbacks.StoreHelpers;
import app.admin.callbacks.UiHelpers;
import app.adapters.FlexboxAdapter;
import app.callbacks2.LibraryEntryUploader;
import app.callbacks3.ResultDispatcher;
import app.listeners.ActionClickListener;
import app.listeners.ActionClickListener3;
import app.listeners.ClickDispatcher2;
import app.listeners.ClickRouter;
import app.listeners.ContextClickDispatcher;
import app.listeners2.ActivityClickListener;
import app.listeners2.MainActionClickListener;
import app.listeners2.MultiActionClickListener;
import app.listeners2.MultiScreenClickListener;
import app.listeners2.SecondaryActionClickListener;
import app.listeners2.SwitchClickListener;
import app.listeners2.SwitchClickListener2;
import app.listeners2.SwitchClickListener3;
import app.listeners2.SwitchClickListener4;
import app.listeners2.SwitchClickListener5;
import app.listeners2.ViewClickDispatcher;
import app.listeners2.ViewClickDispatcher2;
import app.listeners2.ClickHandler2;
import app.model.LoginUserInfoFb;
import app.model2.ShortMovie;
import app.ui.ActivityStateNode;
import app.ui.AppUtils;
import app.util.ErrorDialog;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.zalnoren.diarioanime.R;
import com.zalnoren.diarioanime.admin.ListadoBuscarElementoAdminActivity;

import text.StringOps;
import resultcontracts.IntentResultContract;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Objects;
import com.bumptech.glide.Glide;

/**
 * Registers itself in onCreateView as the listener of the next node of its own ActivityStateNode,
 * and that node is handed to every upload call.
 */
public final class AgregarPeliculaCortoFragment extends o_2 implements ActivityStateNode.OnActivityStateListener {

    /**
     * Static and shared by all instances: passed to both upload calls, and written to the search
     * activity's static listType before the search screen starts.
     */
    public static int elementType = 11;

    /**
     * The stored entry that this form fills from and takes ratings and contributor data from. It
     * is read without a null check, so it must be set before an opening in modo 1 and whenever
     * isDefaultState is false during a save.
     */
    public static ShortMovie obj_pelicula_corto_fb;

    /**
     * Handed to uploadMovieImages for every user except the two fixed ids. onCreateView sets it
     * again on each opening, so a value left over from an earlier instance only lasts while modo
     * is 1.
     */
    public static boolean puedeEditar = true;

    /**
     * Static switch shared by every instance. With 1, onViewCreated fills the form from
     * obj_pelicula_corto_fb, isDefaultState turns false and buildPelicula copies the stored
     * ratings and contributor. It is also the flag sent with addMovieEntry for the two fixed ids.
     */
    public static int modo = 2;

    /**
     * Replaced by a new uploader on each onCreateView, so a form whose view is created again does
     * not reuse the uploader from before.
     */
    public LibraryEntryUploader repositorio;

    /**
     * Created in onCreateView and passed with each upload, so the uploader can report back to this
     * fragment through the node's listener.
     */
    public ActivityStateNode stateListenerClass;

    public FlexboxAdapter helper;

    // Views already looked up, keyed by their id
    public LinkedHashMap viewCache = new LinkedHashMap<>();

    /**
     * Tells which request the next launcher result answers. The search path sets it to 2 and
     * openImagePicker or setImageTarget set it to the caller's type, each time before a launch.
     */
    public int imageTarget = 2;

    /**
     * Starts as Uri.EMPTY in the constructor, and the save refuses to go on while it still equals
     * Uri.EMPTY. fillForm replaces it with the stored cover, and buildPelicula stores its
     * toString.
     */
    public Uri uriimagenPortada;

    /**
     * Works like the cover URI: Uri.EMPTY until an image is set, a reason to block the save, and
     * stored by buildPelicula as a string.
     */
    public Uri uriimage_horizontal;

    /**
     * The value 1 makes ratings start at zero outside modo 1 (see isDefaultState). In this class
     * it is only ever set to 1.
     */
    public int defaultState = 1;

    /**
     * Passed to both upload calls. The code shown changes it only once: onViewCreated sets it to
     * false after filling the form in modo 1.
     */
    public boolean imagenPortadaDefault = true;

    /**
     * Passed to both upload calls next to the cover flag and changed in the same place,
     * onViewCreated in modo 1.
     */
    public boolean imagenHorizontalDefault = true;

    /**
     * Created once in the constructor with a ResultDispatcher and an IntentResultContract. Every
     * launch goes through its method a, both the search screen and the image chooser.
     */
    public final r_2 imagePickerLauncher;

    /**
     * Gives static access to obj_pelicula_corto_fb. fillForm and buildPelicula read the entry only
     * through this class, so the field has a single read path.
     */
    public static final class MenuItem_native_entry {
        public static ShortMovie getObj_pelicula_corto_fb() {
            return AgregarPeliculaCortoFragment.obj_pelicula_corto_fb;
        }
    }

    @Override
    public final void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // onOptionsItemSelected handles the items from this menu with ids miSave and miSearch.
        inflater.inflate(R.menu.search_without_searchview_and_save_menu, menu);
    }

    /**
     * The steps run in this order: k0, then a new uploader, then a new state node with this
     * fragment on its next node, then the edit flag, and only then the layout. The layout is
     * inflated with attachToRoot false, so the container only supplies layout parameters and the
     * returned view is not yet added.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.k0();
        // A new uploader on every view creation keeps the save path from reusing one that belonged
        // to an earlier view of this fragment.
        this.repositorio = new LibraryEntryUploader();
        (this.stateListenerClass = new ActivityStateNode()).getOrCreateNext().listener = this;
        // These two fixed user ids lose the edit flag. It is static, so any other user gets it
        // back here, unless the review queue (modo 1) turned it off for this opening.
        if (Objects.equals(this.getUserId(), "gJzJPtXucaQ14ga2sZv10M94QYo2") || Objects.equals(this.getUserId(), "bYniNEEfkta1uGqzH3uRS1tX9gm2")) {
            puedeEditar = false;
        } else if (modo != 1) {
            puedeEditar = true;
        }

        // Views are looked up later through findViewCached and the cache starts empty for this
        // layout, because K clears it.
        View v = inflater.inflate(R.layout.agregar_pc, container, false);
        return v;
    }

    @Override
    public final void K() {
        K = true;
        this.viewCache.clear();
    }

    /**
     * Returns true for every item id, so the event always counts as handled. Id 16908332 goes to
     * onBackPressed, miSave runs the checks and the upload, and miSearch opens the search screen.
     */
    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id != 16908332) {
            if (id == R.id.miSave) {
                // Stays true only while every check so far has passed. Each later check runs only
                // while it is true, so the user sees one message at a time. For example, with the
                // director and the genre both empty, only the director error is set and the genre
                // field is left unmarked.
                boolean block = true;

                if (String.valueOf(((TextInputEditText) this.findViewCached(R.id.tietNombre)).getText()).length() == 0) {
                    ((TextInputEditText) this.findViewCached(R.id.tietNombre)).setError(this.getString(R.string.ingrese_nombre));
                    block = false;
                }

                if (block) {
                    String nombre = String.valueOf(((TextInputEditText) this.findViewCached(R.id.tietNombre)).getText());
                    boolean hasForbidden = false;
                    // Stops at the first character that StringOps rejects. For a five-letter name
                    // whose third character is rejected, the loop ends after three steps with
                    // hasForbidden true.
                    for (int i = 0; i < nombre.length(); i++) {
                        if (StringOps.isForbiddenCharacter(nombre.charAt(i))) {
                            hasForbidden = true;
                            break;
                        }
                    }

                    if (hasForbidden) {
                        ((TextInputEditText) this.findViewCached(R.id.tietNombre)).setError(this.getString(R.string.alertaCaracteresProhibidos));
                        block = false;
                    }
                }

                // Uri.EMPTY is the value the constructor sets, so this check stops a save for
                // which no cover was ever set, neither by a pick nor by fillForm.
                if (block && Objects.equals(this.uriimagenPortada, Uri.EMPTY)) {
                    Context context = this.g0();
                    String message = this.getString(R.string.seleccione_portada);
                    AppUtils.showCustomToast(context, 1, message, 80, 0);
                    block = false;
                }

                // Besides a cover image, the save also needs the cover URL text. Each one has its
                // own message.
                if (block && String.valueOf(((TextInputEditText) this.findViewCached(R.id.tietURLImagenVertical)).getText()).length() == 0) {
                    ((TextInputEditText) this.findViewCached(R.id.tietURLImagenVertical)).setError(this.getString(R.string.url_necesario));
                    block = false;
                }

                if (block && Objects.equals(this.uriimage_horizontal, Uri.EMPTY)) {
                    Context context = this.g0();
                    String message = this.getString(R.string.seleccione_imagen_horizontal);
                    AppUtils.showCustomToast(context, 1, message, 80, 0);
                    block = false;
                }

                if (block && String.valueOf(((TextInputEditText) this.findViewCached(R.id.tietURLImagenHorizontal)).getText()).length() == 0) {
                    ((TextInputEditText) this.findViewCached(R.id.tietURLImagenHorizontal)).setError(this.getString(R.string.url_necesario));
                    block = false;
                }

                if (block && String.valueOf(((TextInputEditText) this.findViewCached(R.id.tietDirector)).getText()).length() == 0) {
                    ((TextInputEditText) this.findViewCached(R.id.tietDirector)).setError(this.getString(R.string.indique_director));
                    block = false;
                }

                if (block && String.valueOf(((TextInputEditText) this.findViewCached(R.id.tietGenero)).getText()).length() == 0) {
                    ((TextInputEditText) this.findViewCached(R.id.tietGenero)).setError(this.getString(R.string.ingrese_genero));
                    block = false;
                }

                if (block && String.valueOf(((TextInputEditText) this.findViewCached(R.id.tietEstudio)).getText()).length() == 0) {
                    ((TextInputEditText) this.findViewCached(R.id.tietEstudio)).setError(this.getString(R.string.indique_estudio_productora));
                    block = false;
                }

                if (block && String.valueOf(((TextInputEditText) this.findViewCached(R.id.tietSinopsis)).getText()).length() == 0) {
                    ((TextInputEditText) this.findViewCached(R.id.tietSinopsis)).setError(this.getString(R.string.sinopsis_vacia));
                    block = false;
                }

                // getUserName gives empty text when no user is stored or the user has no display
                // name, so both cases show the no-session dialog.
                if (block && this.getUserName().length() == 0) {
                    ErrorDialog dialog = new ErrorDialog();
                    Context context = this.g0();
                    String titulo = this.getString(R.string.titulo_no_sesion_iniciada);
                    String mensaje = this.getString(R.string.mensaje_no_sesion_iniciada);
                    dialog.show(14, context, titulo, mensaje);
                    block = false;
                }

                // When isNetworkAvailable returns false, nothing at all happens: no message is
                // shown and the form stays enabled.
                if (block && AppUtils.isNetworkAvailable(this.g0())) {
                    // false here means busy: the progress bar shows and the listed inputs are
                    // disabled until onStateChanged3 or the catch below calls setLoading(true).
                    this.setLoading(false);

                    try {
                        // The two fixed accounts upload with the mode flag, everyone else with the edit flag
                        if (!Objects.equals(this.getUserId(), "gJzJPtXucaQ14ga2sZv10M94QYo2") && !Objects.equals(this.getUserId(), "bYniNEEfkta1uGqzH3uRS1tX9gm2")) {
                            // buildPelicula runs inside the try, so an exception it throws is
                            // handled by the catch below just as a failure in the upload call is.
                            this.repositorio.uploadMovieImages(this.g0(), this.buildPelicula(), elementType, this.defaultState,
                                    this.imagenPortadaDefault, this.imagenHorizontalDefault, puedeEditar, this.stateListenerClass);
                        } else {
                            this.repositorio.addMovieEntry(this.g0(), this.buildPelicula(), elementType, this.defaultState,
                                    this.imagenPortadaDefault, this.imagenHorizontalDefault, modo, this.stateListenerClass);
                        }
                    } catch (Exception e) {
                        // A failure while building or starting the upload is printed to
                        // standard output, reported, and the form is unlocked again.
                        String message = e.getMessage();
                        System.out.println(message);
                        // Enables the form again, because the upload call that would have led to
                        // onStateChanged3 did not complete.
                        this.setLoading(true);
                        AppUtils.showCustomToast(this.g0(), 1, this.getString(R.string.error_ocurrio_error), 80, 0);
                    }
                }
            } else if (id == R.id.miSearch) {
                // listType is a static on the search activity, so it is written before the intent
                // starts and not passed in the intent.
                ListadoBuscarElementoAdminActivity.listType = elementType;
                // The same launcher serves both the search screen and the image chooser.
                // imageTarget records which request the next result answers, so it is set
                // before launching.
                this.imageTarget = 2;
                Intent intent = new Intent(this.g0(), ListadoBuscarElementoAdminActivity.class);
                // The search screen and the image chooser use the same launcher, so imageTarget,
                // set just above, is what tells their results apart.
                this.imagePickerLauncher.a(intent);
            }
        } else {
            // The item with id 16908332 is not handled as a form action; it is passed to
            // onBackPressed.
            this.f0().onBackPressed();
        }

        // The true result also covers ids that no branch above matches.
        return true;
    }

    /**
     * Every listener receives this fragment and a number, and the same listener type is never
     * attached to two views. The form is filled only after all listeners are set, and only here,
     * because findViewCached needs the created view.
     */
    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        ((ImageView) this.findViewCached(R.id.ivPortada)).setOnClickListener(new ContextClickDispatcher(this, 1));
        ((ConstraintLayout) this.findViewCached(R.id.clEditarImagen)).setOnClickListener(new ClickRouter(2, this));
        ((ImageView) this.findViewCached(R.id.ivImagenHorizontal)).setOnClickListener(new MultiActionClickListener(2, this));
        ((ConstraintLayout) this.findViewCached(R.id.clEditarImagenHorizontal)).setOnClickListener(new app.listeners2.ClickHandler(2, this));
        ((TextInputEditText) this.findViewCached(R.id.tietCreador)).setOnClickListener(new ViewClickDispatcher(2, this));
        ((TextInputEditText) this.findViewCached(R.id.tietCreador2)).setOnClickListener(new SwitchClickListener2(2, this));
        ((ImageButton) this.findViewCached(R.id.ibtnAgregarCreador2)).setOnClickListener(new ClickHandler2(2, this));
        ((TextInputEditText) this.findViewCached(R.id.tietDirector)).setOnClickListener(new SwitchClickListener3(2, this));
        ((TextInputEditText) this.findViewCached(R.id.tietDirector2)).setOnClickListener(new SwitchClickListener4(2, this));
        ((TextInputEditText) this.findViewCached(R.id.tietDirector3)).setOnClickListener(new app.listeners.ActionClickListener2(3, this));
        ((TextInputEditText) this.findViewCached(R.id.tietDirector4)).setOnClickListener(new app.listeners.DispatchClickListener(1, this));
        ((TextInputEditText) this.findViewCached(R.id.tietDirector5)).setOnClickListener(new SwitchClickListener5(0, this));
        ((TextInputEditText) this.findViewCached(R.id.tietDirector6)).setOnClickListener(new ActivityClickListener(0, this));
        ((TextInputEditText) this.findViewCached(R.id.tietDirector7)).setOnClickListener(new ViewClickDispatcher2(0, this));
        ((TextInputEditText) this.findViewCached(R.id.tietDirector8)).setOnClickListener(new SecondaryActionClickListener(0, this));
        ((ImageButton) this.findViewCached(R.id.ibtnAgregarDirector2)).setOnClickListener(new MainActionClickListener(1, this));
        ((ImageButton) this.findViewCached(R.id.ibtnAgregarDirector3)).setOnClickListener(new app.listeners2.DispatchClickListener(2, this));
        ((ImageButton) this.findViewCached(R.id.ibtnAgregarDirector4)).setOnClickListener(new app.listeners2.ActionClickListener2(2, this));
        ((ImageButton) this.findViewCached(R.id.ibtnAgregarDirector5)).setOnClickListener(new app.listeners.ClickDispatcher(3, this));
        ((ImageButton) this.findViewCached(R.id.ibtnAgregarDirector6)).setOnClickListener(new ActionClickListener(2, this));
        ((ImageButton) this.findViewCached(R.id.ibtnAgregarDirector7)).setOnClickListener(new app.clicks.ClickDispatcher(3, this));
        ((ImageButton) this.findViewCached(R.id.ibtnAgregarDirector8)).setOnClickListener(new app.clicks.ClickHandler(4, this));
        ((TextInputEditText) this.findViewCached(R.id.tietGenero)).setOnClickListener(new ClickDispatcher2(3, this));
        ((TextInputEditText) this.findViewCached(R.id.tietContenido)).setOnClickListener(new ActionClickListener3(2, this));
        ((TextInputEditText) this.findViewCached(R.id.tietEstudio)).setOnClickListener(new MultiScreenClickListener(this, 2));
        ((TextInputEditText) this.findViewCached(R.id.tietEstudio2)).setOnClickListener(new SwitchClickListener(2, this));
        ((ImageButton) this.findViewCached(R.id.ibtnAgregarEstudio2)).setOnClickListener(new app.listeners2.ClickDispatcher(2, this));
        ((TextInputEditText) this.findViewCached(R.id.tietFechEstreno)).setOnClickListener(new app.listeners2.DispatchClickListener2(2, this));
        // In modo 1 the fields come from obj_pelicula_corto_fb, and both image flags turn false,
        // so every later upload from this form sends false for them.
        if (modo == 1) {
            this.fillForm();
            this.defaultState = 1;
            this.imagenPortadaDefault = false;
            this.imagenHorizontalDefault = false;
        }

    }

    /**
     * Returns the view with this id under the root held in M, or null when M is null or has no
     * such id. Only hits are cached, so a miss is looked up again on the next call.
     */
    // The names the form's click listeners use for findViewCached
    public final View _$_findCachedViewById(int id) {
        return findViewCached(id);
    }

    public final View findCachedView(int id) {
        return findViewCached(id);
    }

    /**
     * Callers cast the result and use it at once, so they rely on the id being present in the
     * current layout. A null return would fail at the caller, not here.
     */
    public final View findViewCached(int id) {
        LinkedHashMap cache = this.viewCache;
        View view = (View) cache.get(id);
        if (view == null) {
            View root = this.M;
            if (root == null) {
                return null;
            }

            View found;
            if ((found = root.findViewById(id)) == null) {
                return null;
            }

            view = found;
            // Because only found views are stored, a null from get always means not yet looked up,
            // and never means known to be absent.
            cache.put(id, found);
        }

        return view;
    }

    /**
     * Builds a ShortMovie from the current field text and the two image URIs. Optional fields
     * whose text is empty become null; for example, a blank second studio is stored as null and
     * not as empty text. The name, director, genre, studio, synopsis and horizontal URL are taken
     * through String.valueOf as they stand. Ratings and contributor data depend on isDefaultState.
     * Called only from the save path, after the checks.
     */
    public final ShortMovie buildPelicula() {
        String nombre = StoreHelpers.getTrimmedText((TextInputEditText) this.findViewCached(R.id.tietNombre));
        String alternativo1Texto = StoreHelpers.getTrimmedText((TextInputEditText) this.findViewCached(R.id.tietNombreAlternativo1));
        String nombre_alternativo_1 = alternativo1Texto.length() == 0 ? null : alternativo1Texto;
        String alternativo2Texto = StoreHelpers.getTrimmedText((TextInputEditText) this.findViewCached(R.id.tietNombreAlternativo2));
        String nombre_alternativo_2 = alternativo2Texto.length() == 0 ? null : alternativo2Texto;
        String alternativo3Texto = StoreHelpers.getTrimmedText((TextInputEditText) this.findViewCached(R.id.tietNombreAlternativo3));
        String nombre_alternativo_3 = alternativo3Texto.length() == 0 ? null : alternativo3Texto;
        // The save checks have already ensured this URI is not Uri.EMPTY, so the stored string
        // comes from a picked or loaded image.
        String uriimagenPortada = this.uriimagenPortada.toString();
        String urlimagenPortada = StoreHelpers.getTrimmedText((TextInputEditText) this.findViewCached(R.id.tietURLImagenVertical));
        String uriimagenHorizontal = this.uriimage_horizontal.toString();
        String urlimagenHorizontal = String.valueOf(((TextInputEditText) this.findViewCached(R.id.tietURLImagenHorizontal)).getText());
        String creadorTexto = StoreHelpers.getTrimmedText((TextInputEditText) this.findViewCached(R.id.tietCreador));
        String creador = creadorTexto.length() == 0 ? null : creadorTexto;
        String creador2Texto = StoreHelpers.getTrimmedText((TextInputEditText) this.findViewCached(R.id.tietCreador2));
        String creador2 = creador2Texto.length() == 0 ? null : creador2Texto;
        String director = String.valueOf(((TextInputEditText) this.findViewCached(R.id.tietDirector)).getText());
        String director2 = StoreHelpers.getTrimmedText((TextInputEditText) this.findViewCached(R.id.tietDirector2));
        if (director2.length() == 0) {
            director2 = null;
        }
        String director3Texto = StoreHelpers.getTrimmedText((TextInputEditText) this.findViewCached(R.id.tietDirector3));
        String director3 = director3Texto.length() == 0 ? null : director3Texto;
        String director4Texto = StoreHelpers.getTrimmedText((TextInputEditText) this.findViewCached(R.id.tietDirector4));
        String director4 = director4Texto.length() == 0 ? null : director4Texto;
        String director5Texto = StoreHelpers.getTrimmedText((TextInputEditText) this.findViewCached(R.id.tietDirector5));
        String director5 = director5Texto.length() == 0 ? null : director5Texto;
        String director6Texto = StoreHelpers.getTrimmedText((TextInputEditText) this.findViewCached(R.id.tietDirector6));
        String director6 = director6Texto.length() == 0 ? null : director6Texto;
        String director7Texto = StoreHelpers.getTrimmedText((TextInputEditText) this.findViewCached(R.id.tietDirector7));
        String director7 = director7Texto.length() == 0 ? null : director7Texto;
        String director8Texto = StoreHelpers.getTrimmedText((TextInputEditText) this.findViewCached(R.id.tietDirector8));
        String director8 = director8Texto.length() == 0 ? null : director8Texto;
        String genero = String.valueOf(((TextInputEditText) this.findViewCached(R.id.tietGenero)).getText());
        String contenidoTexto = String.valueOf(((TextInputEditText) this.findViewCached(R.id.tietContenido)).getText());
        String contenido = contenidoTexto.length() == 0 ? null : contenidoTexto;
        String estudio = String.valueOf(((TextInputEditText) this.findViewCached(R.id.tietEstudio)).getText());
        String estudio2Texto = StoreHelpers.getTrimmedText((TextInputEditText) this.findViewCached(R.id.tietEstudio2));
        String estudio2 = estudio2Texto.length() == 0 ? null : estudio2Texto;
        long fechaMillis;
        // An empty release date field is stored as 0L, which is also the value that fillForm shows
        // as empty text.
        if (String.valueOf(((TextInputEditText) this.findViewCached(R.id.tietFechEstreno)).getText()).length() > 0) {
            String fecha_estreno = String.valueOf(((TextInputEditText) this.findViewCached(R.id.tietFechEstreno)).getText());
            // Expects day/month/year with four-digit years; for example "05/03/2020" gives 5 March
            // 2020 at midnight in the device's default time zone. SimpleDateFormat is lenient by
            // default, so "31/02/2020" gives 2 March 2020 and is not rejected.
            DateFormat formatter = new SimpleDateFormat("dd/MM/yyyy", Locale.US);
            Date date;

            try {
                date = formatter.parse(fecha_estreno);
            } catch (ParseException e) {
                e.printStackTrace();
                date = null;
            }

            // Gives milliseconds since the epoch, which is the form in which fillForm reads the
            // date back.
            fechaMillis = date.getTime();
        } else {
            fechaMillis = 0L;
        }

        Long fecha_estrenoL = fechaMillis;
        String informacionTexto = StoreHelpers.getTrimmedText((TextInputEditText) this.findViewCached(R.id.tietInformacion));
        String informacion = informacionTexto.length() == 0 ? null : informacionTexto;
        String sinopsis = String.valueOf(((TextInputEditText) this.findViewCached(R.id.tietSinopsis)).getText());
        // While defaultState is 1 outside modo 1, every rating and the vote count start at zero.
        // Otherwise they are copied from obj_pelicula_corto_fb so that saving keeps them, and in
        // that case the object must be non-null.
        float calificacion_total = this.isDefaultState()
                ? 0.0F
                : MenuItem_native_entry.getObj_pelicula_corto_fb().getCalificacionPromedio();
        // Every rating below uses the same choice as the one above: zero for a new entry, or the
        // stored value, so that a save does not wipe the votes already gathered.
        float calificacion_promedio_negativo = this.isDefaultState()
                ? 0.0F
                : MenuItem_native_entry.getObj_pelicula_corto_fb().getCalificacionPromedioNegativo();
        float calificacion_promedio_acumulativa = this.isDefaultState()
                ? 0.0F
                : MenuItem_native_entry.getObj_pelicula_corto_fb().getCalifPromedioAcumulativa();
        int contador_votos = this.isDefaultState()
                ? 0
                : MenuItem_native_entry.getObj_pelicula_corto_fb().getContadorVotos();
        float calif_historia = this.isDefaultState() ? 0.0F : MenuItem_native_entry.getObj_pelicula_corto_fb().getCalifHistoria();
        float calif_animacion = this.isDefaultState() ? 0.0F : MenuItem_native_entry.getObj_pelicula_corto_fb().getCalifAnimacion();
        float calif_dibujo = this.isDefaultState() ? 0.0F : MenuItem_native_entry.getObj_pelicula_corto_fb().getCalifDibujo();
        float calif_personajes = this.isDefaultState() ? 0.0F : MenuItem_native_entry.getObj_pelicula_corto_fb().getCalifPersonajes();
        float calif_banda_sonora = this.isDefaultState() ? 0.0F : MenuItem_native_entry.getObj_pelicula_corto_fb().getCalifBandaSonora();
        float calif_historia_acumulativa = this.isDefaultState()
                ? 0.0F
                : MenuItem_native_entry.getObj_pelicula_corto_fb().getCalifHistoriaAcumulativa();
        float calif_animacion_acumulativa = this.isDefaultState()
                ? 0.0F
                : MenuItem_native_entry.getObj_pelicula_corto_fb().getCalifAnimacionAcumulativa();
        float calif_dibujo_acumulativa = this.isDefaultState()
                ? 0.0F
                : MenuItem_native_entry.getObj_pelicula_corto_fb().getCalifDibujoAcumulativa();
        float calif_personajes_acumulativa = this.isDefaultState()
                ? 0.0F
                : MenuItem_native_entry.getObj_pelicula_corto_fb().getCalifPersonajesAcumulativa();
        float calif_banda_sonora_acumulativa = this.isDefaultState()
                ? 0.0F
                : MenuItem_native_entry.getObj_pelicula_corto_fb().getCalifBandaSonoraAcumulativa();
        // A new entry outside modo 1 is credited to the signed-in user's display name. Otherwise
        // the stored contributor is kept, which needs obj_pelicula_corto_fb to be non-null.
        String colaborador = this.isDefaultState() && modo != 1
                ? this.getUserName()
                : MenuItem_native_entry.getObj_pelicula_corto_fb().getColaborador();
        String urlcolaborador;
        if (this.isDefaultState() && modo != 1) {
            // Reads the same stored user record as getUserName and getUserId; each call reads the
            // preferences and builds the object again.
            LoginUserInfoFb user_info = (LoginUserInfoFb) UiHelpers.newInstanceOf(
                    LoginUserInfoFb.class,
                    this.g0().getSharedPreferences("SHARED_USER_INFO", Context.MODE_PRIVATE).getString("USER_INFO", "")
            );
            // With no stored user or no photo this is empty text.
            Object photoUrl = user_info != null ? user_info.photoUrl : null;
            urlcolaborador = photoUrl != null ? String.valueOf(photoUrl) : "";
        } else {
            urlcolaborador = MenuItem_native_entry.getObj_pelicula_corto_fb().getUriimagenColaborador();
        }

        // The arguments are positional, so their order must follow ShortMovie's constructor
        // exactly. Two String arguments in swapped places would still compile but land in the
        // wrong fields.
        return new ShortMovie(
                nombre,
                nombre_alternativo_1,
                nombre_alternativo_2,
                nombre_alternativo_3,
                uriimagenPortada,
                urlimagenPortada,
                uriimagenHorizontal,
                urlimagenHorizontal,
                creador,
                creador2,
                director,
                director2,
                director3,
                director4,
                director5,
                director6,
                director7,
                director8,
                genero,
                contenido,
                5,
                estudio,
                estudio2,
                fecha_estrenoL,
                informacion,
                sinopsis,
                calificacion_total,
                calificacion_promedio_negativo,
                calificacion_promedio_acumulativa,
                contador_votos,
                calif_historia,
                calif_animacion,
                calif_dibujo,
                calif_personajes,
                calif_banda_sonora,
                calif_historia_acumulativa,
                calif_animacion_acumulativa,
                calif_dibujo_acumulativa,
                calif_personajes_acumulativa,
                calif_banda_sonora_acumulativa,
                colaborador,
                urlcolaborador);
    }

    /**
     * Copies obj_pelicula_corto_fb into the form; the entry must be non-null and the view must
     * exist. Optional single fields get empty text in place of null. Each extra creator, director
     * and studio row is shown only when its value is present: for example, with director3 set and
     * director4 null, tilDirector3 is visible and tilDirector4 is gone.
     */
    public final void fillForm() {
        ShortMovie dato = MenuItem_native_entry.getObj_pelicula_corto_fb();
        if (modo == 1) {
            this.defaultState = 1;
        }

        ((TextInputEditText) this.findViewCached(R.id.tietNombre)).setText(dato.getNombre());
        String nombreAlternativo1 = dato.getNombreAlternativo1();
        String vacio = "";
        ((TextInputEditText) this.findViewCached(R.id.tietNombreAlternativo1)).setText(nombreAlternativo1 == null ? "" : nombreAlternativo1);
        String nombreAlternativo2 = dato.getNombreAlternativo2();
        ((TextInputEditText) this.findViewCached(R.id.tietNombreAlternativo2)).setText(nombreAlternativo2 == null ? "" : nombreAlternativo2);
        String nombreAlternativo3 = dato.getNombreAlternativo3();
        ((TextInputEditText) this.findViewCached(R.id.tietNombreAlternativo3)).setText(nombreAlternativo3 == null ? "" : nombreAlternativo3);
        String creador = dato.getCreador();
        ((TextInputEditText) this.findViewCached(R.id.tietCreador)).setText(creador == null ? "" : creador);
        // A hidden row also gets empty text, so a later save of that row gives null through
        // buildPelicula's empty-to-null rule.
        if (dato.getCreador2() == null) {
            ((TextInputEditText) this.findViewCached(R.id.tietCreador2)).setText("");
            ((TextInputLayout) this.findViewCached(R.id.tilCreador2)).setVisibility(View.GONE);
        } else {
            ((TextInputEditText) this.findViewCached(R.id.tietCreador2)).setText(dato.getCreador2());
            ((TextInputLayout) this.findViewCached(R.id.tilCreador2)).setVisibility(View.VISIBLE);
        }

        ((TextInputEditText) this.findViewCached(R.id.tietDirector)).setText(dato.getDirector());
        if (dato.getDirector2() == null) {
            ((TextInputEditText) this.findViewCached(R.id.tietDirector2)).setText("");
            ((TextInputLayout) this.findViewCached(R.id.tilDirector2)).setVisibility(View.GONE);
        } else {
            ((TextInputEditText) this.findViewCached(R.id.tietDirector2)).setText(dato.getDirector2());
            ((TextInputLayout) this.findViewCached(R.id.tilDirector2)).setVisibility(View.VISIBLE);
        }

        if (dato.getDirector3() == null) {
            ((TextInputEditText) this.findViewCached(R.id.tietDirector3)).setText("");
            ((TextInputLayout) this.findViewCached(R.id.tilDirector3)).setVisibility(View.GONE);
        } else {
            ((TextInputEditText) this.findViewCached(R.id.tietDirector3)).setText(dato.getDirector3());
            ((TextInputLayout) this.findViewCached(R.id.tilDirector3)).setVisibility(View.VISIBLE);
        }

        if (dato.getDirector4() == null) {
            ((TextInputEditText) this.findViewCached(R.id.tietDirector4)).setText("");
            ((TextInputLayout) this.findViewCached(R.id.tilDirector4)).setVisibility(View.GONE);
        } else {
            ((TextInputEditText) this.findViewCached(R.id.tietDirector4)).setText(dato.getDirector4());
            ((TextInputLayout) this.findViewCached(R.id.tilDirector4)).setVisibility(View.VISIBLE);
        }

        if (dato.getDirector5() == null) {
            ((TextInputEditText) this.findViewCached(R.id.tietDirector5)).setText("");
            ((TextInputLayout) this.findViewCached(R.id.tilDirector5)).setVisibility(View.GONE);
        } else {
            ((TextInputEditText) this.findViewCached(R.id.tietDirector5)).setText(dato.getDirector5());
            ((TextInputLayout) this.findViewCached(R.id.tilDirector5)).setVisibility(View.VISIBLE);
        }

        if (dato.getDirector6() == null) {
            ((TextInputEditText) this.findViewCached(R.id.tietDirector6)).setText("");
            ((TextInputLayout) this.findViewCached(R.id.tilDirector6)).setVisibility(View.GONE);
        } else {
            ((TextInputEditText) this.findViewCached(R.id.tietDirector6)).setText(dato.getDirector6());
            ((TextInputLayout) this.findViewCached(R.id.tilDirector6)).setVisibility(View.VISIBLE);
        }

        if (dato.getDirector7() == null) {
            ((TextInputEditText) this.findViewCached(R.id.tietDirector7)).setText("");
            ((TextInputLayout) this.findViewCached(R.id.tilDirector7)).setVisibility(View.GONE);
        } else {
            ((TextInputEditText) this.findViewCached(R.id.tietDirector7)).setText(dato.getDirector7());
            ((TextInputLayout) this.findViewCached(R.id.tilDirector7)).setVisibility(View.VISIBLE);
        }

        if (dato.getDirector8() == null) {
            ((TextInputEditText) this.findViewCached(R.id.tietDirector8)).setText("");
            ((TextInputLayout) this.findViewCached(R.id.tilDirector8)).setVisibility(View.GONE);
        } else {
            ((TextInputEditText) this.findViewCached(R.id.tietDirector8)).setText(dato.getDirector8());
            ((TextInputLayout) this.findViewCached(R.id.tilDirector8)).setVisibility(View.VISIBLE);
        }

        ((TextInputEditText) this.findViewCached(R.id.tietGenero)).setText(dato.getGenero());
        ((TextInputEditText) this.findViewCached(R.id.tietContenido)).setText(dato.getContenido());
        ((TextInputEditText) this.findViewCached(R.id.tietEstudio)).setText(dato.getEstudio());
        if (dato.getEstudio2() == null) {
            ((TextInputEditText) this.findViewCached(R.id.tietEstudio2)).setText("");
            ((TextInputLayout) this.findViewCached(R.id.tilEstudio2)).setVisibility(View.GONE);
        } else {
            ((TextInputEditText) this.findViewCached(R.id.tietEstudio2)).setText(dato.getEstudio2());
            ((TextInputLayout) this.findViewCached(R.id.tilEstudio2)).setVisibility(View.VISIBLE);
        }

        Long fechaEstreno = dato.getFechaEstreno();
        // A missing or zero release date is shown as empty text, which the save stores as 0L.
        String fechaTexto = "";
        // The null check comes before the comparison, so a missing date never gets unboxed.
        if (fechaEstreno != null && fechaEstreno != 0L) {
            Date date = new Date(fechaEstreno);
            SimpleDateFormat format = new SimpleDateFormat(" dd/MM/yyyy", Locale.US);
            fechaTexto = format.format(date);
        }
        ((TextInputEditText) this.findViewCached(R.id.tietFechEstreno)).setText(fechaTexto);
        String informacion = dato.getInformacion();
        ((TextInputEditText) this.findViewCached(R.id.tietInformacion)).setText(informacion != null ? informacion : vacio);
        ((TextInputEditText) this.findViewCached(R.id.tietSinopsis)).setText(dato.getSinopsis());
        // Replacing the Uri.EMPTY set by the constructor lets the save's image checks pass without
        // a new pick.
        this.uriimagenPortada = Uri.parse(dato.getUriimagenPortada());
        this.uriimage_horizontal = Uri.parse(dato.getUriimagenHorizontal());
        ((TextInputEditText) this.findViewCached(R.id.tietURLImagenVertical)).setText(dato.getUrlimagenPortada());
        ((TextInputEditText) this.findViewCached(R.id.tietURLImagenHorizontal)).setText(dato.getUrlimagenHorizontal());
        // Glide ties each load to this fragment, and the placeholder shows while the image loads.
        Glide.with(this).load(dato.getUriimagenPortada())
                .placeholder(R.drawable.default_vertical_image)
                .into((ImageView) this.findViewCached(R.id.ivPortada));
        Glide.with(this).load(dato.getUriimagenHorizontal())
                .placeholder(R.drawable.fondo_por_defecto)
                .into((ImageView) this.findViewCached(R.id.ivImagenHorizontal));
    }

    /**
     * Used both by the no-session check and for crediting a new entry. It returns empty text and
     * never null.
     */
    public final String getUserName() {
        LoginUserInfoFb user_info = (LoginUserInfoFb) UiHelpers.newInstanceOf(
                LoginUserInfoFb.class,
                this.g0().getSharedPreferences("SHARED_USER_INFO", Context.MODE_PRIVATE).getString("USER_INFO", ""
                )
        );
        String displayName;
        if (user_info != null) {
            displayName = user_info.displayName;
        } else {
            displayName = null;
        }

        return displayName != null ? displayName : "";
    }

    /**
     * Returns null when no user is stored. Objects.equals with null is false for both fixed ids,
     * so such a user takes the uploadMovieImages path and keeps the edit flag.
     */
    public final String getUserId() {
        LoginUserInfoFb user_info = (LoginUserInfoFb) UiHelpers
                .newInstanceOf(
                        LoginUserInfoFb.class,
                        this.g0().getSharedPreferences("SHARED_USER_INFO", Context.MODE_PRIVATE).getString("USER_INFO", "")
                );
        return user_info != null ? user_info.uid : null;
    }

    /**
     * The argument means "enable": true hides the progress bar and enables the listed views, and
     * false shows the bar and disables them. Views not named here keep their state either way.
     */
    public final void setLoading(boolean isLoading) {
        this.findViewCached(R.id.pbPelicula).setVisibility(isLoading ? View.GONE : View.VISIBLE);
        this.findViewCached(R.id.ivPortada).setEnabled(isLoading);
        this.findViewCached(R.id.clEditarImagen).setEnabled(isLoading);
        this.findViewCached(R.id.tietURLImagenVertical).setEnabled(isLoading);
        this.findViewCached(R.id.ivImagenHorizontal).setEnabled(isLoading);
        this.findViewCached(R.id.clEditarImagenHorizontal).setEnabled(isLoading);
        this.findViewCached(R.id.tietURLImagenHorizontal).setEnabled(isLoading);
        this.findViewCached(R.id.tietNombre).setEnabled(isLoading);
        this.findViewCached(R.id.tietNombreAlternativo1).setEnabled(isLoading);
        this.findViewCached(R.id.tietNombreAlternativo2).setEnabled(isLoading);
        this.findViewCached(R.id.tietNombreAlternativo3).setEnabled(isLoading);
        this.findViewCached(R.id.tietCreador).setEnabled(isLoading);
        this.findViewCached(R.id.tietCreador2).setEnabled(isLoading);
        this.findViewCached(R.id.ibtnAgregarCreador2).setEnabled(isLoading);
        this.findViewCached(R.id.tietDirector).setEnabled(isLoading);
        this.findViewCached(R.id.tietDirector2).setEnabled(isLoading);
        this.findViewCached(R.id.tietDirector3).setEnabled(isLoading);
        this.findViewCached(R.id.tietDirector4).setEnabled(isLoading);
        this.findViewCached(R.id.tietDirector5).setEnabled(isLoading);
        this.findViewCached(R.id.tietDirector6).setEnabled(isLoading);
        this.findViewCached(R.id.tietDirector7).setEnabled(isLoading);
        this.findViewCached(R.id.tietDirector8).setEnabled(isLoading);
        this.findViewCached(R.id.ibtnAgregarDirector2).setEnabled(isLoading);
        this.findViewCached(R.id.ibtnAgregarDirector3).setEnabled(isLoading);
        this.findViewCached(R.id.ibtnAgregarDirector4).setEnabled(isLoading);
        this.findViewCached(R.id.ibtnAgregarDirector5).setEnabled(isLoading);
        this.findViewCached(R.id.ibtnAgregarDirector6).setEnabled(isLoading);
        this.findViewCached(R.id.ibtnAgregarDirector7).setEnabled(isLoading);
        this.findViewCached(R.id.ibtnAgregarDirector8).setEnabled(isLoading);
        this.findViewCached(R.id.tietGenero).setEnabled(isLoading);
        this.findViewCached(R.id.tietContenido).setEnabled(isLoading);
        this.findViewCached(R.id.tietEstudio).setEnabled(isLoading);
        this.findViewCached(R.id.tietEstudio2).setEnabled(isLoading);
        this.findViewCached(R.id.tietDirector).setEnabled(isLoading);
        this.findViewCached(R.id.tietDirector2).setEnabled(isLoading);
        this.findViewCached(R.id.ibtnAgregarDirector2).setEnabled(isLoading);
        this.findViewCached(R.id.ibtnAgregarDirector3).setEnabled(isLoading);
        this.findViewCached(R.id.tietFechEstreno).setEnabled(isLoading);
        this.findViewCached(R.id.tietSinopsis).setEnabled(isLoading);
    }

    @Override
    public final void onStateChanged3() {
        // This fragment is the listener set in onCreateView; this callback does nothing but enable
        // the form again.
        this.setLoading(true);
    }

    // An entry opened from the review queue (modo 1) keeps the ratings it carries
    public final boolean isDefaultState() {
        // For example, defaultState 1 with modo 2 gives true, so ratings start at zero; with modo
        // 1 it gives false whatever defaultState is.
        return this.defaultState == 1 && modo != 1;
    }

    /**
     * Opens a system chooser for any image type through the shared launcher.
     */
    // The names the form's click listeners use for openImagePicker, the launcher and its target
    public final void startRequest(int type) {
        openImagePicker(type);
    }

    /**
     * Lets a listener choose which request the next result answers without starting a launch.
     */
    public final void setImageTarget(int type) {
        this.imageTarget = type;
    }

    /**
     * Gives listeners the same launcher that this fragment uses, so their launches are answered by
     * the same ResultDispatcher.
     */
    public final r_2 getImageLauncher() {
        return this.imagePickerLauncher;
    }

    /**
     * Asks for any image through a chooser titled with the seleccione_imagen string. imageTarget
     * is set before the launch so that the result for this request carries the caller's type.
     */
    public final void openImagePicker(int type) {
        Intent intent = new Intent();
        intent.setType("image/*");
        intent.setAction("android.intent.action.GET_CONTENT");
        this.imageTarget = type;
        this.imagePickerLauncher.a(Intent.createChooser(intent, this.getString(R.string.seleccione_imagen)));
    }

    public AgregarPeliculaCortoFragment() {
        super();
        // Both URIs start as Uri.EMPTY, the value the save checks treat as no image.
        this.uriimagenPortada = Uri.EMPTY;
        this.uriimage_horizontal = Uri.EMPTY;
        IntentResultContract contract = new IntentResultContract();
        this.imagePickerLauncher = (r_2) this.e0(new ResultDispatcher(2, this), contract);
    }

}
