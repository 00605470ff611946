/*
 * Form for adding a phrase, or editing one when the static fraseEditando holds a FormState whose
 * generic fields carry the phrase data. In that object, subtitle is the text, filter the notes,
 * genre the character and studio the item name; selectedId holds the date in millis, year and
 * status the background URIs, sortOrder the favourite flag and pageSize the item type.
 * abrirListadoBuscar opens ListadoBuscarElementoActivity with a type code from 25 to 28, and its
 * result goes to FraseResultHandler. crearFrase turns the form back into a Phrase and translates
 * those codes into stored types. onStateChanged3 hides the progress bar and closes the screen.
 */
package com.zalnoren.diarioanime.ui.listados.frases;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;

import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.ActionBar;
import app.model.LoginUserInfoFb;

import anim.ViewAnimationHelper;

import app.frases.FraseResultHandler;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.zalnoren.diarioanime.R;
import com.zalnoren.diarioanime.ui.listados.buscar_elemento.ListadoBuscarElementoActivity;

import com.google.gson.Gson;

import androidx.appcompat.app.AppCompatActivity;

import kotlin.text.StringsKt;

import app.listeners2.ClickHandler;
import app.listeners2.ClickHandler2;
import app.listeners2.SwitchClickListener2;
import app.listeners2.TextInputHelper;
import app.listeners2.ViewClickDispatcher;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Locale;

import app.memories.FormState;

import app.model2.Phrase;

import app.callbacks2.OpinionSaver;

import app.ui.ActivityStateNode;

public final class AgregarFraseActivity extends AppCompatActivity implements ActivityStateNode.OnActivityStateListener {
    /**
     * Static and shared across instances; null means a new phrase, so it must be set or cleared
     * before this activity starts.
     */
    public static FormState fraseEditando;
    public static Object valorTemporal;
    public OpinionSaver repositorioFrases;
    public ActivityStateNode gestorDialogo;
    /**
     * Background image URIs, taken from the phrase being edited; crearFrase writes them back as ""
     * when they are null.
     */
    public String uriFondoVertical;
    public String uriFondoHorizontal;
    public LinkedHashMap<Integer, View> vistasCache;
    // 25 anime, 26 manga, 27 película, 28 corto
    public int tipoElemento = 25;
    /**
     * Registered in the constructor, because the result API requires registration before the
     * activity is started.
     */
    public final ActivityResultLauncher lanzadorListado;

    /**
     * The code is kept here for crearFrase and copied into the list's static listadoTipo before
     * launch. BuscarElementoSeleccionCallback keeps an author aside only for 14 and 15, so for
     * these codes the name and image come back only as intent extras.
     */
    public final void abrirListadoBuscar(int id) {
        tipoElemento = id;
        ListadoBuscarElementoActivity.listadoTipo = id;
        lanzadorListado.launch(new Intent(this, ListadoBuscarElementoActivity.class));
    }

    /**
     * Fades the progress bar in or out over 200 ms.
     */
    public final void mostrarCargando(boolean mostrar) {
        ProgressBar barra = (ProgressBar) obtenerVista(R.id.pbGuardarFrase);
        // Skips the call when the bar is already in the requested state: gone while hiding, or
        // visible while showing.
        if ((barra.getVisibility() != View.GONE || mostrar) && (barra.getVisibility() != View.VISIBLE || !mostrar)) {
            if (mostrar) {
                // Showing starts from alpha 0 so the fade-in can be seen; the bar is made visible
                // in both cases so a fade-out can play.
                barra.setAlpha(0.0F);
            }
            barra.setVisibility(View.VISIBLE);
            ViewAnimationHelper.animateVisibility(barra, mostrar,
                    barra.animate().alpha(mostrar ? 1.0F : 0.0F).setDuration(200L));
        }
    }

    public final Phrase crearFrase() {
        Phrase frase = new Phrase();
        FormState editando = fraseEditando;
        // A new phrase uses id 0; an edited one keeps the position held in fraseEditando.
        frase.setIdFrase(editando != null ? editando.position : 0);
        SharedPreferences sharedPreferences = getSharedPreferences("SHARED_USER_INFO", Context.MODE_PRIVATE);
        LoginUserInfoFb usuario = new Gson().fromJson(
                sharedPreferences.getString("USER_INFO", ""), LoginUserInfoFb.class);
        frase.setUidUsuario(usuario != null ? usuario.uid : null);
        frase.setFrase(StringsKt.trim(((EditText) obtenerVista(R.id.etFrase)).getText().toString()).toString());
        String notaContexto = TextInputHelper.getTrimmedText((EditText) obtenerVista(R.id.etNotasContexto));
        // Blank notes are stored as null rather than as an empty string.
        frase.setNotaContexto(notaContexto.length() == 0 ? null : notaContexto);
        frase.setPersonaje(StringsKt.trim(((EditText) obtenerVista(R.id.etPersonaje)).getText().toString()).toString());
        frase.setNombreElemento(StringsKt.trim(((EditText) obtenerVista(R.id.etNombreElemento)).getText().toString()).toString());
        frase.setUriImagenFondoVertical(uriFondoVertical == null ? "" : uriFondoVertical);
        frase.setUriImagenFondoHorizontal(uriFondoHorizontal != null ? uriFondoHorizontal : "");
        // 0 = favorita, 1 = no favorita
        frase.setFavorito(!((SwitchMaterial) obtenerVista(R.id.swFavorito)).isChecked() ? 1 : 0);
        String fecha = ((EditText) obtenerVista(R.id.etFecha)).getText().toString();
        // The date field text is parsed as dd/MM/yyyy in Locale.US and stored as epoch millis.
        DateFormat formatter = new SimpleDateFormat("dd/MM/yyyy", Locale.US);
        Date date;
        try {
            date = formatter.parse(fecha);
        } catch (ParseException e) {
            e.printStackTrace();
            date = null;
        }
        frase.setFecha(date.getTime());
        int tipo = 1;
        // Maps the list codes to stored types: 25 to 1, 26 to 2, 27 to 3, and 28 or any other code
        // to 5.
        switch (tipoElemento) {
            case 25:
                break;
            case 26:
                tipo = 2;
                break;
            case 27:
                tipo = 3;
                break;
            default:
                tipo = 5;
                break;
        }
        frase.setTipoElemento(tipo);
        return frase;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.agregar_frase);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        ActionBar actionBar2 = getSupportActionBar();
        if (actionBar2 != null) {
            actionBar2.setTitle(getString(R.string.agregar_frase));
        }
        (gestorDialogo = new ActivityStateNode()).getOrCreateNext().listener = this;
        repositorioFrases = new OpinionSaver();
        // In edit mode the title changes and the fields are filled from fraseEditando.
        if (fraseEditando != null) {
            ActionBar actionBar3 = getSupportActionBar();
            if (actionBar3 != null) {
                actionBar3.setTitle(getString(R.string.modificar_frase));
            }
            FormState editando = fraseEditando;
            if (editando != null) {
                ((EditText) obtenerVista(R.id.etFrase)).setText(editando.subtitle);
                String notas = editando.filter;
                ((EditText) obtenerVista(R.id.etNotasContexto)).setText(notas == null ? "" : notas);
                ((EditText) obtenerVista(R.id.etPersonaje)).setText(editando.genre);
                ((EditText) obtenerVista(R.id.etNombreElemento)).setText(editando.studio);
                Number fechaGuardada = editando.selectedId;
                if (fechaGuardada != null) {
                    Date date = new Date(fechaGuardada.longValue());
                    // The stored millis are shown as dd/MM/yyyy in Locale.US, with a leading
                    // space.
                    String texto = new SimpleDateFormat(" dd/MM/yyyy", Locale.US).format(date);
                    ((EditText) obtenerVista(R.id.etFecha)).setText(texto);
                }
                uriFondoVertical = editando.year;
                uriFondoHorizontal = editando.status;
                ((SwitchMaterial) obtenerVista(R.id.swFavorito)).setChecked(editando.sortOrder == 0);
                actualizarTextoFavorito();
                int tipo = editando.pageSize;
                // Inverse of the mapping in crearFrase: 1 to 25, 2 to 26, 3 to 27, and anything
                // else, including the stored 5, to 28.
                tipoElemento = tipo != 1 ? tipo != 2 ? tipo != 3 ? 28 : 27 : 26 : 25;
            }
        } else {
            // A new phrase starts dated today.
            Date date = new Date(System.currentTimeMillis());
            String texto = new SimpleDateFormat(" dd/MM/yyyy", Locale.US).format(date);
            ((EditText) obtenerVista(R.id.etFecha)).setText(texto);
        }
        ((EditText) obtenerVista(R.id.etNombreElemento)).setOnClickListener(new ClickHandler(18, this));
        ((SwitchMaterial) obtenerVista(R.id.swFavorito)).setOnClickListener(new app.clicks.ClickHandler(18, this));
        ((EditText) obtenerVista(R.id.etFecha)).setOnClickListener(new SwitchClickListener2(18, this));
        ((ExtendedFloatingActionButton) obtenerVista(R.id.fabGuardarFrase)).setOnClickListener(new ClickHandler2(16, this));
    }

    public AgregarFraseActivity() {
        vistasCache = new LinkedHashMap<>();
        ActivityResultContracts.StartActivityForResult contrato = new ActivityResultContracts.StartActivityForResult();
        lanzadorListado = registerForActivityResult(contrato, new FraseResultHandler(this));
    }

    /**
     * Caches each view found by id; a missing view is not cached and is looked up again on the
     * next call.
     */
    public final View obtenerVista(int id) {
        LinkedHashMap<Integer, View> map = vistasCache;
        View view = map.get(id);
        if (view == null) {
            view = findViewById(id);
            if (view != null) {
                map.put(id, view);
            }
        }
        return view;
    }

    /**
     * Each row of the bottom sheet opens the search list with its own code; unknown ids only
     * dismiss the sheet.
     */
    public final void seleccionarTipoDesdeMenu(View v, com.google.android.material.bottomsheet.BottomSheetDialog hoja) {
        switch (v.getId()) {
            case R.id.tvAnime:
                abrirListadoBuscar(25);
                break;
            case R.id.tvCorto:
                abrirListadoBuscar(28);
                break;
            case R.id.tvManga:
                abrirListadoBuscar(26);
                break;
            case R.id.tvPelicula:
                abrirListadoBuscar(27);
                break;
            default:
                break;
        }
        hoja.dismiss();
    }

    /**
     * Keeps the label in step with the switch; it is also called after an edited phrase is loaded.
     */
    public final void actualizarTextoFavorito() {
        ((TextView) obtenerVista(R.id.tvFavorito))
                .setText(getString(((SwitchMaterial) obtenerVista(R.id.swFavorito)).isChecked()
                        ? R.string.marcada_favorita
                        : R.string.marcar_como_favorita));
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // Up navigation acts like Back, and every item is reported as handled by returning true.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return true;
    }

    @Override
    public final void onStateChanged3() {
        // Hides the loader and closes the form when the state listener fires.
        mostrarCargando(false);
        finish();
    }
}
