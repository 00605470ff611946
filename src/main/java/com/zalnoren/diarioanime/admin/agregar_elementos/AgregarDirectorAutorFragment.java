/*
 * Creates or edits one director or author record. It inflates the form and fills it from the
 * static objDirectorAutor when estadoFormulario is 1. When the save menu item is chosen, it checks
 * the fields and hands a DirectorAuthor built from them to LibraryEntryUploader. The static fields
 * tipoElemento, objDirectorAutor, mostrarFoto and estadoFormulario are shared by every instance
 * and decide the labels, the defaults and which uploader call runs. Every view lookup goes through
 * buscarVista, which caches views by id until K() clears the cache. Saving disables the form
 * through setCargando(false); the form comes back when onStateChanged3 fires through the
 * stateListener chain given to the uploader, or at once if the upload call throws.
 */
package com.zalnoren.diarioanime.admin.agregar_elementos;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.o_2;
import androidx.fragment.app.r_2;

import app.listeners.ClickDispatcher;

import app.listeners2.ActionClickListener2;
import app.listeners2.DispatchClickListener;

import com.google.android.material.textfield.TextInputEditText;
import com.zalnoren.diarioanime.R;
import com.zalnoren.diarioanime.admin.ListadoBuscarElementoAdminActivity;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Locale;

import app.admin.callbacks.StoreHelpers;
import app.admin.callbacks.UiHelpers;
import app.callbacks2.LibraryEntryUploader;
import app.model.LoginUserInfoFb;
import app.model2.DirectorAuthor;
import app.ui.ActivityStateNode;
import app.ui.AppUtils;
import app.util.ErrorDialog;
import resultcontracts.IntentResultContract;


import text.StringOps;

import results.ActivityResultHandler;

import kotlin.jvm.internal.Intrinsics;
import com.bumptech.glide.Glide;

// ── Fragmento para agregar o editar un Director o Autor ──────────

/** Clase que representa el fragmento para agregar o editar un elemento Director o Autor */
public final class AgregarDirectorAutorFragment extends o_2 implements ActivityStateNode.OnActivityStateListener {

    /**
     * Static, so one value is shared by every instance and keeps whatever was last assigned.
     * Besides choosing labels, it is copied into ListadoBuscarElementoAdminActivity.listType on
     * search and passed to both uploader calls.
     */
    public static int tipoElemento = 14; // 6 = Director, otro valor = Autor
    /**
     * Record being edited. It is read only through DirectorAutorHolder, which throws while it is
     * null, so it must be set before cargarDatos runs or before crearDirectorAutor takes its
     * copy-existing branch.
     */
    public static DirectorAuthor objDirectorAutor;

    /**
     * Static flag passed to uploadPersonImage on non-admin saves. I() sets it false for the two
     * fixed admin ids, and true for any other user unless estadoFormulario is 1.
     */
    public static boolean mostrarFoto = true;

    /**
     * Any other value counts as a fresh entry, so crearDirectorAutor zeroes the ratings and
     * credits the current user. Admin saves pass this value on to addPersonEntry.
     */
    public static int estadoFormulario = 2; // 1 = cargar los datos del elemento a editar
    public final int codigoSeleccionImagen = 1;
    /**
     * Set to 0 before the search list is launched and to codigoSeleccionImagen (1) before the
     * image chooser, so it tells which of the two launches through the shared launcher is pending.
     */
    public int accionPendiente = 0;
    /**
     * This class only ever assigns 1 here, so the new-versus-existing choice in crearDirectorAutor
     * depends on estadoFormulario.
     */
    public int esNuevo = 1;
    /**
     * Starts true. W clears it in edit state and crearDirectorAutor clears it when the no-photo
     * box is checked; this class never sets it back to true. It is passed to both uploader calls.
     */
    public boolean tieneFoto = true;
    /**
     * Recreated in I() each time the view is built.
     */
    public LibraryEntryUploader repositorio;
    /**
     * Head of the state chain handed to the uploader; this fragment is registered on the node
     * after it.
     */
    public ActivityStateNode stateListener;
    /**
     * Image URI for the record. Saving requires it to be non-null and not Uri.EMPTY unless the
     * no-photo box is checked. cargarDatos fills it from the stored uriimagen.
     */
    public Uri uriImagen;

    /**
     * Acceso al Director o Autor que se está editando.
     */
    public static final class DirectorAutorHolder {
        /**
         * Returns the static record, or throws Kotlin's UninitializedPropertyAccessException
         * naming objDirectorAutorFB. The trailing throw null is never reached because that helper
         * always throws.
         */
        public static DirectorAuthor getDirectorAutor() {
            DirectorAuthor tipos_objDirectorAutor = objDirectorAutor;
            if (tipos_objDirectorAutor != null){
                return tipos_objDirectorAutor;
            }
            Intrinsics.throwUninitializedPropertyAccessException("objDirectorAutorFB");
            throw null;
        }
    }

    /**
     * Single launcher used for both the search list and the image chooser; accionPendiente records
     * which one was started.
     */
    public final r_2 lanzadorActividad;

    /**
     * Maps a view id to the View found for it. It is filled lazily by buscarVista and emptied in
     * K().
     */
    public LinkedHashMap vistasCache;

    /**
     * Builds the view cache and the result launcher at construction time, before any view exists.
     * ActivityResultHandler is given this fragment.
     */
    public AgregarDirectorAutorFragment() {
        this.vistasCache = new LinkedHashMap();
        IntentResultContract cont = new IntentResultContract();
        ActivityResultHandler c = new ActivityResultHandler( 2, this);

        lanzadorActividad = (r_2) e0(c, cont);
    }

    /**
     * Links this fragment as the listener of the node after stateListener, then sets the static
     * mostrarFoto. It then inflates the form without attaching it to the container.
     */
    @Override
    public final View I(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        k0();
        this.repositorio = new LibraryEntryUploader();

        this.stateListener = new ActivityStateNode();
        this.stateListener.getOrCreateNext().listener = this;

        // Cuentas de administrador; any other account gets the static flag back, unless the review
        // queue (estadoFormulario 1) turned it off for this opening
        if (Intrinsics.areEqual(getUserId(), "ADMIN_UID_PLACEHOLDER_1") ||
                Intrinsics.areEqual(getUserId(), "ADMIN_UID_PLACEHOLDER_2")){
            mostrarFoto = false;
        } else if (estadoFormulario != 1) {
            mostrarFoto = true;
        }

        View view = layoutInflater.inflate(R.layout.agregar_director_autor, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(view, "inflater.inflate(R.layou…_autor, container, false)");
        return view;
    }

    /**
     * Sets K and empties the cache, so buscarVista will not hand back View objects looked up in an
     * earlier layout.
     */
    @Override
    public final void K() {
        K = true;
        vistasCache.clear();
    }

    /**
     * Menu with the search and save items handled in O.
     */
    @Override
    public final void H(Menu menu, MenuInflater menuInflater) {
        Intrinsics.checkNotNullParameter(menu, "menu");
        Intrinsics.checkNotNullParameter(menuInflater, "inflater");
        menuInflater.inflate(R.menu.search_without_searchview_and_save_menu, menu);
    }

    /**
     * In edit state it fills the form before the click listeners are attached to the birth date
     * field, the photo and the edit-image area. Each listener is given this fragment.
     */
    @Override
    public final void W(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Modo edición: cargar los datos del elemento
        if (estadoFormulario == 1){
            cargarDatos();
            esNuevo = 1;
            tieneFoto = false;
        }

        ((TextInputEditText) buscarVista(R.id.tietFechaNacimiento)).setOnClickListener(new DispatchClickListener( 1, this));

        ((ImageView) buscarVista(R.id.ivDirector)).setOnClickListener(new ActionClickListener2( 1, this));

        ((ConstraintLayout) buscarVista(R.id.clEditarImagen)).setOnClickListener(new ClickDispatcher( 2, this));
    }

    /**
     * Handles home, save and search; every path returns true.
     */
    @Override
    public final boolean O(MenuItem menuItem) {
        Intrinsics.checkNotNullParameter(menuItem, "item");
        switch (menuItem.getItemId()) {
            case android.R.id.home:
                f0().onBackPressed();
                return true;
            case R.id.miSave:
                // After the name checks, validation stops at the first failure, in this order:
                // nationality, image, image URL, login. Example: name "Ana" with an empty
                // nationality sets only the nationality error, and the image and URL are never
                // checked.
                boolean nombreVacio = String.valueOf(((TextInputEditText) buscarVista(R.id.tietNombre)).getText()).length() == 0;
                boolean nombreTieneCaracteresProhibidos = false;
                boolean hayError = false;
                //Nombre Vacio
                if (nombreVacio){
                    hayError = true;
                    TextInputEditText nombre = (TextInputEditText) buscarVista(R.id.tietNombre);
                    nombre.setError((tipoElemento == 6) ? s(R.string.ingrese_nombre_director) : s(R.string.ingrese_nombre_autor));
                } else {
                    //Nombre tiene caracteres prohibidos
                    String textoNombre = String.valueOf(((TextInputEditText) buscarVista(R.id.tietNombre)).getText());
                    // Stops at the first character StringOps.esCaracterProhibido flags. An empty
                    // name never reaches this loop.
                    for (int i = 0; i < textoNombre.length(); i++) {
                        if (StringOps.esCaracterProhibido(textoNombre.charAt(i))) {
                            nombreTieneCaracteresProhibidos = true;
                            break;
                        }
                    }
                }
                if (nombreTieneCaracteresProhibidos){
                    hayError = true;
                    TextInputEditText nombre = (TextInputEditText) buscarVista(R.id.tietNombre);
                    nombre.setError(s(R.string.alertaCaracteresProhibidos));
                }
                if (!hayError) {
                    // Nacionalidad vacia
                    if (String.valueOf(((TextInputEditText) buscarVista(R.id.tietNacionalidad)).getText()).length() == 0){
                        hayError = true;
                        TextInputEditText nacionalidad = (TextInputEditText) buscarVista(R.id.tietNacionalidad);
                        nacionalidad.setError((tipoElemento == 6) ? s(R.string.ingrese_nacionalidad_director) : s(R.string.ingrese_nacionalidad_autor));
                    } else {
                        // Sin imagen seleccionada
                        if ((this.uriImagen == null || Intrinsics.areEqual(this.uriImagen, Uri.EMPTY)) && !((CheckBox) buscarVista(R.id.cbSinFoto)).isChecked()){
                            hayError = true;
                            AppUtils.showCustomToast(g0(), Toast.LENGTH_LONG, (tipoElemento == 6) ?
                                    t(R.string.seleccione_imagen_director, s(R.string.director)) : t(R.string.seleccione_imagen_director, s(R.string.autor)), Gravity.BOTTOM, 0);
                        } else {
                            // url imagen Vacio
                            if (String.valueOf(((TextInputEditText) buscarVista(R.id.tietURLImagen)).getText()).length() == 0 && !((CheckBox) buscarVista(R.id.cbSinFoto)).isChecked()) {
                                hayError = true;
                                TextInputEditText urlImg = (TextInputEditText) buscarVista(R.id.tietURLImagen);
                                urlImg.setError(s(R.string.url_necesario));
                            } else {
                                // No hay sesión de usuario iniciada
                                if (getUid().length() == 0){
                                    hayError = true;
                                    new ErrorDialog().show(14, g0(),
                                            s(R.string.titulo_no_sesion_iniciada),
                                            s(R.string.mensaje_no_sesion_iniciada));
                                }
                            }
                        }
                    }
                }
                // With no network the save does nothing further: no message is shown and the form
                // stays enabled.
                if (!hayError && AppUtils.isNetworkAvailable(g0())){
                    // False shows the progress bar and disables the inputs until onStateChanged3
                    // or the catch below enables them again.
                    setCargando(false);
                    try {
                        // The two fixed ids go through addPersonEntry, which receives
                        // estadoFormulario; every other user goes through uploadPersonImage, which
                        // receives mostrarFoto. crearDirectorAutor runs inside the try, so its
                        // exception for an unparsable birth date lands in the catch.
                        if (Intrinsics.areEqual(getUserId(), "ADMIN_UID_PLACEHOLDER_1") || Intrinsics.areEqual(getUserId(), "ADMIN_UID_PLACEHOLDER_2") ){
                            this.repositorio.addPersonEntry(g0(), crearDirectorAutor(), tipoElemento, esNuevo, tieneFoto, estadoFormulario, this.stateListener);
                        } else {
                            this.repositorio.uploadPersonImage(g0(), crearDirectorAutor(), tipoElemento, esNuevo, tieneFoto, mostrarFoto, this.stateListener);
                        }
                    } catch (Exception e) {
                        // Any failure enables the form again and shows the exception text in a
                        // long toast.
                        System.out.println((Object) e.getMessage());
                        setCargando(true);
                        AppUtils.showCustomToast(g0(), Toast.LENGTH_LONG, e.toString(), Gravity.BOTTOM, 0);
                    }
                }
                return true;
            case R.id.miSearch:
                // The list type travels through this static field; the Intent carries no extras.
                ListadoBuscarElementoAdminActivity.listType = tipoElemento;
                this.accionPendiente = 0;
                this.lanzadorActividad.a(new Intent(g0(), ListadoBuscarElementoAdminActivity.class));
                return true;
        }
        return true;
    }

    /**
     * Returns the cached view for the id, or else looks it up in M and caches it. It returns null
     * when M is null or the id is absent, and caches nothing then, so a later call tries again.
     * Callers cast and use the result without a null check.
     */
    public final View buscarVista(int i) {
        LinkedHashMap cache = this.vistasCache;
        View valor = (View) cache.get(i);
        if (valor != null) {
            return valor;
        } else {
            View vista = M;
            if (vista == null) {
                return null;
            }
            valor = vista.findViewById(i);
            if (valor == null) {
                return null;
            }
            cache.put(i, valor);
        }
        return valor;
    }

    /**
     * The flag means "enabled". True hides the progress bar (GONE, 8) and enables the name, birth
     * date, nationality, image, edit-image and URL fields; false shows the bar (VISIBLE, 0) and
     * disables them. The no-photo box is left as it is. Nothing changes when C() is false.
     */
    public final void setCargando(boolean z) {
        if (!C()) {
            return;
        }
        ProgressBar progressBar = (ProgressBar) buscarVista(R.id.pbDirector);
        int i2;
        if (z) {
            i2 = 8;
        } else {
            i2 = 0;
        }
        progressBar.setVisibility(i2);
        TextInputEditText textInputEditText = (TextInputEditText) buscarVista(R.id.tietNombre);
        textInputEditText.setEnabled(z);
        textInputEditText = (TextInputEditText) buscarVista(R.id.tietFechaNacimiento);
        textInputEditText.setEnabled(z);
        textInputEditText = (TextInputEditText) buscarVista(R.id.tietNacionalidad);
        textInputEditText.setEnabled(z);
        ImageView imageView = (ImageView) buscarVista(R.id.ivDirector);
        imageView.setEnabled(z);
        ConstraintLayout constraintLayout = (ConstraintLayout) buscarVista(R.id.clEditarImagen);
        constraintLayout.setEnabled(z);
        textInputEditText = (TextInputEditText) buscarVista(R.id.tietURLImagen);
        textInputEditText.setEnabled(z);
    }

    /**
     * Opens a chooser over ACTION_GET_CONTENT for any image type. accionPendiente is set to 1
     * before the launch so it holds that value while the chooser is open.
     */
    public final void abrirSelectorImagen() {
        Intent intent = new Intent();
        intent.setType("image/*");
        intent.setAction("android.intent.action.GET_CONTENT");
        this.accionPendiente = this.codigoSeleccionImagen;
        this.lanzadorActividad.a(Intent.createChooser(intent, s(R.string.seleccione_imagen)));
    }

    /**
     * Fires through the node linked in I(); it hides the progress bar and enables the form after a
     * save.
     */
    @Override
    public final void onStateChanged3() {
        setCargando(true);
    }

    /**
     * Copies the record into the form. Each getDirectorAutor() call throws if objDirectorAutor is
     * null.
     */
    public final void cargarDatos() {
        ((TextInputEditText) buscarVista(R.id.tietNombre)).setText(DirectorAutorHolder.getDirectorAutor().getNombre());
        TextView insSetText = (TextInputEditText) buscarVista(R.id.tietFechaNacimiento);
        SpannableStringBuilder spannableStringBuilder;
        if (DirectorAutorHolder.getDirectorAutor().getFechaNacimiento() == null) {
            spannableStringBuilder = new SpannableStringBuilder("");
        } else {
            Long fechaNacimiento = DirectorAutorHolder.getDirectorAutor().getFechaNacimiento();
            long j = fechaNacimiento != null ? fechaNacimiento.longValue() : 0L;
            Date fecha = new Date(j);
            // Formats with the US locale in the default time zone. The pattern's leading space
            // becomes part of the field text.
            String formato = new SimpleDateFormat(" dd/MM/yyyy", Locale.US).format(fecha);
            Intrinsics.checkNotNullExpressionValue(formato, "formato.format(fecha)");
            spannableStringBuilder = new SpannableStringBuilder(formato);
        }
        insSetText.setText(spannableStringBuilder);
        ((TextInputEditText) buscarVista(R.id.tietNacionalidad)).setText(DirectorAutorHolder.getDirectorAutor().getNacionalidad());
        // A null urlimagen means no photo: uriImagen is cleared, the URL field emptied and the
        // no-photo box checked. Otherwise uriImagen is parsed from uriimagen (null if that field
        // is null) and the URL field shows urlimagen.
        if (DirectorAutorHolder.getDirectorAutor().getUrlimagen() == null) {
            this.uriImagen = null;
            ((TextInputEditText) buscarVista(R.id.tietURLImagen)).setText("");
            ((CheckBox) buscarVista(R.id.cbSinFoto)).setChecked(true);
        } else {
            String uriimagen = DirectorAutorHolder.getDirectorAutor().getUriimagen();
            this.uriImagen = uriimagen != null ? Uri.parse(uriimagen) : null;
            ((TextInputEditText) buscarVista(R.id.tietURLImagen)).setText(DirectorAutorHolder.getDirectorAutor().getUrlimagen());
            ((CheckBox) buscarVista(R.id.cbSinFoto)).setChecked(false);
        }
        // Glide shows the default person drawable while the image loads.
        Glide.with(this).load(DirectorAutorHolder.getDirectorAutor().getUriimagen()).placeholder(R.drawable.ic_default_person_image)
                .into((ImageView) buscarVista(R.id.ivDirector));
    }

    /**
     * Builds LoginUserInfoFb from the USER_INFO string in SHARED_USER_INFO, using an empty string
     * when the key is absent. Returns its uid, or an empty string when the info or the uid is
     * missing.
     */
    public final String getUid() {
        SharedPreferences sharedPreferences = g0().getSharedPreferences("SHARED_USER_INFO", Context.MODE_PRIVATE);
        LoginUserInfoFb loginUserInfo = (LoginUserInfoFb) UiHelpers.newInstanceOf(LoginUserInfoFb.class, sharedPreferences.getString("USER_INFO", ""));
        String uid = loginUserInfo != null ? loginUserInfo.uid : null;
        return uid != null ? uid : "";
    }

    /**
     * Same lookup as getUid but returns null instead of an empty string. Its result is only
     * compared through Intrinsics.areEqual, which accepts null.
     */
    public final String getUserId() {
        LoginUserInfoFb loginUserInfo = (LoginUserInfoFb) UiHelpers.newInstanceOf(LoginUserInfoFb.class, g0().getSharedPreferences("SHARED_USER_INFO", Context.MODE_PRIVATE).getString("USER_INFO", ""));
        return loginUserInfo != null ? loginUserInfo.uid : null;
    }

    /**
     * Reads the current form values into a new record. It also clears tieneFoto when the no-photo
     * box is checked.
     */
    public final DirectorAuthor crearDirectorAutor() {
        String nombre = StoreHelpers.getTrimmedText((TextInputEditText) buscarVista(R.id.tietNombre));

        Long fn;
        // Sin fecha de nacimiento
        if (String.valueOf(((TextInputEditText) buscarVista(R.id.tietFechaNacimiento)).getText()).length() == 0){
            fn = null;
        } else {
            String fecha = String.valueOf(((TextInputEditText) buscarVista(R.id.tietFechaNacimiento)).getText());
            // Parses in the default time zone, giving the milliseconds of local midnight. If
            // parsing fails, the stack trace is printed, date stays null and the Kotlin exception
            // below reaches the caller.
            DateFormat formatter = new SimpleDateFormat("dd/MM/yyyy", Locale.US);
            Date date = null;
            try {
                date = formatter.parse(fecha);
                Intrinsics.checkNotNullExpressionValue(date, "formatter.parse(fecha)");
            } catch (ParseException e2){
                e2.printStackTrace();
            }
            if (date == null) {
                Intrinsics.throwUninitializedPropertyAccessException("date");
                throw null;
            }
            fn = Long.valueOf(date.getTime());
        }

        String nacionalidad = StoreHelpers.getTrimmedText((TextInputEditText) buscarVista(R.id.tietNacionalidad));

        String uriImg;
        // With the no-photo box checked, both image fields become null. Otherwise the URI's string
        // form and the URL text are taken as they are.
        if (((CheckBox) buscarVista(R.id.cbSinFoto)).isChecked()) {
            this.tieneFoto = false; // Sin foto
            uriImg = null;
        } else {
            uriImg = String.valueOf(this.uriImagen);
        }

        String urlImgUrlImage;
        if (((CheckBox) buscarVista(R.id.cbSinFoto)).isChecked()) {
            this.tieneFoto = false; // Sin foto
            urlImgUrlImage = null;
        } else {
            urlImgUrlImage = String.valueOf(((TextInputEditText) buscarVista(R.id.tietURLImagen)).getText());
        }

        float calif;
        // Ratings, vote count, collaborator and collaborator photo are reset only for a new entry
        // outside edit state. Example: with estadoFormulario 2 and esNuevo 1, calif is 0 and colab
        // is getUid(). Otherwise each value is copied from objDirectorAutor, which must be set.
        if(esNuevo == 1 && estadoFormulario != 1) { calif = 0.0f; } else { calif = DirectorAutorHolder.getDirectorAutor().getCalificacionPromedio(); }
        float cpneg;
        if(esNuevo == 1 && estadoFormulario != 1) {  cpneg = 0.0f; } else { cpneg = DirectorAutorHolder.getDirectorAutor().getCalificacionPromedioNegativo(); }
        int cont_votos;
        if(esNuevo == 1 && estadoFormulario != 1) { cont_votos = 0; } else { cont_votos = DirectorAutorHolder.getDirectorAutor().getContadorVotos(); }

        float cpa;
        if(esNuevo == 1 && estadoFormulario != 1) { cpa = 0.0f; } else { cpa = DirectorAutorHolder.getDirectorAutor().getCalifPromedioAcumulativa(); }

        String colab;
        if(esNuevo == 1 && estadoFormulario != 1) { colab = getUid(); } else { colab = DirectorAutorHolder.getDirectorAutor().getColaborador(); }

        String urlcolab;
        if(esNuevo == 1  && estadoFormulario != 1) {
            LoginUserInfoFb loginUserInfo = (LoginUserInfoFb) UiHelpers.newInstanceOf(LoginUserInfoFb.class, g0().getSharedPreferences("SHARED_USER_INFO", Context.MODE_PRIVATE).getString("USER_INFO", ""));
            // Collaborator photo comes from the stored login info, or an empty string when there
            // is no info or no photo URL.
            urlcolab = (loginUserInfo != null && loginUserInfo.photoUrl != null) ? String.valueOf(loginUserInfo.photoUrl) : "";
        } else { urlcolab = DirectorAutorHolder.getDirectorAutor().getUriimagenColaborador(); }

        return new DirectorAuthor(nombre, fn, nacionalidad, uriImg, urlImgUrlImage, calif, cpneg, cont_votos, cpa, colab, urlcolab);
    }

}
