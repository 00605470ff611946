/*
 * Handles the pick of one row in the search list: the chosen DirectorAuthor's name and image URI
 * are put into the activity's own launch intent under its key fields, and that intent is returned
 * as RESULT_OK before the list finishes.
 */
package com.zalnoren.diarioanime.ui.listados.buscar_elemento;

import android.app.Activity;

import com.zalnoren.diarioanime.admin.agregar_elementos.AgregarDirectorAutorFragment;

import app.model2.DirectorAuthor;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class BuscarElementoSeleccionCallback extends Lambda implements Function1 {
    public final ListadoBuscarElementoActivity actividad;

    @Override
    public final Object invoke(Object objeto) {
        DirectorAuthor autor = (DirectorAuthor) objeto;
        int tipo = ListadoBuscarElementoActivity.listadoTipo;
        // Only list types 14 and 15 also pass the author through AgregarDirectorAutorFragment's
        // static field; other types get just the extras.
        if (tipo == 14 || tipo == 15) {
            AgregarDirectorAutorFragment.objDirectorAutor = autor;
        }
        actividad.getIntent().putExtra(actividad.claveNombre, autor.getNombre());
        actividad.getIntent().putExtra(actividad.claveImagen, autor.getUriimagen());
        actividad.setResult(Activity.RESULT_OK, actividad.getIntent());
        actividad.finish();
        return Unit.INSTANCE;
    }

    public BuscarElementoSeleccionCallback(ListadoBuscarElementoActivity actividad) {
        super(1);
        this.actividad = actividad;
    }
}
