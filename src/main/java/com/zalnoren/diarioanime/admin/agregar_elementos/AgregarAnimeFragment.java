/*
 * Turns an admin form into an AnimeFb and saves it through LibraryEntryUploader. onCreateView
 * registers the fragment on an ActivityStateNode and sets keepEditingEnabled from the logged-in
 * user id. onViewCreated fills the fields from the static editingAnime when there is one, then
 * attaches the click and touch listeners. The save item in O checks the fields in a fixed order,
 * disables the form and hands buildAnimeFromForm's result to addAnimeEntry or uploadAnimeImages;
 * onStateChanged3 later hides the progress bar and shows the keep-editing button. P keeps an
 * unsaved form as JSON in shared preferences.
 */
package com.zalnoren.diarioanime.admin.agregar_elementos;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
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
import android.widget.ProgressBar;

import androidx.activity.result.contract.ActivityResultContracts;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.o_2;
import androidx.fragment.app.r_2;

import actions.AddDirector2ClickListener;
import actions.ClickHandler;

import app.listeners.ActionClickListener2;
import app.listeners.ActionClickListener3;
import clicks.AddDirector4ClickListener;
import app.listeners.ClickDispatcher;
import app.listeners.ClickDispatcher3;
import app.listeners.ClickRouter;
import app.listeners.ClickRouter2;
import clicks.Director4ClickListener;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.zalnoren.diarioanime.R;
import com.zalnoren.diarioanime.admin.ListadoBuscarElementoAdminActivity;

import app.ui.ActivityStateNode;
import app.ui.AppUtils;
import app.ui.DatePickerFragment;
import app.ui.UserSessionKt;


import kotlin.text.StringsKt;

import app.admin.callbacks.DelegatingCallback;
import app.admin.callbacks.StoreHelpers;
import app.admin.callbacks.UiHelpers;

import com.google.gson.Gson;

import text.StringOps;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Objects;
import java.util.Set;

import app.listeners2.ActionClickListener;
import listeners.AddStudio3ClickListener;
import app.listeners2.ClickDispatcher2;
import app.listeners2.ClickHandler2;
import app.listeners2.DateSetListener2;
import listeners.Director2ClickListener;
import app.listeners2.DispatchClickListener;
import app.listeners2.DispatchClickListener2;
import app.listeners2.DispatchClickListener3;
import app.listeners2.FragmentClickListener;
import app.listeners2.LastEmissionTouchListener;
import app.listeners2.MainActionClickListener;
import app.listeners2.MultiActionClickListener;
import app.listeners2.MultiScreenClickListener;
import app.listeners2.ReleaseDateTouchListener;
import listeners.Studio2ClickListener;
import app.listeners2.SwitchClickListener;
import app.listeners2.SwitchClickListener2;
import app.listeners2.SwitchClickListener3;
import app.listeners2.SwitchClickListener4;
import app.listeners2.ViewClickDispatcher;

import app.model2.AnimeFb;
import app.adapters.FlexboxAdapter;

import app.callbacks2.LibraryEntryUploader;

import app.model.LoginUserInfoFb;

import app.util.ErrorDialog;
import com.bumptech.glide.Glide;

public final class AgregarAnimeFragment extends o_2 implements ActivityStateNode.OnActivityStateListener {
    /**
     * The anime loaded into the form. When it is set, onViewCreated fills the fields from it, and
     * buildAnimeFromForm copies its ratings, contributor and contributor photo unless the entry is
     * new. Being static, it outlives this fragment, so a value from one opening is still there at
     * the next unless something replaces it.
     */
    public static AnimeFb editingAnime;
    /**
     * Starts true and is set false in onCreateView for the two listed account ids, and by the
     * review queue before it opens the form with editMode 1. Any other opening sets it back to true.
     */
    public static boolean keepEditingEnabled = true;
    public static int initialMode = 2;
    /**
     * Value 1 makes onViewCreated keep formState at 1 even while loading editingAnime, and still
     * makes buildAnimeFromForm copy ratings and contributor from editingAnime. On save, the listed
     * accounts pass this value to addAnimeEntry, while the others pass keepEditingEnabled in the
     * same position.
     */
    public static int editMode = 2;
    /**
     * Created anew in every onCreateView; both save paths in O go through it.
     */
    public LibraryEntryUploader repositorio;
    /**
     * The fragment sets itself as listener on the node from getOrCreateNext, and this node goes to
     * the uploader with every save.
     */
    public ActivityStateNode stateListener;
    /**
     * Target number recorded for the next launcher result: pickImage stores its argument here, and
     * the search menu item sets 0 before it opens the search list through the same launcher.
     */
    public int selectedImageTarget;
    /**
     * Set only by onSaveFinished. Once true, P writes null instead of the form as temporary data.
     */
    public boolean saveFinished;
    /**
     * Views found by id, filled lazily by findCachedViewById and emptied in K.
     */
    public LinkedHashMap<Integer, View> viewCache;
    /**
     * Starts as Uri.EMPTY, which the save check rejects until an image is set. fillFormFromAnime
     * parses it from editingAnime, and buildAnimeFromForm stores its trimmed string form.
     */
    public Uri verticalImageUri;
    /**
     * Same rules as verticalImageUri, for the second image and its own save check.
     */
    public Uri horizontalImageUri;
    /**
     * When this is 1 outside editMode 1, buildAnimeFromForm starts every rating at zero and credits
     * the logged-in user. Otherwise those fields are copied from editingAnime.
     */
    public int formState;
    /**
     * Both flags start true and are set false whenever onViewCreated loads an anime; each save
     * passes them to the uploader unchanged.
     */
    public boolean keepEditingFlag;
    public boolean keepEditingFlag2;
    /**
     * Built once in the constructor from a DelegatingCallback on this fragment and the
     * StartActivityForResult contract. The image chooser and the search list both go through it,
     * so selectedImageTarget is how their results are told apart.
     */
    public final r_2 imagePickerLauncher;
    /**
     * Chips of the open genre or content sheet; the sheet's close listener reads the picked ones
     * from it.
     */
    public FlexboxAdapter adapterHelper;
    /**
     * Fields that already carry a ClearIconWatcher, so showDatePicker adds at most one per field;
     * K empties it along with the view cache.
     */
    private final Set<View> clearIconFields = new HashSet<>();

    /**
     * Defaults of a new entry: no images chosen, formState 1, which makes buildAnimeFromForm start
     * the ratings at zero and credit the logged-in user, and both keep-editing flags on.
     */
    public AgregarAnimeFragment() {
        this.viewCache = new LinkedHashMap<>();
        this.verticalImageUri = Uri.EMPTY;
        this.horizontalImageUri = Uri.EMPTY;
        this.formState = 1;
        this.keepEditingFlag = true;
        this.keepEditingFlag2 = true;
        this.imagePickerLauncher = (r_2) this.e0(new DelegatingCallback(this), new ActivityResultContracts.StartActivityForResult());
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.k0();
        this.repositorio = new LibraryEntryUploader();
        // A fresh uploader and state node are made for every created view, so listeners registered
        // on an earlier node are not reused.
        this.stateListener = new ActivityStateNode();
        this.stateListener.getOrCreateNext().listener = this;
        // The two listed account ids switch keepEditingEnabled off, and any other account
        // switches it on again unless the review queue opened the form. The same ids pick
        // addAnimeEntry over uploadAnimeImages when saving.
        if (Objects.equals(UserSessionKt.getUserId(this.g0()), "ADMIN_UID_PLACEHOLDER_1")
                || Objects.equals(UserSessionKt.getUserId(this.g0()), "ADMIN_UID_PLACEHOLDER_2")) {
            keepEditingEnabled = false;
        } else if (editMode != 1) {
            keepEditingEnabled = true;
        }
        return inflater.inflate(R.layout.agregar_anime, container, false);
    }

    @Override
    public final void K() {
        // same as running the superclass implementation
        this.K = true;
        // Cached views belong to the view tree they were found in, so the cache is cleared here
        // and later lookups search again. Clearing clearIconFields as well lets showDatePicker
        // attach a watcher to the fields of a new view tree.
        this.viewCache.clear();
        this.clearIconFields.clear();
    }

    @Override
    public final void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Supplies the miSave and miSearch items that O handles.
        inflater.inflate(R.menu.search_without_searchview_and_save_menu, menu);
    }

    @Override
    public final boolean O(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                this.f0().onBackPressed();
                break;
            case R.id.miSave:
                // error stays true unless every check below passes. The chain stops at the first
                // failing check, which only marks that field or shows a toast, so one message
                // appears per tap.
                boolean error = true;
                // The name is checked untrimmed here, so a name made only of spaces passes this
                // check.
                if (String.valueOf(((TextInputEditText) this.findCachedViewById(R.id.tietNombre)).getText()).length() == 0) {
                    ((TextInputEditText) this.findCachedViewById(R.id.tietNombre)).setError(this.getString(R.string.ingrese_nombre_anime));
                } else {
                    String textToCheck = String.valueOf(((TextInputEditText) this.findCachedViewById(R.id.tietNombre)).getText());
                    boolean hasSpecialCharacters = false;
                    // The name is rejected if any one of its characters is forbidden. The scan
                    // stops at the first flagged character.
                    for (int index = 0; index < textToCheck.length(); index++) {
                        if (StringOps.esCaracterProhibido(textToCheck.charAt(index))) {
                            hasSpecialCharacters = true;
                            break;
                        }
                    }
                    if (hasSpecialCharacters) {
                        ((TextInputEditText) this.findCachedViewById(R.id.tietNombre)).setError(this.getString(R.string.alertaCaracteresProhibidos));
                    } else if (String.valueOf(((TextInputEditText) this.findCachedViewById(R.id.tietGenero)).getText()).length() == 0) {
                        ((TextInputEditText) this.findCachedViewById(R.id.tietGenero)).setError(this.getString(R.string.ingrese_genero));
                    } else if (String.valueOf(((TextInputEditText) this.findCachedViewById(R.id.tietDemografia)).getText()).length() == 0) {
                        ((TextInputEditText) this.findCachedViewById(R.id.tietDemografia)).setError(this.getString(R.string.error_campo_vacio));
                    } else if (String.valueOf(((TextInputEditText) this.findCachedViewById(R.id.tietEstudio)).getText()).length() == 0) {
                        ((TextInputEditText) this.findCachedViewById(R.id.tietEstudio)).setError(this.getString(R.string.ingrese_nombre_estudio));
                    } else if (String.valueOf(((TextInputEditText) this.findCachedViewById(R.id.tietDirector)).getText()).length() == 0) {
                        ((TextInputEditText) this.findCachedViewById(R.id.tietDirector)).setError(this.getString(R.string.ingrese_nombre_director));
                    } else if (String.valueOf(((TextInputEditText) this.findCachedViewById(R.id.tietFechaLanzamiento)).getText()).length() == 0) {
                        ((TextInputEditText) this.findCachedViewById(R.id.tietFechaLanzamiento)).setError(this.getString(R.string.ingrese_fecha_lanzamiento));
                    } else if (this.getEstadoEmisionCode() == 2 && String.valueOf(((TextInputEditText) this.findCachedViewById(R.id.tietUltimaEmision)).getText()).length() == 0) {
                        ((TextInputEditText) this.findCachedViewById(R.id.tietUltimaEmision)).setError(this.getString(R.string.error_ultima_fecha_emision));
                    } else if (String.valueOf(((TextInputEditText) this.findCachedViewById(R.id.tietSinopsis)).getText()).length() == 0) {
                        ((TextInputEditText) this.findCachedViewById(R.id.tietSinopsis)).setError(this.getString(R.string.sinopsis_vacia));
                    } else if (Objects.equals(this.verticalImageUri, Uri.EMPTY)) {
                        // The image checks come after the text fields: the vertical image must
                        // have been chosen before its URL field is checked, and then the same for
                        // the horizontal image.
                        AppUtils.showCustomToast(this.g0(), 1, this.getString(R.string.seleccione_portada_anime), 80, 0);
                    } else if (String.valueOf(((TextInputEditText) this.findCachedViewById(R.id.tietURLImagenVertical)).getText()).length() == 0) {
                        ((TextInputEditText) this.findCachedViewById(R.id.tietURLImagenVertical)).setError(this.getString(R.string.url_necesario));
                    } else if (Objects.equals(this.horizontalImageUri, Uri.EMPTY)) {
                        AppUtils.showCustomToast(this.g0(), 1, this.getString(R.string.seleccione_imagen_horizontal), 80, 0);
                    } else if (String.valueOf(((TextInputEditText) this.findCachedViewById(R.id.tietURLImagenHorizontal)).getText()).length() == 0) {
                        ((TextInputEditText) this.findCachedViewById(R.id.tietURLImagenHorizontal)).setError(this.getString(R.string.url_necesario));
                    } else {
                        // The user info stored under USER_INFO in SHARED_USER_INFO is turned into
                        // a LoginUserInfoFb by UiHelpers.newInstanceOf, reading an empty string
                        // when nothing is stored.
                        LoginUserInfoFb loginUserInfo = (LoginUserInfoFb) UiHelpers.newInstanceOf(LoginUserInfoFb.class,
                                this.g0().getSharedPreferences("SHARED_USER_INFO", Context.MODE_PRIVATE).getString("USER_INFO", ""));
                        String displayName = loginUserInfo != null ? loginUserInfo.displayName : null;
                        // Only a displayName that is present and empty blocks the save here with
                        // the no-session dialog; a null displayName or no user info at all goes on
                        // to the remaining checks.
                        if (displayName != null && displayName.length() == 0) {
                            new ErrorDialog().show(14, this.g0(), this.getString(R.string.titulo_no_sesion_iniciada),
                                    this.getString(R.string.mensaje_no_sesion_iniciada));
                        } else if (String.valueOf(((TextInputEditText) this.findCachedViewById(R.id.tietEstado)).getText()).length() == 0) {
                            // An empty status field makes getEstadoEmisionCode return 3, not 2, so
                            // the last-emission check earlier in the chain never applies to it;
                            // this toast catches it instead.
                            AppUtils.showCustomToast(this.g0(), 1, this.getString(R.string.seleccione_estado_anime), 80, 0);
                        } else if (String.valueOf(((TextInputEditText) this.findCachedViewById(R.id.tietDirector)).getText()).length() == 0) {
                            AppUtils.showCustomToast(this.g0(), 1, this.getString(R.string.seleccione_director_para_continuar), 80, 0);
                        } else {
                            error = false;
                        }
                    }
                }

                // Nothing is saved when a check failed or when AppUtils.isNetworkAvailable returns
                // false, and in the second case this method shows no message.
                if (error || !AppUtils.isNetworkAvailable(this.g0())) {
                    break;
                }
                // Inputs are locked and the progress bar shown before the upload starts. After a
                // successful call they stay locked: onSaveFinished only hides the bar and shows
                // the keep-editing button, while the catch below unlocks them.
                this.setFormEnabled(false);
                try {
                    // the two listed accounts take a different save path
                    if (!Objects.equals(UserSessionKt.getUserId(this.g0()), "ADMIN_UID_PLACEHOLDER_1")
                            && !Objects.equals(UserSessionKt.getUserId(this.g0()), "ADMIN_UID_PLACEHOLDER_2")) {
                        // Both calls get the same built entry, formState, keep-editing flags and
                        // stateListener; they differ only in the method and in the last flag,
                        // keepEditingEnabled here and editMode for the listed accounts.
                        this.repositorio.uploadAnimeImages(this.g0(), this.buildAnimeFromForm(), this.formState,
                                this.keepEditingFlag, this.keepEditingFlag2, keepEditingEnabled, this.stateListener);
                    } else {
                        this.repositorio.addAnimeEntry(this.g0(), this.buildAnimeFromForm(), this.formState,
                                this.keepEditingFlag, this.keepEditingFlag2, editMode, this.stateListener);
                    }
                } catch (Exception exception) {
                    // An exception thrown while building the entry, such as NumberFormatException
                    // from the episode count, is printed and shown, and the fields are enabled again.
                    System.out.println(exception.getMessage());
                    this.setFormEnabled(true);
                    AppUtils.showCustomToast(this.g0(), 1, String.valueOf(exception.getMessage()), 80, 0);
                }
                break;
            case R.id.miSearch:
                // listType is a static of the search activity, so it is set before the intent goes
                // out; that activity then sees 9. The result is delivered to the launcher's
                // DelegatingCallback with selectedImageTarget at 0.
                ListadoBuscarElementoAdminActivity.listType = 9;
                this.selectedImageTarget = 0;
                this.imagePickerLauncher.a(new Intent(this.g0(), ListadoBuscarElementoAdminActivity.class));
                break;
            default:
                break;
        }

        // Every item, unknown ids included, is reported as handled.
        return true;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // With editMode 1 but no editingAnime, fillFormFromAnime does nothing, yet both
        // keep-editing flags are still cleared. formState stays 1 on this path. An anime loaded
        // outside the review queue (a recovered draft) is edited like a searched one, formState 2.
        if (editMode == 1 || editingAnime != null) {
            this.fillFormFromAnime();
            // Trace: opened with editMode 1 gives formState 1, and buildAnimeFromForm still copies
            // ratings because editMode is 1; editMode 2 with an editingAnime gives formState 2,
            // which copies them too. Only formState 1 with editMode other than 1 builds a fresh
            // entry.
            this.formState = editMode == 1 ? 1 : 2;
            this.keepEditingFlag = false;
            this.keepEditingFlag2 = false;
        }

        ((ImageView) this.findCachedViewById(R.id.ivImagenVertical)).setOnClickListener(new MainActionClickListener(0, this));
        ((ConstraintLayout) this.findCachedViewById(R.id.clEditarImagenVertical)).setOnClickListener(new SwitchClickListener(0, this));
        ((ImageView) this.findCachedViewById(R.id.ivImagenHorizontal)).setOnClickListener(new SwitchClickListener4(0, this));
        ((ConstraintLayout) this.findCachedViewById(R.id.clEditarImagenHorizontal)).setOnClickListener(new ActionClickListener2(1, this));
        ((TextInputEditText) this.findCachedViewById(R.id.tietCreador)).setOnClickListener(new ClickRouter2(2, this));
        ((TextInputEditText) this.findCachedViewById(R.id.tietCreador2)).setOnClickListener(new ActionClickListener(1, this));
        ((ImageButton) this.findCachedViewById(R.id.ibtnAgregarCreador2)).setOnClickListener(new DispatchClickListener3(0, this));
        ((TextInputEditText) this.findCachedViewById(R.id.tietGenero)).setOnClickListener(new FragmentClickListener(0, this));
        ((TextInputEditText) this.findCachedViewById(R.id.tietContenido)).setOnClickListener(new ClickDispatcher2(0, this));
        ((TextInputEditText) this.findCachedViewById(R.id.tietDemografia)).setOnClickListener(new ClickDispatcher3(1, this));
        ((TextInputEditText) this.findCachedViewById(R.id.tietDirector)).setOnClickListener(new DispatchClickListener(0, this));
        ((TextInputEditText) this.findCachedViewById(R.id.tietDirector2)).setOnClickListener(new Director2ClickListener(0, this));
        ((TextInputEditText) this.findCachedViewById(R.id.tietDirector3)).setOnClickListener(new ClickDispatcher(1, this));
        ((TextInputEditText) this.findCachedViewById(R.id.tietDirector4)).setOnClickListener(new Director4ClickListener(1, this));
        ((TextInputEditText) this.findCachedViewById(R.id.tietDirector5)).setOnClickListener(new ClickRouter(1, this));
        ((ImageButton) this.findCachedViewById(R.id.ibtnAgregarDirector2)).setOnClickListener(new AddDirector2ClickListener(2, this));
        ((ImageButton) this.findCachedViewById(R.id.ibtnAgregarDirector3)).setOnClickListener(new ClickHandler(2, this));
        ((ImageButton) this.findCachedViewById(R.id.ibtnAgregarDirector4)).setOnClickListener(new AddDirector4ClickListener(1, this));
        ((ImageButton) this.findCachedViewById(R.id.ibtnAgregarDirector5)).setOnClickListener(new ActionClickListener3(1, this));
        ((TextInputEditText) this.findCachedViewById(R.id.tietEstudio)).setOnClickListener(new MultiScreenClickListener(this, 0));
        ((TextInputEditText) this.findCachedViewById(R.id.tietEstudio2)).setOnClickListener(new Studio2ClickListener(0, this));
        ((TextInputEditText) this.findCachedViewById(R.id.tietEstudio3)).setOnClickListener(new DispatchClickListener2(0, this));
        ((ImageButton) this.findCachedViewById(R.id.ibtnAgregarEstudio2)).setOnClickListener(new MultiActionClickListener(0, this));
        ((ImageButton) this.findCachedViewById(R.id.ibtnAgregarEstudio3)).setOnClickListener(new AddStudio3ClickListener(0, this));
        ((TextInputEditText) this.findCachedViewById(R.id.tietFechaLanzamiento)).setOnClickListener(new ViewClickDispatcher(0, this));
        ((TextInputEditText) this.findCachedViewById(R.id.tietUltimaEmision)).setOnClickListener(new SwitchClickListener2(0, this));
        ((TextInputEditText) this.findCachedViewById(R.id.tietFechaLanzamiento)).setOnTouchListener(new ReleaseDateTouchListener(this));
        ((TextInputEditText) this.findCachedViewById(R.id.tietUltimaEmision)).setOnTouchListener(new LastEmissionTouchListener(this));
        ((TextInputEditText) this.findCachedViewById(R.id.tietEstado)).setOnClickListener(new ClickHandler2(0, this));
        ((ExtendedFloatingActionButton) this.findCachedViewById(R.id.fabKeepEditingAnime)).setOnClickListener(new SwitchClickListener3(0, this));
    }

    // The names the form's click listeners use for findCachedViewById
    public final View findCachedView(int id) {
        return findCachedViewById(id);
    }

    public final View _$_findCachedViewById(int id) {
        return findCachedViewById(id);
    }

    public final View buscarVista(int id) {
        return findCachedViewById(id);
    }

    // looks a view up once and keeps it until the view is destroyed
    public final View findCachedViewById(int id) {
        // A hit comes straight from the cache. A miss looks the id up with findViewById on M and
        // caches only a non-null view, so an id that is not found is searched again on every call
        // and gives null, as does a null M.
        LinkedHashMap<Integer, View> cache = this.viewCache;
        View view = cache.get(id);
        if (view == null) {
            View root = this.M;
            if (root != null) {
                view = root.findViewById(id);
                if (view != null) {
                    cache.put(id, view);
                    return view;
                }
            }
            view = null;
        }
        return view;
    }

    /**
     * Locks or unlocks the form's inputs while a save runs.
     * The progress bar shows exactly while the form is disabled.
     */
    public final void setFormEnabled(boolean enabled) {
        ((ProgressBar) this.findCachedViewById(R.id.pbAnime)).setVisibility(enabled ? View.GONE : View.VISIBLE);
        ((TextInputEditText) this.findCachedViewById(R.id.tietNombre)).setEnabled(enabled);
        ((TextInputEditText) this.findCachedViewById(R.id.tietNombreAlternativo1)).setEnabled(enabled);
        ((TextInputEditText) this.findCachedViewById(R.id.tietNombreAlternativo2)).setEnabled(enabled);
        ((TextInputEditText) this.findCachedViewById(R.id.tietNombreAlternativo3)).setEnabled(enabled);
        ((TextInputEditText) this.findCachedViewById(R.id.tietCreador)).setEnabled(enabled);
        ((TextInputEditText) this.findCachedViewById(R.id.tietCreador2)).setEnabled(enabled);
        ((ImageButton) this.findCachedViewById(R.id.ibtnAgregarCreador2)).setEnabled(enabled);
        ((TextInputEditText) this.findCachedViewById(R.id.tietGenero)).setEnabled(enabled);
        ((TextInputEditText) this.findCachedViewById(R.id.tietContenido)).setEnabled(enabled);
        ((TextInputEditText) this.findCachedViewById(R.id.tietDemografia)).setEnabled(enabled);
        ((TextInputEditText) this.findCachedViewById(R.id.tietCantEps)).setEnabled(enabled);
        ((TextInputEditText) this.findCachedViewById(R.id.tietDirector)).setEnabled(enabled);
        ((TextInputEditText) this.findCachedViewById(R.id.tietDirector2)).setEnabled(enabled);
        ((TextInputEditText) this.findCachedViewById(R.id.tietDirector3)).setEnabled(enabled);
        ((TextInputEditText) this.findCachedViewById(R.id.tietDirector4)).setEnabled(enabled);
        ((TextInputEditText) this.findCachedViewById(R.id.tietDirector5)).setEnabled(enabled);
        ((ImageButton) this.findCachedViewById(R.id.ibtnAgregarDirector2)).setEnabled(enabled);
        ((ImageButton) this.findCachedViewById(R.id.ibtnAgregarDirector3)).setEnabled(enabled);
        ((TextInputEditText) this.findCachedViewById(R.id.tietEstudio)).setEnabled(enabled);
        ((TextInputEditText) this.findCachedViewById(R.id.tietEstudio2)).setEnabled(enabled);
        ((TextInputEditText) this.findCachedViewById(R.id.tietEstudio3)).setEnabled(enabled);
        ((ImageButton) this.findCachedViewById(R.id.ibtnAgregarEstudio2)).setEnabled(enabled);
        ((TextInputEditText) this.findCachedViewById(R.id.tietFechaLanzamiento)).setEnabled(enabled);
        ((TextInputEditText) this.findCachedViewById(R.id.tietUltimaEmision)).setEnabled(enabled);
        ((TextInputEditText) this.findCachedViewById(R.id.tietEstado)).setEnabled(enabled);
        ((TextInputEditText) this.findCachedViewById(R.id.tietSinopsis)).setEnabled(enabled);
        ((ImageView) this.findCachedViewById(R.id.ivImagenVertical)).setEnabled(enabled);
        ((ConstraintLayout) this.findCachedViewById(R.id.clEditarImagenVertical)).setEnabled(enabled);
        ((TextInputEditText) this.findCachedViewById(R.id.tietURLImagenVertical)).setEnabled(enabled);
        ((ImageView) this.findCachedViewById(R.id.ivImagenHorizontal)).setEnabled(enabled);
        ((TextInputEditText) this.findCachedViewById(R.id.tietURLImagenHorizontal)).setEnabled(enabled);
        ((ConstraintLayout) this.findCachedViewById(R.id.clEditarImagenHorizontal)).setEnabled(enabled);
    }

    // The names the form's click listeners use for pickImage and for the launcher and its target
    public final void openPicker(int target) {
        pickImage(target);
    }

    public final void mostrarDialogo(int target) {
        pickImage(target);
    }

    public final void setSelectedImageTarget(int target) {
        this.selectedImageTarget = target;
    }

    public final r_2 getImageLauncher() {
        return this.imagePickerLauncher;
    }

    /**
     * The target is stored before the chooser intent goes to imagePickerLauncher, so the field
     * holds this call's target while the chooser is open; a second call before the result arrives
     * would overwrite it.
     */
    public final void pickImage(int target) {
        Intent intent = new Intent();
        // Any image MIME type is accepted through GET_CONTENT, wrapped in a chooser titled with
        // the seleccione_imagen string.
        intent.setType("image/*");
        intent.setAction("android.intent.action.GET_CONTENT");
        this.selectedImageTarget = target;
        this.imagePickerLauncher.a(Intent.createChooser(intent, this.getString(R.string.seleccione_imagen)));
    }

    /**
     * Reads every field into a new AnimeFb. Optional fields become null when empty, required ones
     * are kept as read, and the ratings, contributor name and photo come either from zero and the
     * logged-in user or from editingAnime, chosen by formState and editMode. Exceptions from
     * parsing the episode count or the dates reach the caller; O catches them and unlocks the
     * form.
     */
    public final AnimeFb buildAnimeFromForm() {
        // Name, image URLs, information and synopsis go through StoreHelpers.getTrimmedText,
        // unlike the alternative names and creators below.
        String nombre = StoreHelpers.getTrimmedText((TextInputEditText) this.findCachedViewById(R.id.tietNombre));
        // Emptiness is judged on StringsKt.trim of the text, but the stored value is the untouched text.
        String nombreAlternativo1 = StringsKt.trim(String.valueOf(((TextInputEditText) this.findCachedViewById(R.id.tietNombreAlternativo1)).getText())).toString().length() == 0
                ? null : String.valueOf(((TextInputEditText) this.findCachedViewById(R.id.tietNombreAlternativo1)).getText());
        String nombreAlternativo2 = StringsKt.trim(String.valueOf(((TextInputEditText) this.findCachedViewById(R.id.tietNombreAlternativo2)).getText())).toString().length() == 0
                ? null : String.valueOf(((TextInputEditText) this.findCachedViewById(R.id.tietNombreAlternativo2)).getText());
        String nombreAlternativo3 = StringsKt.trim(String.valueOf(((TextInputEditText) this.findCachedViewById(R.id.tietNombreAlternativo3)).getText())).toString().length() == 0
                ? null : String.valueOf(((TextInputEditText) this.findCachedViewById(R.id.tietNombreAlternativo3)).getText());
        String creador = StringsKt.trim(String.valueOf(((TextInputEditText) this.findCachedViewById(R.id.tietCreador)).getText())).toString().length() == 0
                ? null : String.valueOf(((TextInputEditText) this.findCachedViewById(R.id.tietCreador)).getText());
        String creador2 = StringsKt.trim(String.valueOf(((TextInputEditText) this.findCachedViewById(R.id.tietCreador2)).getText())).toString().length() == 0
                ? null : String.valueOf(((TextInputEditText) this.findCachedViewById(R.id.tietCreador2)).getText());
        // Genre and content are stored untrimmed; genre is kept even when empty, since the save
        // check has already required it.
        String genero = String.valueOf(((TextInputEditText) this.findCachedViewById(R.id.tietGenero)).getText());
        String contenidoTexto = String.valueOf(((TextInputEditText) this.findCachedViewById(R.id.tietContenido)).getText());
        // Content, the extra studios and the extra directors become null only when exactly empty,
        // with no trimming, so a field holding only spaces is stored as spaces.
        String contenido = contenidoTexto.length() == 0 ? null : contenidoTexto;
        // The demography text becomes a numeric code, and fillFormFromAnime reads that code back
        // as an index into R.array.Demografias, so codes and array order have to agree for a round
        // trip.
        int demografia = app.util.AppUtils.getDemographicCode(String.valueOf(((TextInputEditText) this.findCachedViewById(R.id.tietDemografia)).getText()));
        // The chosen image URIs are stored as their trimmed string form; Uri.EMPTY would give an
        // empty string, though the save check has already rejected it.
        String uriImagenVertical = StringsKt.trim(this.verticalImageUri.toString()).toString();
        String urlImagenVertical = StoreHelpers.getTrimmedText((TextInputEditText) this.findCachedViewById(R.id.tietURLImagenVertical));
        String uriImagenHorizontal = StringsKt.trim(this.horizontalImageUri.toString()).toString();
        String urlImagenHorizontal = StoreHelpers.getTrimmedText((TextInputEditText) this.findCachedViewById(R.id.tietURLImagenHorizontal));
        String informacionTexto = StoreHelpers.getTrimmedText((TextInputEditText) this.findCachedViewById(R.id.tietInformacion));
        // Information is optional: blank text after trimming becomes null.
        String informacion = informacionTexto.length() == 0 ? null : informacionTexto;
        String sinopsis = StoreHelpers.getTrimmedText((TextInputEditText) this.findCachedViewById(R.id.tietSinopsis));
        // The emptiness test uses StringsKt.trim, but parseInt gets the untouched text. Typing 12 gives
        // Integer 12, a blank field gives null, and non-digit text throws NumberFormatException to
        // the caller.
        Integer cantEps = StringsKt.trim(String.valueOf(((TextInputEditText) this.findCachedViewById(R.id.tietCantEps)).getText())).toString().length() > 0
                ? Integer.valueOf(Integer.parseInt(String.valueOf(((TextInputEditText) this.findCachedViewById(R.id.tietCantEps)).getText())))
                : null;
        // The first studio and director are stored as read; the extra ones become null when empty,
        // and fillFormFromAnime hides the matching layouts for null values.
        String estudio = String.valueOf(((TextInputEditText) this.findCachedViewById(R.id.tietEstudio)).getText());
        String estudio2Texto = String.valueOf(((TextInputEditText) this.findCachedViewById(R.id.tietEstudio2)).getText());
        String estudio2 = estudio2Texto.length() == 0 ? null : estudio2Texto;
        String estudio3Texto = String.valueOf(((TextInputEditText) this.findCachedViewById(R.id.tietEstudio3)).getText());
        String estudio3 = estudio3Texto.length() == 0 ? null : estudio3Texto;
        String director = String.valueOf(((TextInputEditText) this.findCachedViewById(R.id.tietDirector)).getText());
        String director2Texto = String.valueOf(((TextInputEditText) this.findCachedViewById(R.id.tietDirector2)).getText());
        String director2 = director2Texto.length() == 0 ? null : director2Texto;
        String director3Texto = String.valueOf(((TextInputEditText) this.findCachedViewById(R.id.tietDirector3)).getText());
        String director3 = director3Texto.length() == 0 ? null : director3Texto;
        String director4Texto = String.valueOf(((TextInputEditText) this.findCachedViewById(R.id.tietDirector4)).getText());
        String director4 = director4Texto.length() == 0 ? null : director4Texto;
        String director5Texto = String.valueOf(((TextInputEditText) this.findCachedViewById(R.id.tietDirector5)).getText());
        String director5 = director5Texto.length() == 0 ? null : director5Texto;

        // The release date is parsed as dd/MM/yyyy in the default time zone, so a text such as
        // 05/03 of a year gives midnight of that day as milliseconds since the epoch; an empty
        // field gives 0 instead.
        long fechaPrimerEmision;
        if (String.valueOf(((TextInputEditText) this.findCachedViewById(R.id.tietFechaLanzamiento)).getText()).length() == 0) {
            fechaPrimerEmision = 0L;
        } else {
            String fecha = String.valueOf(((TextInputEditText) this.findCachedViewById(R.id.tietFechaLanzamiento)).getText());
            DateFormat formatter = new SimpleDateFormat("dd/MM/yyyy", Locale.US);
            Date date;
            try {
                date = formatter.parse(fecha);
            } catch (ParseException exception) {
                exception.printStackTrace();
                date = null;
            }
            fechaPrimerEmision = date.getTime();
        }

        // The last emission date is optional: missing or empty text gives null rather than 0, and
        // present text is parsed like the release date.
        CharSequence ultimaEmisionTexto = ((TextInputEditText) this.findCachedViewById(R.id.tietUltimaEmision)).getText();
        Long fechaUltimaEmision;
        if (ultimaEmisionTexto == null || ultimaEmisionTexto.length() == 0) {
            fechaUltimaEmision = null;
        } else {
            String fecha = String.valueOf(((TextInputEditText) this.findCachedViewById(R.id.tietUltimaEmision)).getText());
            DateFormat formatter = new SimpleDateFormat("dd/MM/yyyy", Locale.US);
            Date date;
            try {
                date = formatter.parse(fecha);
            } catch (ParseException exception) {
                exception.printStackTrace();
                date = null;
            }
            fechaUltimaEmision = date.getTime();
        }

        int estado = this.getEstadoEmisionCode();
        // a new entry starts its ratings at zero, an edited one keeps them, and so does one
        // approved from the review queue (editMode 1)
        float calificacionPromedio = (this.formState != 1 || editMode == 1) && editingAnime != null ? editingAnime.getCalificacionPromedio() : 0.0F;
        float calificacionPromedioNegativo = (this.formState != 1 || editMode == 1) && editingAnime != null ? editingAnime.getCalificacionPromedioNegativo() : 0.0F;
        float califPromedioAcumulativa = (this.formState != 1 || editMode == 1) && editingAnime != null ? editingAnime.getCalifPromedioAcumulativa() : 0.0F;
        int contadorVotos = (this.formState != 1 || editMode == 1) && editingAnime != null ? editingAnime.getContadorVotos() : 0;
        float califHistoria = (this.formState != 1 || editMode == 1) && editingAnime != null ? editingAnime.getCalifHistoria() : 0.0F;
        // The animation rating read from editingAnime may be null, and null falls back to 0, the
        // same value a new entry gets.
        float califAnimacion = 0.0F;
        if ((this.formState != 1 || editMode == 1) && editingAnime != null) {
            Float valorAnimacion = editingAnime.getCalifAnimacion();
            if (valorAnimacion != null) {
                califAnimacion = valorAnimacion;
            }
        }
        // Unlike the other ratings, this one is null rather than 0 when it is to be copied and
        // there is no editingAnime.
        Float califDibujo;
        if (this.formState == 1 && editMode != 1) {
            califDibujo = 0.0F;
        } else {
            califDibujo = editingAnime != null ? Float.valueOf(editingAnime.getCalifDibujo()) : null;
        }
        float califPersonajes = (this.formState != 1 || editMode == 1) && editingAnime != null ? editingAnime.getCalifPersonajes() : 0.0F;
        float califBandaSonora = (this.formState != 1 || editMode == 1) && editingAnime != null ? editingAnime.getCalifBandaSonora() : 0.0F;
        float califHistoriaAcumulativa = (this.formState != 1 || editMode == 1) && editingAnime != null ? editingAnime.getCalifHistoriaAcumulativa() : 0.0F;
        float califAnimacionAcumulativa = (this.formState != 1 || editMode == 1) && editingAnime != null ? editingAnime.getCalifAnimacionAcumulativa() : 0.0F;
        float califDibujoAcumulativa = (this.formState != 1 || editMode == 1) && editingAnime != null ? editingAnime.getCalifDibujoAcumulativa() : 0.0F;
        float califPersonajesAcumulativa = (this.formState != 1 || editMode == 1) && editingAnime != null ? editingAnime.getCalifPersonajesAcumulativa() : 0.0F;
        float califBandaSonoraAcumulativa = (this.formState != 1 || editMode == 1) && editingAnime != null ? editingAnime.getCalifBandaSonoraAcumulativa() : 0.0F;

        // A new entry, formState 1 outside editMode 1, takes displayName from the stored user
        // info; otherwise the contributor of editingAnime is kept. Every missing value becomes an
        // empty string, never null.
        String colaborador;
        if (this.formState == 1 && editMode != 1) {
            LoginUserInfoFb loginUserInfo = (LoginUserInfoFb) UiHelpers.newInstanceOf(LoginUserInfoFb.class,
                    this.g0().getSharedPreferences("SHARED_USER_INFO", Context.MODE_PRIVATE).getString("USER_INFO", ""));
            colaborador = loginUserInfo != null ? loginUserInfo.displayName : null;
            if (colaborador == null) {
                colaborador = "";
            }
        } else {
            AnimeFb anime = editingAnime;
            if (anime != null) {
                colaborador = anime.getColaborador();
                if (colaborador == null) {
                    colaborador = "";
                }
            } else {
                colaborador = "";
            }
        }

        // The contributor photo follows the same choice, with photoUrl in place of displayName and
        // the photo getter of editingAnime in place of the contributor.
        String uriimagenColaborador;
        if (this.formState == 1 && editMode != 1) {
            LoginUserInfoFb loginUserInfo = (LoginUserInfoFb) UiHelpers.newInstanceOf(LoginUserInfoFb.class,
                    this.g0().getSharedPreferences("SHARED_USER_INFO", Context.MODE_PRIVATE).getString("USER_INFO", ""));
            uriimagenColaborador = loginUserInfo != null ? loginUserInfo.photoUrl : null;
            if (uriimagenColaborador == null) {
                uriimagenColaborador = "";
            }
        } else {
            AnimeFb anime = editingAnime;
            if (anime != null) {
                uriimagenColaborador = anime.getUriimagenColaborador();
                if (uriimagenColaborador == null) {
                    uriimagenColaborador = "";
                }
            } else {
                uriimagenColaborador = "";
            }
        }

        // The arguments are positional and must follow AnimeFb's constructor order exactly;
        // neighbouring parameters of the same type, such as the many ratings or director names,
        // would take a swapped value without a compile error.
        return new AnimeFb(nombre, nombreAlternativo1, nombreAlternativo2, nombreAlternativo3, creador, creador2, genero,
                contenido, demografia, uriImagenVertical, urlImagenVertical, uriImagenHorizontal, urlImagenHorizontal,
                informacion, sinopsis, cantEps, estudio, estudio2, estudio3, director, director2, director3, director4,
                director5, fechaPrimerEmision, fechaUltimaEmision, estado, calificacionPromedio,
                calificacionPromedioNegativo, califPromedioAcumulativa, contadorVotos, califHistoria, califAnimacion,
                califDibujo, califPersonajes, califBandaSonora, califHistoriaAcumulativa, califAnimacionAcumulativa,
                califDibujoAcumulativa, califPersonajesAcumulativa, califBandaSonoraAcumulativa, colaborador,
                uriimagenColaborador);
    }

    /**
     * Opens a DatePickerFragment for the given date field, starting from the date already in it,
     * and gives DateSetListener2 the field and this fragment. An empty field, or one showing the
     * pendiente string, leaves the start date null.
     */
    public final void showDatePicker(TextInputEditText editText) {
        DateSetListener2 dateSetListener = new DateSetListener2(editText, this);
        boolean fechaEstaVacia = String.valueOf(editText.getText()).length() == 0;
        Long initialDate = null;
        if (!fechaEstaVacia && !Objects.equals(String.valueOf(editText.getText()), this.g0().getString(R.string.pendiente))) {
            String fecha = String.valueOf(editText.getText());
            DateFormat formatter = new SimpleDateFormat("dd/MM/yyyy", Locale.US);
            Date date;
            try {
                date = formatter.parse(fecha);
            } catch (ParseException exception) {
                exception.printStackTrace();
                date = null;
            }
            // initialDate is in milliseconds since the epoch, the same form buildAnimeFromForm
            // stores for the two dates.
            initialDate = date.getTime();
        }

        DatePickerFragment datePicker = new DatePickerFragment();
        datePicker.initialDate = initialDate;
        datePicker.dateSetListener = dateSetListener;
        datePicker.setCancelable(false);
        datePicker.show(this.f0().getSupportFragmentManager(), "datePicker");
        // Set.add returns false for a field already seen, so each field gets a single
        // ClearIconWatcher however often its picker opens.
        if (this.clearIconFields.add(editText)) {
            editText.addTextChangedListener(new ClearIconWatcher(editText, this));
        }
    }

    /**
     * Maps the status text to a code: the emission string gives 1, the finished string gives 2,
     * and anything else, empty text included, gives 3. Code 2 is what makes the save check demand
     * a last-emission date.
     */
    public final int getEstadoEmisionCode() {
        String valorEstado = String.valueOf(((TextInputEditText) this.findCachedViewById(R.id.tietEstado)).getText());
        return Objects.equals(valorEstado, this.getString(R.string.estadoEmisionEmision)) ? 1
                : Objects.equals(valorEstado, this.getString(R.string.estadoEmisionFinalizado)) ? 2 : 3;
    }

    /**
     * Copies editingAnime into the fields and image URIs and loads both images; nothing happens
     * when editingAnime is null. Each optional second creator, extra studio and extra director
     * hides its TextInputLayout when null and shows it otherwise, so the form shows as many rows
     * as the anime has names.
     */
    public final void fillFormFromAnime() {
        AnimeFb anime = editingAnime;
        if (anime != null) {
            ((TextInputEditText) this.findCachedViewById(R.id.tietNombre)).setText(anime.getNombre());
            String nombreAlternativo1 = anime.getNombreAlternativo1();
            ((TextInputEditText) this.findCachedViewById(R.id.tietNombreAlternativo1)).setText(nombreAlternativo1 == null ? "" : nombreAlternativo1);
            String nombreAlternativo2 = anime.getNombreAlternativo2();
            ((TextInputEditText) this.findCachedViewById(R.id.tietNombreAlternativo2)).setText(nombreAlternativo2 == null ? "" : nombreAlternativo2);
            String nombreAlternativo3 = anime.getNombreAlternativo3();
            ((TextInputEditText) this.findCachedViewById(R.id.tietNombreAlternativo3)).setText(nombreAlternativo3 == null ? "" : nombreAlternativo3);
            String creador = anime.getCreador();
            ((TextInputEditText) this.findCachedViewById(R.id.tietCreador)).setText(creador == null ? "" : creador);
            if (anime.getCreador2() == null) {
                ((TextInputEditText) this.findCachedViewById(R.id.tietCreador2)).setText("");
                ((TextInputLayout) this.findCachedViewById(R.id.tilCreador2)).setVisibility(View.GONE);
            } else {
                ((TextInputEditText) this.findCachedViewById(R.id.tietCreador2)).setText(anime.getCreador2());
                ((TextInputLayout) this.findCachedViewById(R.id.tilCreador2)).setVisibility(View.VISIBLE);
            }

            ((TextInputEditText) this.findCachedViewById(R.id.tietGenero)).setText(anime.getGenero());
            ((TextInputEditText) this.findCachedViewById(R.id.tietContenido)).setText(anime.getContenido());
            ((TextInputEditText) this.findCachedViewById(R.id.tietDemografia))
                    .setText(this.g0().getResources().getStringArray(R.array.Demografias)[anime.getDemografia()]);
            // Setting these URIs lets the save check pass without picking the images again.
            this.verticalImageUri = Uri.parse(anime.getUriimagenVertical());
            this.horizontalImageUri = Uri.parse(anime.getUriimagenHorizontal());
            ((TextInputEditText) this.findCachedViewById(R.id.tietCantEps)).setText(anime.getCantEps() != null ? String.valueOf(anime.getCantEps()) : "");
            ((TextInputEditText) this.findCachedViewById(R.id.tietEstudio)).setText(anime.getEstudio());
            if (anime.getEstudio2() == null) {
                ((TextInputEditText) this.findCachedViewById(R.id.tietEstudio2)).setText("");
                ((TextInputLayout) this.findCachedViewById(R.id.tilEstudio2)).setVisibility(View.GONE);
            } else {
                ((TextInputEditText) this.findCachedViewById(R.id.tietEstudio2)).setText(anime.getEstudio2());
                ((TextInputLayout) this.findCachedViewById(R.id.tilEstudio2)).setVisibility(View.VISIBLE);
            }

            if (anime.getEstudio3() == null) {
                ((TextInputEditText) this.findCachedViewById(R.id.tietEstudio3)).setText("");
                ((TextInputLayout) this.findCachedViewById(R.id.tilEstudio3)).setVisibility(View.GONE);
            } else {
                ((TextInputEditText) this.findCachedViewById(R.id.tietEstudio3)).setText(anime.getEstudio3());
                ((TextInputLayout) this.findCachedViewById(R.id.tilEstudio3)).setVisibility(View.VISIBLE);
            }

            ((TextInputEditText) this.findCachedViewById(R.id.tietDirector)).setText(anime.getDirector());
            if (anime.getDirector2() == null) {
                ((TextInputEditText) this.findCachedViewById(R.id.tietDirector2)).setText("");
                ((TextInputLayout) this.findCachedViewById(R.id.tilDirector2)).setVisibility(View.GONE);
            } else {
                ((TextInputEditText) this.findCachedViewById(R.id.tietDirector2)).setText(anime.getDirector2());
                ((TextInputLayout) this.findCachedViewById(R.id.tilDirector2)).setVisibility(View.VISIBLE);
            }

            if (anime.getDirector3() == null) {
                ((TextInputEditText) this.findCachedViewById(R.id.tietDirector3)).setText("");
                ((TextInputLayout) this.findCachedViewById(R.id.tilDirector3)).setVisibility(View.GONE);
            } else {
                ((TextInputEditText) this.findCachedViewById(R.id.tietDirector3)).setText(anime.getDirector3());
                ((TextInputLayout) this.findCachedViewById(R.id.tilDirector3)).setVisibility(View.VISIBLE);
            }

            if (anime.getDirector4() == null) {
                ((TextInputEditText) this.findCachedViewById(R.id.tietDirector4)).setText("");
                ((TextInputLayout) this.findCachedViewById(R.id.tilDirector4)).setVisibility(View.GONE);
            } else {
                ((TextInputEditText) this.findCachedViewById(R.id.tietDirector4)).setText(anime.getDirector4());
                ((TextInputLayout) this.findCachedViewById(R.id.tilDirector4)).setVisibility(View.VISIBLE);
            }

            if (anime.getDirector5() == null) {
                ((TextInputEditText) this.findCachedViewById(R.id.tietDirector5)).setText("");
                ((TextInputLayout) this.findCachedViewById(R.id.tilDirector5)).setVisibility(View.GONE);
            } else {
                ((TextInputEditText) this.findCachedViewById(R.id.tietDirector5)).setText(anime.getDirector5());
                ((TextInputLayout) this.findCachedViewById(R.id.tilDirector5)).setVisibility(View.VISIBLE);
            }

            ((TextInputEditText) this.findCachedViewById(R.id.tietFechaLanzamiento)).setText(AppUtils.formatDate(Long.valueOf(anime.getFechaPrimerEmision())));
            ((TextInputEditText) this.findCachedViewById(R.id.tietUltimaEmision))
                    .setText(anime.getFechaUltimaEmision() == null ? "" : AppUtils.formatDate(anime.getFechaUltimaEmision()));
            // Status codes map back to text, the reverse of getEstadoEmisionCode: 1 emission, 2
            // finished, any other value the coming-soon string.
            int estado = anime.getEstado();
            ((TextInputEditText) this.findCachedViewById(R.id.tietEstado)).setText(this.getString(estado != 1
                    ? estado != 2 ? R.string.estadoEmisionProximamente : R.string.estadoEmisionFinalizado
                    : R.string.estadoEmisionEmision));
            String informacion = anime.getInformacion();
            ((TextInputEditText) this.findCachedViewById(R.id.tietInformacion)).setText(informacion != null ? informacion : "");
            ((TextInputEditText) this.findCachedViewById(R.id.tietSinopsis)).setText(anime.getSinopsis());
            ((TextInputEditText) this.findCachedViewById(R.id.tietURLImagenVertical)).setText(anime.getUrlimagenVertical());
            ((TextInputEditText) this.findCachedViewById(R.id.tietURLImagenHorizontal)).setText(anime.getUrlimagenHorizontal());
            // Images load from the stored URI strings, each with its own placeholder drawable; the
            // URL fields above are filled separately from the URL getters.
            Glide.with(this).load(anime.getUriimagenVertical()).placeholder(R.drawable.ic_default_person_image)
                    .into((ImageView) this.findCachedViewById(R.id.ivImagenVertical));
            Glide.with(this).load(anime.getUriimagenHorizontal()).placeholder(R.drawable.fondo_por_defecto)
                    .into((ImageView) this.findCachedViewById(R.id.ivImagenHorizontal));
        }
    }

    /**
     * Part of ActivityStateNode.OnActivityStateListener; it only forwards to onSaveFinished.
     */
    @Override
    public final void onStateChanged3() {
        onSaveFinished();
    }

    /**
     * Hides the progress bar and shows the keep-editing button but leaves the inputs disabled;
     * setting saveFinished makes P drop the temporary data.
     */
    public final void onSaveFinished() {
        ((ProgressBar) this.findCachedViewById(R.id.pbAnime)).setVisibility(View.GONE);
        this.saveFinished = true;
        ((ExtendedFloatingActionButton) this.findCachedViewById(R.id.fabKeepEditingAnime)).setVisibility(View.VISIBLE);
    }

    @Override
    public final void P() {
        // same as running the superclass implementation
        this.K = true;
        // an unsaved form is kept as temporary data, a finished save clears it
        AnimeFb anime;
        // Trace: leaving before a finished save writes the current form as JSON; after
        // onSaveFinished, Gson writes the JSON text null, which replaces any earlier draft under
        // the same key.
        if (!this.saveFinished) {
            anime = this.buildAnimeFromForm();
        } else {
            anime = null;
        }
        // The draft lives in SHARED_TEMPORAL_DATA under the key AINIME_TEMPORAL_DATA, spelled as
        // shown, so any reader has to use that exact key.
        SharedPreferences.Editor editor = this.g0().getSharedPreferences("SHARED_TEMPORAL_DATA", Context.MODE_PRIVATE).edit();
        editor.putString("AINIME_TEMPORAL_DATA", new Gson().toJson(anime));
        // apply writes to disk in the background, so P does not wait for the write.
        editor.apply();
    }
}
