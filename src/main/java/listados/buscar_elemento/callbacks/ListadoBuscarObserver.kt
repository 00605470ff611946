/*
 * Turns a loaded media list into the adapter for ListadoBuscarElementoActivity's shared list.
 * tipoElemento selects the branch: "Anime", "Manga", or any other value for films and shorts. Each
 * branch sorts the list by name, builds an adapter with Glide and a selection callback, stores it
 * in an activity field and attaches it to rvListadoEstandar. After any branch, the progress bar
 * and pull-to-refresh indicator are stopped.
 */
package listados.buscar_elemento.callbacks

import android.widget.ProgressBar
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.bumptech.glide.Glide
import com.zalnoren.diarioanime.R
import app.model2.AnimeFb as ObjAnimeFB
import app.model2.MangaFb as ObjMangaFB
import app.model2.ShortMovie as ObjPeliculaCortoFB
import com.zalnoren.diarioanime.ui.listados.buscar_elemento.ListadoBuscarElementoActivity
import app.ui.adapter.AnimeInfoListAdapter
import app.ui.adapter.MangaInfoListAdapter
import app.ui.adapter.ShortFilmInfoListAdapter

/**
 * tipoElemento is matched as an exact string, so any value other than "Anime" or "Manga" is
 * treated as films and shorts.
 */
class ListadoBuscarObserver(
    private val tipoElemento: String,
    private val activity: ListadoBuscarElementoActivity
) : Observer<ArrayList<*>?> {
    override fun onChanged(mListaMediaInfoFb: ArrayList<*>?) {
        when (tipoElemento) {
            "Anime" -> {
                // sortedWith returns a new sorted list and leaves the observed list unchanged.
                val adaptador = AnimeInfoListAdapter(
                    activity,
                    Glide.with(activity),
                    (mListaMediaInfoFb as ArrayList<ObjAnimeFB>).sortedWith(AnimeNombreComparator<Any>()),
                    FraseAnimeSelectionCallback(activity) as (ObjAnimeFB) -> Unit
                )

                activity.adaptadorEstudios = adaptador

                activity.findViewById<RecyclerView>(R.id.rvListadoEstandar).adapter = activity.adaptadorEstudios
            }

            "Manga" -> {
                val adaptador = MangaInfoListAdapter(
                    activity,
                    Glide.with(activity),
                    (mListaMediaInfoFb as ArrayList<ObjMangaFB>).sortedWith(MangaNombreComparator<Any>()),
                    FraseMangaSelectionCallback(activity) as (ObjMangaFB) -> Unit
                )

                activity.adaptadorFiltros = adaptador

                activity.findViewById<RecyclerView>(R.id.rvListadoEstandar).adapter = activity.adaptadorFiltros
            }

            else -> {//Películas y cortos
                // The label is "Película" when listadoTipo is 11 or 13 and "Corto" for any other
                // value. For example, 12 gives "Corto".
                val adaptador = ShortFilmInfoListAdapter(
                    activity,
                    Glide.with(activity),
                    if (ListadoBuscarElementoActivity.listadoTipo == 11 ||
                        ListadoBuscarElementoActivity.listadoTipo == 13)
                        "Película" else "Corto",
                    (mListaMediaInfoFb as ArrayList<ObjPeliculaCortoFB>).sortedWith(PeliculaNombreComparator<Any>()),
                    FraseSeleccionPeliculaCallback(activity) as (ObjPeliculaCortoFB) -> Unit
                )

                activity.adaptadorMemorias = adaptador

                activity.findViewById<RecyclerView>(R.id.rvListadoEstandar).adapter = activity.adaptadorMemorias
            }
        }
        // Runs after every branch, so both the loading bar and a pull-to-refresh spinner stop once
        // a list is attached.
        activity.mostrarProgreso(activity.findViewById<ProgressBar>(R.id.pbListadoEstandar), false)
        activity.findViewById<SwipeRefreshLayout>(R.id.swipeRefresh).isRefreshing = false
    }
}
