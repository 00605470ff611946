/*
 * Shows the followed list. It orders the supplied items by fechaServidor, newest first, keeps the
 * first 30 and shows them in the fragment. For "Básico" users it also loads native ads when more
 * than a page of items remains.
 */
package com.zalnoren.diarioanime.ui.listados.comunidad

import android.content.Context
import app.model2.MemoryItem
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

internal class CargaListadoSiguiendo(
    private val listado: ArrayList<Any>?,
    private val fragmento: ComunidadFragment,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) = cargar()

    fun cargar() {

        var listadoCompleto: List<Any> = (listado as List<MemoryItem>).sortedWith(FechaComparator())
        // Sorting ascending and then reversing puts the latest fechaServidor first, so server
        // dates 1, 3, 2 become 3, 2, 1. take(30) then keeps the 30 newest.
        listadoCompleto = listadoCompleto.reversed()
        listadoCompleto =
            listadoCompleto.take(30)

        val listado = ArrayList(listadoCompleto as List<MemoryItem>)

        ComunidadFragment.showList(fragmento, listado)

        if ((fragmento.g0().getSharedPreferences(
                "SHARED_USER_INFO",
                Context.MODE_PRIVATE
            ).getString("USER_ROL", "Básico") ?: "Básico") == "Básico"
        ) {
            if (listado.size > fragmento.pageSize) {
                ComunidadFragment.loadNativeAds(fragmento, listado)
            }
        }
    }

    internal class FechaComparator : Comparator<Any> {
        override fun compare(o1: Any, o2: Any): Int {
            // compareValues ranks a null fechaServidor below any value, so such items end up last
            // after the reversal.
            return compareValues(
                (o1 as MemoryItem).fechaServidor,
                (o2 as MemoryItem).fechaServidor
            )
        }
    }
}
