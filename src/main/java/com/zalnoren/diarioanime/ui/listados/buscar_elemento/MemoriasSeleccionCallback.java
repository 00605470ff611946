/*
 * Handles the pick of a film or short in ListadoBuscarElementoMemoriasActivity. It fills
 * MemoriasPCActivity's static fields with the item, its label and form mode 1, starts that screen
 * and closes the list, so the memory form opens already bound to the chosen item.
 */
package com.zalnoren.diarioanime.ui.listados.buscar_elemento;

import android.content.Intent;

import com.zalnoren.diarioanime.ui.agregar_memorias.MemoriasPCActivity;

import app.model2.ShortMovie;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class MemoriasSeleccionCallback extends Lambda implements Function1 {
    public final ListadoBuscarElementoMemoriasActivity actividad;

    @Override
    public final Object invoke(Object objeto) {
        ShortMovie elemento = (ShortMovie) objeto;
        ListadoBuscarElementoMemoriasActivity actividad = this.actividad;
        // List type 19 labels the item as a film; any other type labels it as a short.
        MemoriasPCActivity.tipoElemento = ListadoBuscarElementoMemoriasActivity.listType == 19 ? "Pel\u00edcula" : "Corto";
        MemoriasPCActivity.elementoSeleccionado = elemento;
        MemoriasPCActivity.modoFormulario = 1;
        actividad.startActivity(new Intent(actividad, MemoriasPCActivity.class));
        actividad.finish();
        return Unit.INSTANCE;
    }

    public MemoriasSeleccionCallback(ListadoBuscarElementoMemoriasActivity actividad) {
        super(1);
        this.actividad = actividad;
    }
}
