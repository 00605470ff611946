/*
 * Loads the community list from the supplied items. It shuffles them, keeps a random 20 at most,
 * and runs them through InsertarElementosPopularesSuspend on the Default dispatcher. The result is
 * shown in the fragment. Users whose stored role is "Básico" also get native ads, but only when
 * the result holds more than one page.
 */
package com.zalnoren.diarioanime.ui.listados.comunidad

import android.content.Context
import app.community.InsertarElementosPopularesSuspend
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.Continuation
import kotlinx.coroutines.withContext
import java.util.Collections

internal class CargaListadoComunidad(
    private val listado: ArrayList<Any>?,
    private val fragmento: ComunidadFragment,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) = cargar()

    suspend fun cargar() {
        // A null list ends the load before anything is shown.
        val listadoCompleto = listado ?: return
        val listadoFiltrado = listadoCompleto.toMutableList()
        Collections.shuffle(listadoFiltrado)
        // A list of 8 keeps all 8, while a list of 50 keeps a random 20.
        val listadoLimitado = ArrayList(listadoFiltrado.take(20))
        @Suppress("UNCHECKED_CAST")
        val result = withContext(Dispatchers.Default,
            InsertarElementosPopularesSuspend(fragmento, listadoLimitado, null) as suspend CoroutineScope.() -> ArrayList<Any>)
        ComunidadFragment.showList(fragmento, result)
        // A missing role counts as "Básico".
        if ((fragmento.g0().getSharedPreferences(
                "SHARED_USER_INFO",
                Context.MODE_PRIVATE
            ).getString("USER_ROL", "Básico") ?: "Básico") == "Básico"
        ) {
            if (result.size > fragmento.pageSize) {
                ComunidadFragment.loadNativeAds(fragmento, result)
            }
        }
    }
}
