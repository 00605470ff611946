/*
 * Runs a form for adding or editing an animation studio. When the save item is tapped, the form
 * checks the name, founding year, information and image in turn and builds a Studio from the
 * fields. That Studio goes to LibraryEntryUploader: through addStudioEntry for two fixed user ids,
 * and through uploadStudioImage for everyone else. The static fields estudioFB, modoRegistro and
 * puedeModificar are shared with whatever opens the form. With modoRegistro 1, the form is filled
 * from estudioFB and ratings are carried over. View lookups go through a cache that is cleared in
 * K, and a state callback on listenerEstado re-enables the form after an upload.
 */
package com.zalnoren.diarioanime.admin.agregar_elementos;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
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

import androidx.activity.result.contract.ActivityResultContracts;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.o_2;
import androidx.fragment.app.r_2;

import app.model.LoginUserInfoFb;

import app.clicks.ClickHandler;

import com.google.android.material.textfield.TextInputEditText;
import com.zalnoren.diarioanime.R;
import com.zalnoren.diarioanime.admin.ListadoBuscarElementoAdminActivity;


import app.callbacks2.LibraryEntryUploader;

import app.util.ErrorDialog;


import app.admin.callbacks.StoreHelpers;
import app.admin.callbacks.UiHelpers;

import java.util.LinkedHashMap;

import app.listeners.ClickDispatcher2;
import app.listeners.MultiCallbackHandler;

import app.model2.Studio;

import text.StringOps;

import app.ui.ActivityStateNode;
import app.ui.AppUtils;

import kotlin.jvm.internal.Intrinsics;
import com.bumptech.glide.Glide;

public final class AgregarEstudioFragment extends o_2 implements ActivityStateNode.OnActivityStateListener {
    /**
     * Maps view ids (boxed Integer keys) to views already found by vista, so each id is looked up
     * in the layout at most once until K clears it.
     */
    public LinkedHashMap vistasCache = new LinkedHashMap();
    /**
     * The two launches in this class set codigoSolicitud just before using lanzadorActividad: 0
     * for the search list and this value for the image chooser.
     */
    public final int codigoGaleria = 1;
    public int codigoSolicitud = 0;
    /**
     * modo 1 outside modoRegistro 1 makes construirEstudio start every rating field at zero; it is
     * the only value this class assigns.
     */
    public int modo = 1;
    /**
     * Starts true. It is set to false when modoRegistro is 1 and whenever construirEstudio sees
     * cbSinFoto checked, and it is passed unchanged to both uploader calls.
     */
    public boolean conservarFoto = true;
    /**
     * Null or Uri.EMPTY counts as no image. In that case saving is refused unless cbSinFoto is
     * checked.
     */
    public Uri uriImagen;
    public ActivityStateNode listenerEstado;
    public LibraryEntryUploader repositorio;
    /**
     * Read only through EstudioFBHolder, which throws while it is null. It must therefore be set
     * before cargarDatos runs, or before construirEstudio takes the branch that copies stored
     * values.
     */
    public static Studio estudioFB;

    /**
     * Static, so the value outlives this instance; each form opening outside modoRegistro 1 sets it
     * again from the user id (the review queue sets it to false before opening the form).
     */
    public static boolean puedeModificar = true;
    /**
     * The default 2 means a fresh entry. The value 1 makes the form load estudioFB and keep its
     * ratings and collaborator.
     */
    public static int modoRegistro = 2;

    @Override
    public View I(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        k0();
        // Both objects are created fresh on each call. The save branch throws through Intrinsics
        // if either is still null, so saving depends on this having run first.
        repositorio = new LibraryEntryUploader();
        listenerEstado = new ActivityStateNode();
        this.listenerEstado.getOrCreateNext().listener = this;

        final View vista = inflater.inflate(R.layout.agregar_estudio, container, false);
        return vista;
    }

    @Override
    public void K() {
        super.K();
        // Dropping the cached views stops vista from handing back views from a layout that is no
        // longer shown.
        vistasCache.clear();
    }

    /**
     * Registered when the field is initialised, so both launches below share this one launcher and
     * its MultiCallbackHandler.
     */
    public final r_2 lanzadorActividad = (r_2) e0(new MultiCallbackHandler(1,this), new ActivityResultContracts.StartActivityForResult());

    @Override
    public void W(View view, Bundle savedInstanceState) {
       ((ImageView) vista(R.id.ivEstudio)).setOnClickListener(new ClickHandler(3,this));
       ((ConstraintLayout) vista(R.id.clEditarImagen)).setOnClickListener(new ClickDispatcher2(2,this));
       // The two listed ids always get false. Other users get true unless modoRegistro is 1, in
       // which case the static value left by the caller is kept.
       if(Intrinsics.areEqual(getIdUsuario(), "ADMIN_UID_PLACEHOLDER_1") ||
               Intrinsics.areEqual(getIdUsuario(),"ADMIN_UID_PLACEHOLDER_2")){
           puedeModificar = false;
       } else if (modoRegistro != 1) {
           puedeModificar = true;
       }
       // In modoRegistro 1, modo is forced to 1, but construirEstudio still copies stored ratings
       // because its zeroing branch also needs modoRegistro other than 1.
       if(modoRegistro == 1){
           cargarDatos();
           modo = 1;
           conservarFoto = false;
       }
    }

    /**
     * Returns the cached view, or else looks it up in M. It returns null when M is null or the id
     * is absent, and such misses are not cached, so a later call tries again.
     */
    public final View vista(int i){
        View resultado = (View)this.vistasCache.get(i);
        if (resultado == null) {
            View raiz = this.M;
            if (raiz == null) {
                return null;
            }

            resultado = raiz.findViewById(i);
            if (resultado == null) {
                return null;
            }

            this.vistasCache.put(i, resultado);
        }
        return resultado;
    }

    /**
     * Builds a LoginUserInfoFb from the USER_INFO string in SHARED_USER_INFO, defaulting to empty,
     * and returns its uid, or null when no object is built.
     */
    public final String getIdUsuario(){
        LoginUserInfoFb usuarioFb = UiHelpers.newInstanceOf(LoginUserInfoFb.class,g0()
                .getSharedPreferences("SHARED_USER_INFO",
                        Context.MODE_PRIVATE)
                .getString("USER_INFO",""));
        return usuarioFb != null ? usuarioFb.uid : null;
    }
    @Override
    public void H(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.search_without_searchview_and_save_menu,menu);
    }

    @Override
    public boolean O(MenuItem item) {
        // Each path returns true, including item ids not listed here.
        switch (item.getItemId()){
            case R.id.miSearch:
                // listType 16 is set on the static field before the search activity starts.
                ListadoBuscarElementoAdminActivity.listType = 16;
                codigoSolicitud = 0;
                lanzadorActividad.a(new Intent(g0(),ListadoBuscarElementoAdminActivity.class));
                break;
            case R.id.miSave:
                // The checks run in a fixed order, and the first failure sets datosVacios and
                // skips the rest. For example, the name "Studio A" passes, but an empty year with
                // cbSinFundacion unchecked puts the error on the year field, and no save follows.
                boolean datosVacios = String.valueOf(((TextInputEditText) vista(R.id.tietNombreEstudio)).getText()).length()==0;
                if(!datosVacios){
                    String nombreEstudio = String.valueOf(((TextInputEditText) vista(R.id.tietNombreEstudio)).getText());
                    boolean tieneCaracterProhibido = false;
                    // The scan stops at the first character that StringOps flags.
                    for (int i = 0; i < nombreEstudio.length(); i++) {
                        if (StringOps.esCaracterProhibido(nombreEstudio.charAt(i))) {
                            tieneCaracterProhibido = true;
                            break;
                        }
                    }
                    if(tieneCaracterProhibido){
                        datosVacios = true;
                        ((TextInputEditText) vista(R.id.tietNombreEstudio)).setError(s(R.string.alertaCaracteresProhibidos));
                    }else{
                        // True when the year field is empty. Only then does the checkbox matter.
                        boolean tieneDatosFcha = String.valueOf(((TextInputEditText) vista(R.id.tietFundacion)).getText()).length()==0;
                        if(tieneDatosFcha && !((CheckBox) vista(R.id.cbSinFundacion)).isChecked()){
                            datosVacios = true;
                            ((TextInputEditText) vista(R.id.tietFundacion)).setError(s(R.string.ingrese_fundacion_estudio));
                        } else {
                            boolean tieneDatosInfo = String.valueOf(((TextInputEditText) vista(R.id.tietInformacion)).getText()).length()==0;
                            if(tieneDatosInfo && !((CheckBox) vista(R.id.cbSinInformacion)).isChecked() ){
                                datosVacios = true;
                                ((TextInputEditText) vista(R.id.tietInformacion)).setError(s(R.string.campo_no_puede_estar_vacio));
                            } else {
                                // Reached only once the name, year and information checks have
                                // passed. A missing image shows a toast instead of a field error.
                                if((uriImagen == null || Intrinsics.areEqual(uriImagen,Uri.EMPTY)) && !((CheckBox) vista(R.id.cbSinFoto)).isChecked()){
                                    datosVacios = true;
                                    Context contextoActual = g0();
                                    String textoMensaje = s(R.string.seleccione_imagen_estudio);
                                    AppUtils.showCustomToast(contextoActual, 1, textoMensaje, Gravity.BOTTOM, 1);
                                }else{
                                    /** El usuario no está autenticado todavía*/
                                    if(getNombreUsuario().length()==0){
                                        datosVacios = true;
                                        new ErrorDialog().show(14,g0(), s(R.string.titulo_no_sesion_iniciada),
                                                s(R.string.mensaje_no_sesion_iniciada));
                                    }
                                }
                            }
                        }
                    }
                } else {
                    ((TextInputEditText) vista(R.id.tietNombreEstudio)).setError(s(R.string.ingrese_nombre_estudio));
                }

                // Without network, nothing further happens and the fields stay enabled.
                if(!datosVacios && AppUtils.isNetworkAvailable(g0())){
                    // Shows the progress bar and locks the form. onStateChanged3 or the catch
                    // below unlocks it.
                    habilitarCampos(false);
                    try {
                        // The two listed ids pass modoRegistro to addStudioEntry. Everyone else
                        // passes puedeModificar to uploadStudioImage instead.
                        if (Intrinsics.areEqual(getIdUsuario(), "ADMIN_UID_PLACEHOLDER_1") ||
                                Intrinsics.areEqual(getIdUsuario(), "ADMIN_UID_PLACEHOLDER_2")) {

                            //El usuario es el moderador o administrador
                            LibraryEntryUploader repositorio = this.repositorio;
                            if (repositorio != null) {
                                Context contexto = g0();
                                // construirEstudio can throw here. For example, a year of "19a5"
                                // with cbSinFundacion unchecked makes parseInt fail, and the catch
                                // marks the year field.
                                Studio estudio = construirEstudio();
                                ActivityStateNode listenerEstado = this.listenerEstado;
                                if (listenerEstado == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("stateListenerClass");
                                    throw null;
                                }
                                repositorio.addStudioEntry(contexto, estudio,
                                        modo, conservarFoto, modoRegistro, listenerEstado);
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("repositorio");
                                throw null;
                            }
                        } else {
                            //El usuario no es el Moderador o Administrador
                            LibraryEntryUploader repositorio = this.repositorio;
                            if (repositorio != null) {
                                Context contexto = g0();
                                Studio estudio = construirEstudio();
                                ActivityStateNode listenerEstado = this.listenerEstado;
                                if (listenerEstado == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("stateListenerClass");
                                    throw null;
                                }
                                repositorio.uploadStudioImage(contexto, estudio,
                                        modo, conservarFoto, puedeModificar, listenerEstado);
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("repositorio");
                                throw null;
                            }
                        }
                    } catch (Exception e) {
                        // Anything thrown here, including a NumberFormatException from the year
                        // field, is printed and the fields are enabled again.
                        String message = e.getMessage();
                        System.out.println(message);
                        habilitarCampos(true);
                        if (e instanceof NumberFormatException) {
                            ((TextInputEditText) vista(R.id.tietFundacion)).setError(s(R.string.ingrese_fundacion_estudio));
                        }
                    }
                }

                break;
            /** Back Button **/
            case android.R.id.home:
                // Calls onBackPressed on what f0 returns.
                this.f0().onBackPressed();
        }
        return true;
    }

    /**
     * Offers any app that returns image content through a chooser, and sets codigoSolicitud before
     * the launch.
     */
    public final void abrirSelectorImagen() {
        Intent pickPhoto = new Intent();
        pickPhoto.setType("image/*");
        pickPhoto.setAction(Intent.ACTION_GET_CONTENT);
        codigoSolicitud = codigoGaleria;
        lanzadorActividad.a(Intent.createChooser(pickPhoto,s(R.string.seleccione_imagen)));
    }

    @Override
    public void onStateChanged3() {
        habilitarCampos(true);
    }

    /**
     * Passing true hides the progress bar and enables the text fields, the image and the edit
     * area; false does the reverse. The checkboxes are not touched.
     */
    public final void habilitarCampos(boolean mostrarVacio){
        ((ProgressBar) vista(R.id.pbEstudio))
                .setVisibility(!mostrarVacio ? View.VISIBLE : View.GONE );
        ((TextInputEditText) vista(R.id.tietNombreEstudio)).setEnabled(mostrarVacio);
        ((TextInputEditText) vista(R.id.tietFundacion)).setEnabled(mostrarVacio);
        ((TextInputEditText) vista(R.id.tietInformacion)).setEnabled(mostrarVacio);
        ((ImageView) vista(R.id.ivEstudio)).setEnabled(mostrarVacio);
        ((ConstraintLayout) vista(R.id.clEditarImagen)).setEnabled(mostrarVacio);
    }

    /**
     * Returns "" when there is no user object or no displayName. The save check treats "" as no
     * session.
     */
    public final String getNombreUsuario(){
        LoginUserInfoFb usuarioFb = UiHelpers.newInstanceOf(LoginUserInfoFb.class, g0()
                .getSharedPreferences("SHARED_USER_INFO",
                        Context.MODE_PRIVATE)
                .getString("USER_INFO",""));
        String nombre = usuarioFb != null ? usuarioFb.displayName : null;
        return nombre != null ? nombre : "";
    }

    /**
     * A null founding year leaves the year field as it was. A null stored image checks cbSinFoto
     * and clears uriImagen.
     */
    public final void cargarDatos() {
        ((TextInputEditText) vista(R.id.tietNombreEstudio)).setText(EstudioFBHolder.getEstudioFB().getNombre());
        Integer fundacionFB = EstudioFBHolder.getEstudioFB().getFundacion();
        if(fundacionFB != null){
            ((TextInputEditText) vista(R.id.tietFundacion)).setText(String.valueOf(fundacionFB.intValue()));
        }
        ((TextInputEditText) vista(R.id.tietInformacion)).setText(EstudioFBHolder.getEstudioFB().getInformacion());
        /** Se comprueba si la ruta de la fotografía está vacía **/
        ((CheckBox) vista(R.id.cbSinFoto)).setChecked(EstudioFBHolder.getEstudioFB().getUriimagen() == null);
        uriImagen = EstudioFBHolder.getEstudioFB().getUriimagen() == null ? null :
                Uri.parse(EstudioFBHolder.getEstudioFB().getUriimagen());
        Glide.with(this).load(EstudioFBHolder.getEstudioFB().getUriimagen())
                .placeholder(R.drawable.ic_default_studio_image)
                .into((ImageView) vista(R.id.ivEstudio));
    }

    /**
     * Turns a null estudioFB into an exception, so callers never get null.
     */
    public static final class EstudioFBHolder {

        public static Studio getEstudioFB(){
            Studio estudio = AgregarEstudioFragment.estudioFB;
            if(estudio != null){
                  return estudio;
            }else{
                  Intrinsics.throwUninitializedPropertyAccessException("objEstudioFB");
                  throw null;
             }
        }
    }


    /**
     * Besides building the Studio, this clears conservarFoto when cbSinFoto is checked, so calling
     * it changes what is then sent to the uploader.
     */
    public final Studio construirEstudio() {
        String nombreEstudio = StoreHelpers.getTrimmedText((TextInputEditText) vista(R.id.tietNombreEstudio));
        // The text is parsed as it stands, so " 1985" with a space throws just as an empty field
        // would.
        Integer fundacion = ((CheckBox) vista(R.id.cbSinFundacion)).isChecked() ? null : Integer.parseInt(String.valueOf(((
                TextInputEditText) vista(R.id.tietFundacion)).getText()));
        String uriimagen ;
        if(((CheckBox) vista(R.id.cbSinFoto)).isChecked()){
            uriimagen = null;
            conservarFoto = false;
        } else{
            // With uriImagen null, this gives the text "null", but validation has already blocked
            // that case unless cbSinFoto is checked.
            uriimagen = String.valueOf(uriImagen);
        }
        // When the box is checked, information is null, even if the field has text.
        String informacion = ((CheckBox) vista(R.id.cbSinInformacion)).isChecked() ? null :
                String.valueOf(((TextInputEditText) vista(R.id.tietInformacion)).getText());
        // Outside modo 1, or for an entry approved from the review queue (modoRegistro 1), the
        // existing ratings and vote count are copied over, so editing never resets them.
        float califPromedio = modo == 1 && modoRegistro != 1 ? 0.0F : EstudioFBHolder.getEstudioFB().getCalificacionPromedio();
        float califPromedioNeg = modo == 1 && modoRegistro != 1 ? 0.0F : EstudioFBHolder.getEstudioFB().getCalificacionPromedioNegativo();
        int contadorPromedio = modo == 1 && modoRegistro != 1 ? 0 : EstudioFBHolder.getEstudioFB().getContadorVotos();
        float califPromedioAcumulativa = modo == 1 && modoRegistro != 1 ? 0.0F : EstudioFBHolder.getEstudioFB().getCalifPromedioAcumulativa();
        // A new entry is credited to the current display name. Otherwise the stored collaborator
        // is kept.
        String colaborador = modo == 1 &&
                modoRegistro != 1 ?
                getNombreUsuario() : EstudioFBHolder.getEstudioFB().getColaborador();
        String uriimagenColaborador;
        if (modo == 1 && modoRegistro != 1) {
            LoginUserInfoFb usuarioFb = UiHelpers.newInstanceOf(LoginUserInfoFb.class,g0().getSharedPreferences("SHARED_USER_INFO",
                    Context.MODE_PRIVATE).getString("USER_INFO",""));
            // A null photoUrl, or a missing user, leaves the collaborator image empty.
            uriimagenColaborador = usuarioFb != null && usuarioFb.photoUrl != null ?
                    String.valueOf(usuarioFb.photoUrl) : "";
        } else {
            uriimagenColaborador = EstudioFBHolder.getEstudioFB().getUriimagenColaborador();
        }
        // Arguments follow the constructor order: name, year, image, information, three ratings
        // with the vote count among them, then collaborator name and image.
        return new Studio(nombreEstudio,fundacion,uriimagen,informacion,califPromedio,califPromedioNeg,contadorPromedio,
                califPromedioAcumulativa, colaborador, uriimagenColaborador);
    }
}
