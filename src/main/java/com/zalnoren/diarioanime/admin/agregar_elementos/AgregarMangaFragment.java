/*
 * Shows a form for creating or editing a manga entry, checks it on Save, builds a MangaFb from it
 * and hands that to LibraryEntryUploader. Static fields link one opening of the form to the next:
 * saveType and objMangaFB decide whether the fields start from a stored entry, and onCreateView
 * resets allowUpload from the signed-in uid. Every view is reached through findViewCached, so
 * field access works only once the view exists, and K clears that cache. Before an upload,
 * setLoading(false) locks the form; onStateChanged3 or a caught exception unlocks it. Dates are
 * shown as dd/MM/yyyy text and turned back into milliseconds in buildMangaFb.
 */
package com.zalnoren.diarioanime.admin.agregar_elementos;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.o_2;
import androidx.fragment.app.r_2;

import app.listeners2.ActivityResultHandler;
import app.listeners2.ClickDispatcher;
import app.listeners2.ClickHandler;
import app.listeners2.ClickHandler2;
import app.listeners2.DateSetListener;
import app.listeners2.DispatchClickListener2;
import app.listeners2.FinDateClearTouchListener;
import app.listeners2.MultiActionClickListener;
import app.listeners2.MultiScreenClickListener;
import app.listeners2.PublicacionDateClearTouchListener;
import app.listeners2.SwitchClickListener;
import app.listeners2.SwitchClickListener2;
import app.listeners2.SwitchClickListener3;
import app.listeners2.SwitchClickListener4;
import app.listeners2.ViewClickDispatcher;

import app.listeners.ActionClickListener2;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.zalnoren.diarioanime.R;
import com.zalnoren.diarioanime.admin.ListadoBuscarElementoAdminActivity;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Objects;
import java.util.Set;

import app.model.LoginUserInfoFb;

import app.model2.MangaFb;

import app.ui.AppUtils;
import app.ui.ActivityStateNode;
import app.ui.DatePickerFragment;

import app.callbacks2.LibraryEntryUploader;

import app.adapters.FlexboxAdapter;

import resultcontracts.IntentResultContract;

import app.admin.callbacks.StoreHelpers;
import app.admin.callbacks.UiHelpers;


import kotlin.text.StringsKt;

import app.util.ErrorDialog;
import com.bumptech.glide.Glide;

/**
 * Implements OnActivityStateListener. Its onStateChanged3 here unlocks the form, and onCreateView
 * registers this fragment on the node that the save path passes to the repository.
 */
public final class AgregarMangaFragment extends o_2 implements ActivityStateNode.OnActivityStateListener {
    /**
     * Created in onCreateView, so it is null before that. It is the node given to addMangaEntry or
     * uploadMangaImages.
     */
    public ActivityStateNode stateListenerClass;
    /**
     * Keys are boxed view ids and values are the views found under M. Only findViewCached fills
     * it, and K empties it.
     */
    public LinkedHashMap viewCache = new LinkedHashMap();
    /**
     * Holds the date fields that already have a PortadaTextWatcher, so that showDatePicker adds at
     * most one watcher per field until K clears the set.
     */
    private final Set<View> dateFields = new HashSet<>();
    /**
     * Set to the slot number right before each launch of imagePickerLauncher: by launchImagePicker
     * to its argument, and by the search menu item to 1.
     */
    public int requestCode = 1;
    public FlexboxAdapter genreAdapter;


    /**
     * Static, so it is shared by every instance. It is set false for the listed uids (and by the
     * review queue, with saveType 1); any other opening sets it back to true.
     */
    public static boolean allowUpload = true;
    /**
     * Static, like allowUpload. The value 1 makes onViewCreated fill the form from objMangaFB, and
     * it makes buildMangaFb copy ratings and the collaborator from the stored entry even when mode
     * is 1.
     */
    public static int saveType = 2;

    /**
     * A new form starts in mode 1 with both upload flags on. onViewCreated turns both flags off
     * when it fills the form from a stored entry.
     */
    public AgregarMangaFragment() {
        super();
        mode = 1;
        uploadVertical = true;
        uploadHorizontal = true;
        IntentResultContract contract = new IntentResultContract();
        // e0 gets an IntentResultContract and an ActivityResultHandler tagged 0 with this
        // fragment. The result is kept in a final field and launches both the image chooser and
        // the entry search screen.
        imagePickerLauncher = (r_2) e0(new ActivityResultHandler(0, this), contract);
    }

    /**
     * Static and read through MangaStore.getManga. populateFields, and buildMangaFb whenever mode
     * is not 1 or saveType is 1, call its getters, so it must be set before those paths run.
     */
    public static MangaFb objMangaFB;
    /**
     * Passed to the repository. Together with saveType it decides, in buildMangaFb, whether
     * ratings start at zero or are copied from objMangaFB.
     */
    public int mode;
    public boolean uploadVertical;
    public boolean uploadHorizontal;
    /**
     * Uri.EMPTY means no image has been picked or loaded yet, and Save stops with a toast while
     * either image URI is still EMPTY.
     */
    public Uri uriPortada = Uri.EMPTY;
    public Uri uriImagenHorizontal = Uri.EMPTY;

    public LibraryEntryUploader repositorio;

    public final r_2 imagePickerLauncher;
    /**
     * The repository and the state node are built before the uid check and the inflate. Both exist
     * before onViewCreated attaches listeners or anything can be saved.
     */
    @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        k0();
        repositorio = new LibraryEntryUploader();
        stateListenerClass = new ActivityStateNode();
        // Only the node returned by getOrCreateNext gets this fragment as its listener. The root
        // node is the one kept in stateListenerClass.
        stateListenerClass.getOrCreateNext().listener = this;
        // A null uid matches neither value, so users who are not signed in get allowUpload back,
        // like every other user outside the review queue (saveType 1).
        if((Objects.equals(getUid(), "gJzJPtXucaQ14ga2sZv10M94QYo2") || Objects.equals(getUid(), "bYniNEEfkta1uGqzH3uRS1tX9gm2"))) allowUpload = false;
        else if (saveType != 1) allowUpload = true;

        // Inflated with attachToRoot false, since the returned view is what the fragment shows.
        View rootView = inflater.inflate(R.layout.agregar_manga, container, false);
        return rootView;
    }


    /**
     * Static accessor over objMangaFB. It returns null when nothing has been stored, and callers
     * use its getters directly.
     */
    public static final class MangaStore {
        public static MangaFb getManga() {
            return objMangaFB;
        }
    }

    /**
     * true hides the progress bar and enables the covers and fields listed below. false shows the
     * bar and disables them, which the save path does before handing the entry to the repository.
     */
    public final void setLoading(boolean state) {
        ((ProgressBar)findViewCached(R.id.pbManga)).setVisibility((state ? View.GONE : View.VISIBLE));
        ((ImageView)findViewCached(R.id.ivPortada)).setEnabled(state);
        ((ConstraintLayout)findViewCached(R.id.clEditarImagen)).setEnabled(state);
        ((ConstraintLayout)findViewCached(R.id.clEditarImagenHorizontal)).setEnabled(state);
        ((TextInputEditText)findViewCached(R.id.tietNombre)).setEnabled(state);
        ((TextInputEditText)findViewCached(R.id.tietNombreAlternativo1)).setEnabled(state);
        ((TextInputEditText)findViewCached(R.id.tietNombreAlternativo2)).setEnabled(state);
        ((TextInputEditText)findViewCached(R.id.tietNombreAlternativo3)).setEnabled(state);
        ((TextInputEditText)findViewCached(R.id.tietAutor)).setEnabled(state);
        ((TextInputEditText)findViewCached(R.id.tietAutor2)).setEnabled(state);
        ((ImageButton)findViewCached(R.id.ibtnAgregarAutor2)).setEnabled(state);
        ((TextInputEditText)findViewCached(R.id.tietGenero)).setEnabled(state);
        ((TextInputEditText)findViewCached(R.id.tietVolumenes)).setEnabled(state);
        ((TextInputEditText)findViewCached(R.id.tietFechaPublicacion)).setEnabled(state);
        ((TextInputEditText)findViewCached(R.id.tietFechaFin)).setEnabled(state);
        ((TextInputEditText)findViewCached(R.id.tietEstado)).setEnabled(state);
        ((TextInputEditText)findViewCached(R.id.tietSinopsis)).setEnabled(state);
        ((TextInputEditText)findViewCached(R.id.tietURLImagenVertical)).setEnabled(state);
        ((TextInputEditText)findViewCached(R.id.tietURLImagenHorizontal)).setEnabled(state);
    }
    /**
     * Each listener gets an int tag and this fragment. Both date fields get a click listener and a
     * touch listener. When saveType is 1 the form is then filled from objMangaFB.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ((ImageView)findViewCached(R.id.ivPortada)).setOnClickListener(new MultiScreenClickListener(this, 1));
        ((ConstraintLayout)findViewCached(R.id.clEditarImagen)).setOnClickListener(new DispatchClickListener2(1, this));
        ((ImageView)findViewCached(R.id.ivImagenHorizontal)).setOnClickListener(new MultiActionClickListener(1, this));
        ((ConstraintLayout)findViewCached(R.id.clEditarImagenHorizontal)).setOnClickListener(new ClickHandler(1, this));
        ((ImageButton)findViewCached(R.id.ibtnAgregarAutor2)).setOnClickListener(new ViewClickDispatcher(1, this));
        ((TextInputEditText)findViewCached(R.id.tietAutor)).setOnClickListener(new SwitchClickListener2(1, this));
        ((TextInputEditText)findViewCached(R.id.tietAutor2)).setOnClickListener(new ClickHandler2(1, this));
        ((TextInputEditText)findViewCached(R.id.tietGenero)).setOnClickListener(new SwitchClickListener3(1, this));
        ((TextInputEditText)findViewCached(R.id.tietContenido)).setOnClickListener(new SwitchClickListener4(1, this));
        ((TextInputEditText)findViewCached(R.id.tietFechaPublicacion)).setOnClickListener(new ActionClickListener2(2, this));
        ((TextInputEditText)findViewCached(R.id.tietFechaFin)).setOnClickListener(new SwitchClickListener(1, this));
        ((TextInputEditText)findViewCached(R.id.tietFechaPublicacion)).setOnTouchListener(new PublicacionDateClearTouchListener(this));
        ((TextInputEditText)findViewCached(R.id.tietFechaFin)).setOnTouchListener(new FinDateClearTouchListener(this));
        ((TextInputEditText)findViewCached(R.id.tietEstado)).setOnClickListener(new ClickDispatcher(1, this));



        //DATA Section Init.
        if(saveType == 1) {
            populateFields();
            mode = 1;
            // After filling from a stored entry, both upload flags are false, and the repository
            // receives false for each image unless something else sets the flag again.
            uploadVertical = false;
            uploadHorizontal = false;
        }
    }

    /**
     * Clearing both sets makes later findViewCached calls search the current M again, and lets
     * showDatePicker add a new watcher to each date field.
     */
    @Override
    public final void K() {
        K = true;
        viewCache.clear();
        dateFields.clear();
    }

    /**
     * Stores only non-null results, so an id that is missing is looked up again on every call.
     * Returns null when M is null or the id is not found.
     */
    // The names the form's click listeners use for findViewCached
    public final View findCachedView(int i) {
        return findViewCached(i);
    }

    public final View findCachedViewById(int i) {
        return findViewCached(i);
    }

    public final View _$_findCachedViewById(int i) {
        return findViewCached(i);
    }

    public final View buscarVista(int i) {
        return findViewCached(i);
    }

    /**
     * get boxes i into the same Integer key that put stores, so a second call for a found id
     * returns the stored view without searching. For example, the first call for R.id.tietNombre
     * searches M and the next one reads the map.
     */
    public View findViewCached(int i) {
        LinkedHashMap linkedHashMap = viewCache;
        View view = (View)linkedHashMap.get(i);
        if (view == null) {
            View view2 = M;
            view = null;
            if (view2 != null) {
                view = view2.findViewById(i);
                if (view != null) {
                    linkedHashMap.put(Integer.valueOf(i), view);
                    return view;
                }
            }
        }
        return view;
    }
    // Dispará esta función para acceder a los datos de usuario guardados en el movil.
    public final String getDisplayName() {
        LoginUserInfoFb loginUser = (LoginUserInfoFb) UiHelpers.newInstanceOf(LoginUserInfoFb.class, g0().getSharedPreferences("SHARED_USER_INFO", Context.MODE_PRIVATE).getString("USER_INFO", ""));
        String name = loginUser == null ? null : loginUser.displayName;
        return  (name == null) ? "" : name;
    }

    /**
     * Records which slot is being filled, then opens a chooser over every image type.
     */
    // The names the form's click listeners use for launchImagePicker
    public final void openSearch(int i) {
        launchImagePicker(i);
    }

    public final void openImagePicker(int i) {
        launchImagePicker(i);
    }

    public final void startRequest(int i) {
        launchImagePicker(i);
    }

    public final void launchImagePicker(int i) {
        Intent intent = new Intent();
        intent.setType("image/*");
        intent.setAction("android.intent.action.GET_CONTENT");
        requestCode = i;
        imagePickerLauncher.a(Intent.createChooser(intent, getString(R.string.seleccione_imagen)));
    }

    /**
     * Copies every field of objMangaFB into the form and the two image views. Optional alternative
     * names and información are written only when not null, so any text already in those fields
     * stays.
     */
    public final void populateFields() {
        if(saveType == 1) mode = 1;

        ((TextInputEditText)findViewCached(R.id.tietNombre)).setText(MangaStore.getManga().getNombre());
        String nombreAlternativo1 = MangaStore.getManga().getNombreAlternativo1();
        if(nombreAlternativo1 != null) ((TextInputEditText)findViewCached(R.id.tietNombreAlternativo1)).setText(nombreAlternativo1);
        String nombrealternativo2 = MangaStore.getManga().getNombreAlternativo2();
        if(nombrealternativo2 != null) ((TextInputEditText)findViewCached(R.id.tietNombreAlternativo2)).setText(nombrealternativo2);
        String nombrealternativo3 = MangaStore.getManga().getNombreAlternativo3();
        if(nombrealternativo3 != null) ((TextInputEditText)findViewCached(R.id.tietNombreAlternativo3)).setText(nombrealternativo3);

        // Both stored image URIs are parsed back into Uri values, so Save's EMPTY checks pass for
        // an entry being edited.
        uriPortada = Uri.parse(MangaStore.getManga().getUriimagenPortada());
        uriImagenHorizontal = Uri.parse(MangaStore.getManga().getUriimagenHorizontal());

        ((TextInputEditText)findViewCached(R.id.tietAutor)).setText(MangaStore.getManga().getAutor());
        // A null second author empties and hides its row; otherwise the row is shown.
        if (MangaStore.getManga().getAutor2() == null) {
            ((TextInputEditText)findViewCached(R.id.tietAutor2)).setText("");
            ((TextInputLayout)findViewCached(R.id.tilAutor2)).setVisibility(View.GONE);
        } else {
            ((TextInputEditText)findViewCached(R.id.tietAutor2)).setText(MangaStore.getManga().getAutor2());
            ((TextInputLayout)findViewCached(R.id.tilAutor2)).setVisibility(View.VISIBLE);
        }

        ((TextInputEditText)findViewCached(R.id.tietGenero)).setText(MangaStore.getManga().getGenero());
        ((TextInputEditText)findViewCached(R.id.tietContenido)).setText(MangaStore.getManga().getContenido());
        ((TextInputEditText)findViewCached(R.id.tietVolumenes)).setText(String.valueOf(MangaStore.getManga().getVolumenes()));
        ((TextInputEditText)findViewCached(R.id.tietFechaPublicacion)).setText(AppUtils.formatDate(Long.valueOf(MangaStore.getManga().getFechaPublicacion())));
        ((TextInputEditText)findViewCached(R.id.tietFechaFin)).setText(MangaStore.getManga().getFechaUltimaPublicacion() == null ?
                new SpannableStringBuilder("") :
                new SpannableStringBuilder(AppUtils.formatDate(MangaStore.getManga().getFechaUltimaPublicacion())));

        // Maps the stored state back to its label: 1 is publication, 2 is finished, any other
        // value is upcoming. This is the reverse of getEstadoType.
        int estado = MangaStore.getManga().getEstado();
        ((TextInputEditText)findViewCached(R.id.tietEstado)).setText(estado == 1 ? getString(R.string.estadoEmisionMangaPublicacion) : estado == 2 ? getString(R.string.estadoEmisionFinalizado) : getString(R.string.estadoEmisionProximamente));
        String informacion = MangaStore.getManga().getInformacion();
        if(informacion != null) ((TextInputEditText)findViewCached(R.id.tietInformacion)).setText(informacion);
        ((TextInputEditText)findViewCached(R.id.tietSinopsis)).setText(MangaStore.getManga().getSinopsis());
        ((TextInputEditText)findViewCached(R.id.tietURLImagenVertical)).setText(MangaStore.getManga().getUrlimagenPortada());
        ((TextInputEditText)findViewCached(R.id.tietURLImagenHorizontal)).setText(MangaStore.getManga().getUrlimagenHorizontal());

        // Glide loads the stored cover and horizontal URIs as strings and shows the default
        // drawables while loading.
        Glide.with(this).load(MangaStore.getManga().getUriimagenPortada()).placeholder(R.drawable.default_vertical_image).into((ImageView)findViewCached(R.id.ivPortada));
        Glide.with(this).load(MangaStore.getManga().getUriimagenHorizontal()).placeholder(R.drawable.fondo_por_defecto).into((ImageView)findViewCached(R.id.ivImagenHorizontal));
    }
    /**
     * Undoes the setLoading(false) that the save path runs before the upload, re-enabling the form
     * and hiding the progress bar.
     */
    @Override
    public void onStateChanged3() {
        setLoading(true);
    }
    /**
     * Seeds the picker with the field's current date. Empty text or the pendiente string gives no
     * initial date. Otherwise the text is parsed as dd/MM/yyyy in the default time zone, so
     * "05/03/2020" becomes the milliseconds of local midnight on 5 March 2020.
     */
    public final void showDatePicker(final TextInputEditText which) {
        final DateSetListener listener = new DateSetListener(which, this);

        Long previousDate = null;
        if (String.valueOf(which.getText()).length() != 0) {
            if (!Objects.equals(String.valueOf(which.getText()), g0().getString(R.string.pendiente))) {
                String fecha = String.valueOf(which.getText());
                DateFormat formatter = new SimpleDateFormat("dd/MM/yyyy", Locale.US);
                Date date = null;
                try {
                    date = formatter.parse(fecha);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                previousDate = date.getTime();
            }
        }

        // The picker cannot be dismissed by tapping outside, and it reports the chosen date
        // through DateSetListener, which holds the field and this fragment.
        DatePickerFragment datePickerFragment = new DatePickerFragment();
        datePickerFragment.initialDate = previousDate;
        datePickerFragment.dateSetListener = listener;
        datePickerFragment.setCancelable(false);
        datePickerFragment.show(f0().getSupportFragmentManager(), "datePicker");

        // Only the first call for a field adds its watcher.
        if (dateFields.add(which)) which.addTextChangedListener(new PortadaTextWatcher(which, this));
    }
    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        // Every branch, including unknown items, returns true after it runs.
        switch (menuItem.getItemId()) {
            case android.R.id.home:
                f0().onBackPressed();
                break;
            // Opens the entry search screen with list type 10 through the same launcher as the
            // image chooser, with requestCode set to 1.
            case R.id.miSearch:
                ListadoBuscarElementoAdminActivity.listType = 10;
                requestCode = 1;
                imagePickerLauncher.a(new Intent(g0(), ListadoBuscarElementoAdminActivity.class));
                break;
            // Checks run in a fixed order and stop at the first failure, which puts an error on
            // that field or shows a toast: name, forbidden characters, cover, vertical URL,
            // horizontal image, horizontal URL, author, genre, volumes, publication date, end
            // date, state, synopsis. The sign-in and network checks come after those.
            case R.id.miSave:
                //VERIFICAR LOS EDITTEXTS ANTES DE INSERTARLOS.*****************************************
                //Validar nombre manga.
                boolean b = String.valueOf(((TextInputEditText)findViewCached(R.id.tietNombre)).getText()).length() == 0;
                if (b) {
                    ((TextInputEditText)findViewCached(R.id.tietNombre)).setError(getString(R.string.ingrese_nombre_manga));
                } else {
                    String nombre = String.valueOf(((TextInputEditText)findViewCached(R.id.tietNombre)).getText());
                    boolean hasSpecial = false;

                    // Any single character that text.StringOps.esCaracterProhibido flags rejects
                    // the whole name.
                    for (int i = 0, length = nombre.length(); i < length; i++) {
                        if (text.StringOps.esCaracterProhibido(nombre.charAt(i))) hasSpecial = true;
                    }

                    if (!hasSpecial) {
                        if (!Objects.equals(uriPortada, Uri.EMPTY)) {
                            if (!(String.valueOf(((TextInputEditText)findViewCached(R.id.tietURLImagenVertical)).getText()).length() == 0)) {
                                if (!Objects.equals(uriImagenHorizontal, Uri.EMPTY)) {
                                    if (!(String.valueOf(((TextInputEditText)findViewCached(R.id.tietURLImagenHorizontal)).getText()).length() == 0)) {
                                        if ((String.valueOf(((TextInputEditText)findViewCached(R.id.tietAutor)).getText()).length() == 0 ? 1 : 0) != 0) {
                                            ((TextInputEditText)findViewCached(R.id.tietAutor)).setError(getString(R.string.indique_autor_manga));
                                        } else {
                                            if ((String.valueOf(((TextInputEditText)findViewCached(R.id.tietGenero)).getText()).length() == 0 ? 1 : 0) != 0) {
                                                ((TextInputEditText)findViewCached(R.id.tietGenero)).setError(getString(R.string.ingrese_genero));
                                            } else {
                                                // Volumes are required only when the state text
                                                // equals the finished label, which is also the only
                                                // case in which buildMangaFb parses them.
                                                if (Objects.equals(String.valueOf(((TextInputEditText)findViewCached(R.id.tietEstado)).getText()), getString(R.string.estadoEmisionFinalizado))
                                                        && (String.valueOf(((TextInputEditText)findViewCached(R.id.tietVolumenes)).getText()).length() == 0 ? 1 : 0) != 0) {
                                                    ((TextInputEditText)findViewCached(R.id.tietVolumenes)).setError(getString(R.string.indique_volumenes));
                                                } else {
                                                if ((String.valueOf(((TextInputEditText)findViewCached(R.id.tietFechaPublicacion)).getText()).length() == 0 ? 1 : 0) != 0) {
                                                    ((TextInputEditText)findViewCached(R.id.tietFechaPublicacion)).setError(getString(R.string.ingrese_fecha_publicacion));
                                                } else {
                                                    // An end date is required only for state type 2. An
                                                    // empty state gives type 3, so it skips this check
                                                    // and is caught by the state check below.
                                                    if (getEstadoType() == 2 && (String.valueOf(((TextInputEditText)findViewCached(R.id.tietFechaFin)).getText()).length() == 0 ? 1 : 0) != 0) {
                                                        ((TextInputEditText)findViewCached(R.id.tietFechaFin)).setError(getString(R.string.error_ultima_fecha_emision));
                                                    } else {
                                                        if ((String.valueOf(((TextInputEditText)findViewCached(R.id.tietEstado)).getText()).length() == 0 ? 1 : 0) != 0) {
                                                            ((TextInputEditText)findViewCached(R.id.tietEstado)).setError(getString(R.string.seleccione_estado_manga));
                                                        } else {
                                                            if ((String.valueOf(((TextInputEditText)findViewCached(R.id.tietSinopsis)).getText()).length() == 0 ? 1 : 0) != 0) {
                                                                ((TextInputEditText)findViewCached(R.id.tietSinopsis)).setError(getString(R.string.sinopsis_vacia));
                                                            } else {

                                                                //Verificar sesión iniciada.
                                                                if (getDisplayName().length() == 0) {
                                                                    ErrorDialog dialog = new ErrorDialog();
                                                                    Context mehikulo = g0();
                                                                    String mensaje = getString(R.string.titulo_no_sesion_iniciada);
                                                                    String mensaje2 = getString(R.string.mensaje_no_sesion_iniciada);
                                                                    dialog.show(14, mehikulo, mensaje, mensaje2);


                                                                } else {
                                                                    //VERIFICAR INTERNET ****************************************************************************************************
                                                                    if(AppUtils.isNetworkAvailable(g0())) {
                                                                        // Locks the form before building and sending the
                                                                        // entry. onStateChanged3 or the catch below unlocks
                                                                        // it.
                                                                        setLoading(false);

                                                                        // Exceptions from buildMangaFb or the repository,
                                                                        // for example Integer.parseInt on a volume count
                                                                        // that is not a number, are printed and shown, and
                                                                        // the form is turned back on.
                                                                        try {
                                                                            // The same two uids that make onCreateView clear
                                                                            // allowUpload are sent to addMangaEntry with
                                                                            // saveType. Every other user goes to
                                                                            // uploadMangaImages with allowUpload.
                                                                            boolean isNvDev = false;
                                                                            if((Objects.equals(getUid(), "gJzJPtXucaQ14ga2sZv10M94QYo2") || Objects.equals(getUid(), "bYniNEEfkta1uGqzH3uRS1tX9gm2"))) isNvDev = true;
                                                                            if(isNvDev) {
                                                                                repositorio.addMangaEntry(g0(), buildMangaFb(), mode, uploadVertical, uploadHorizontal, saveType, stateListenerClass);
                                                                            } else {
                                                                                repositorio.uploadMangaImages(g0(), buildMangaFb(), mode, uploadVertical, uploadHorizontal, allowUpload, stateListenerClass);
                                                                            }


                                                                        }
                                                                        catch (Exception exception) {
                                                                            System.out.println(exception.getMessage());
                                                                            setLoading(true);
                                                                            AppUtils.showCustomToast(g0(), 1, String.valueOf(exception.getMessage()), 80, 0);
                                                                        }
                                                                    }
                                                                }



                                                            }
                                                        }


                                                    }

                                                }
                                                }

                                            }
                                        }
                                    } else {
                                        ((TextInputEditText)findViewCached(R.id.tietURLImagenHorizontal)).setError(getString(R.string.url_necesario));
                                    }
                                } else {
                                    AppUtils.showCustomToast(g0(), 1, getString(R.string.seleccione_imagen_horizontal), 80, 0);
                                }
                            } else {
                                ((TextInputEditText)findViewCached(R.id.tietURLImagenVertical)).setError(getString(R.string.url_necesario));
                            }
                        } else {
                            AppUtils.showCustomToast(g0(), 1, getString(R.string.seleccione_portada_manga), 80, 0);
                        }
                    } else {
                        ((TextInputEditText)findViewCached(R.id.tietNombre)).setError(getString(R.string.alertaCaracteresProhibidos));
                    }
                }
            break;
            default:break;
        }
        return true;
    }

    /**
     * Builds the entry from the form. Optional texts become null when empty. The alternative names
     * and información are tested after trimming but stored untrimmed. Autor2 and contenido are
     * tested untrimmed, so whitespace alone is kept. An empty end date becomes null. For a new
     * entry (mode 1, not editing) every rating and the vote count start at 0.
     */
    public final MangaFb buildMangaFb() {
        // The collaborator's picture comes from the signed-in user for a new entry, and from
        // objMangaFB when editing or when saveType is 1.
        String uriImagenColaborador;
        if (mode == 1 && saveType != 1) {
            LoginUserInfoFb loginUser = (LoginUserInfoFb) UiHelpers.newInstanceOf(LoginUserInfoFb.class, g0().getSharedPreferences("SHARED_USER_INFO", Context.MODE_PRIVATE).getString("USER_INFO", ""));
            // A missing user or photo gives empty text.
            uriImagenColaborador = loginUser != null && loginUser.photoUrl != null ? loginUser.photoUrl : "";
        } else {
            uriImagenColaborador = MangaStore.getManga().getUriimagenColaborador();
        }
        // The thirteenth argument, the demographic, is given its default value, 5.
        return new MangaFb(
                StoreHelpers.getTrimmedText(((TextInputEditText)findViewCached(R.id.tietNombre))),
                StringsKt.trim(String.valueOf(((TextInputEditText)findViewCached(R.id.tietNombreAlternativo1)).getText())).toString().length() == 0 ? null : String.valueOf(((TextInputEditText)findViewCached(R.id.tietNombreAlternativo1)).getText()),
                StringsKt.trim(String.valueOf(((TextInputEditText)findViewCached(R.id.tietNombreAlternativo2)).getText())).toString().length() == 0 ? null : String.valueOf(((TextInputEditText)findViewCached(R.id.tietNombreAlternativo2)).getText()),
                StringsKt.trim(String.valueOf(((TextInputEditText)findViewCached(R.id.tietNombreAlternativo3)).getText())).toString().length() == 0 ? null : String.valueOf(((TextInputEditText)findViewCached(R.id.tietNombreAlternativo3)).getText()),
                uriPortada.toString(),
                String.valueOf(((TextInputEditText)findViewCached(R.id.tietURLImagenVertical)).getText()),
                uriImagenHorizontal.toString(),
                String.valueOf(((TextInputEditText)findViewCached(R.id.tietURLImagenHorizontal)).getText()),
                String.valueOf(((TextInputEditText)findViewCached(R.id.tietAutor)).getText()),
                ((String.valueOf(((TextInputEditText)findViewCached(R.id.tietAutor2)).getText()).length() == 0) ? null : String.valueOf(((TextInputEditText)findViewCached(R.id.tietAutor2)).getText())),
                String.valueOf(((TextInputEditText)findViewCached(R.id.tietGenero)).getText()),
                (String.valueOf(((TextInputEditText)findViewCached(R.id.tietContenido)).getText()).length() == 0) ? null : String.valueOf(((TextInputEditText)findViewCached(R.id.tietContenido)).getText()),
                5,
                Objects.equals(String.valueOf(((TextInputEditText)findViewCached(R.id.tietEstado)).getText()), getString(R.string.estadoEmisionFinalizado)) ? Integer.valueOf(Integer.parseInt(String.valueOf(((TextInputEditText)findViewCached(R.id.tietVolumenes)).getText()))) : null,
                AppUtils.parseDate(String.valueOf(((TextInputEditText)findViewCached(R.id.tietFechaPublicacion)).getText())).getTime(),
                ((((TextInputEditText)findViewCached(R.id.tietFechaFin)).getText() == null) || (((TextInputEditText)findViewCached(R.id.tietFechaFin)).getText().length() == 0)) ? null : Long.valueOf(AppUtils.parseDate(String.valueOf(((TextInputEditText)findViewCached(R.id.tietFechaFin)).getText())).getTime()),
                getEstadoType(),
                (StringsKt.trim(String.valueOf(((TextInputEditText)findViewCached(R.id.tietInformacion)).getText())).toString().length() == 0) ? null : String.valueOf(((TextInputEditText)findViewCached(R.id.tietInformacion)).getText()),
                String.valueOf(((TextInputEditText)findViewCached(R.id.tietSinopsis)).getText()),
                (mode == 1 && saveType != 1) ? 0.00F : MangaStore.getManga().getCalificacionPromedio(),
                (mode == 1 && saveType != 1) ? 0.00F : MangaStore.getManga().getCalificacionPromedioNegativo(),
                (mode == 1 && saveType != 1) ? 0.00F : MangaStore.getManga().getCalifPromedioAcumulativa(),
                (mode == 1 && saveType != 1) ? 0 : MangaStore.getManga().getContadorVotos(),
                (mode == 1 && saveType != 1) ? 0.00F : MangaStore.getManga().getCalifHistoria(),
                (mode == 1 && saveType != 1) ? 0.00F : MangaStore.getManga().getCalifDibujo(),
                (mode == 1 && saveType != 1) ? 0.00F : MangaStore.getManga().getCalifPersonajes(),
                (mode == 1 && saveType != 1) ? 0.00F : MangaStore.getManga().getCalifHistoriaAcumulativa(),
                (mode == 1 && saveType != 1) ? 0.00F : MangaStore.getManga().getCalifDibujoAcumulativa(),
                (mode == 1 && saveType != 1) ? 0.00F : MangaStore.getManga().getCalifPersonajesAcumulativa(),
                (mode == 1 && saveType != 1) ? getDisplayName() : MangaStore.getManga().getColaborador(),
                uriImagenColaborador);
    }
    /**
     * Returns null when no user is stored or the stored user has no uid. Both uid comparisons then
     * fail.
     */
    public final String getUid() {
        LoginUserInfoFb loginUser = (LoginUserInfoFb) UiHelpers.newInstanceOf(LoginUserInfoFb.class, g0().getSharedPreferences("SHARED_USER_INFO", Context.MODE_PRIVATE).getString("USER_INFO", ""));
        String uid = loginUser == null ? null : loginUser.uid;

        return uid;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater menuInflater) {
        menuInflater.inflate(R.menu.search_without_searchview_and_save_menu, menu);
    }
    /**
     * Maps the state field's text to a number: the publication label gives 1, the finished label
     * gives 2, anything else, including empty text, gives 3.
     */
    public final int getEstadoType() {
        if (Objects.equals(String.valueOf(((TextInputEditText)findViewCached(R.id.tietEstado)).getText()), getString(R.string.estadoEmisionMangaPublicacion))) {
            return 1;
        }
        return (!Objects.equals(String.valueOf(((TextInputEditText)findViewCached(R.id.tietEstado)).getText()), getString(R.string.estadoEmisionFinalizado))) ? 3 : 2;
    }
    /**
     * Only the finished state enables the volumes field. The other two states clear it and disable
     * it, so volumes are sent only for finished entries. The sheet is dismissed for any view id.
     */
    // The names the state sheet's options use for onEstadoSelected
    public final void seleccionarOpcionDesdeMenu(View view, com.google.android.material.bottomsheet.BottomSheetDialog bottomSheet) {
        onEstadoSelected(view, bottomSheet);
    }

    public final void seleccionarDesdeMenu(View view, com.google.android.material.bottomsheet.BottomSheetDialog bottomSheet) {
        onEstadoSelected(view, bottomSheet);
    }

    public final void onEstadoSelected(View view, com.google.android.material.bottomsheet.BottomSheetDialog bottomSheet) {
        int i = view.getId();
        if (i == R.id.tvFinalizado) {
            ((TextInputEditText)findViewCached(R.id.tietEstado)).setText(getString(R.string.estadoEmisionFinalizado));
            ((TextInputEditText)findViewCached(R.id.tietVolumenes)).setEnabled(true);
        } else if (i == R.id.tvProximamente) {
            ((TextInputEditText)findViewCached(R.id.tietEstado)).setText(getString(R.string.estadoEmisionProximamente));
            // getText can be null, so the volumes text is cleared only when present, and the field
            // is then disabled.
            Editable text = ((TextInputEditText)findViewCached(R.id.tietVolumenes)).getText();
            if (text != null) text.clear();
            ((TextInputEditText)findViewCached(R.id.tietVolumenes)).setEnabled(false);
        } else if (i == R.id.tvPublicacion) {
            ((TextInputEditText)findViewCached(R.id.tietEstado)).setText(getString(R.string.estadoEmisionMangaPublicacion));
            Editable text2 = ((TextInputEditText)findViewCached(R.id.tietVolumenes)).getText();
            if (text2 != null) text2.clear();
            ((TextInputEditText)findViewCached(R.id.tietVolumenes)).setEnabled(false);
        }
        bottomSheet.dismiss();
    }
}
