package com.zalnoren.diarioanime.admin

import android.app.Activity
import app.listeners.AnimeResultHandler
import app.listeners.MangaResultHandler
import app.listeners.ShortFilmResultHandler
import app.listeners.StudioResultHandler
import app.model2.AnimeFb
import app.model2.DirectorAuthor
import app.model2.MangaFb
import app.model2.ShortMovie
import app.model2.Studio
import com.zalnoren.diarioanime.admin.agregar_elementos.AgregarDirectorAutorFragment

/**
 * Tap on an item of the admin search list: the item goes back to the screen that opened the list,
 * through the handler for its type, and the list closes with RESULT_OK. A director or author is
 * handed back like a studio: its name and image under nameKey and imageUriKey, and for the person
 * list types (14 directors, 15 authors) it is also the person the form edits.
 */
class BuscarElementoResultCallback(private val activity: ListadoBuscarElementoAdminActivity) : (Any) -> Unit {
    override fun invoke(item: Any) {
        when (item) {
            is AnimeFb -> AnimeResultHandler(activity).invoke(item)
            is MangaFb -> MangaResultHandler(activity).invoke(item)
            is ShortMovie -> ShortFilmResultHandler(activity).invoke(item)
            is Studio -> StudioResultHandler(activity).invoke(item)
            is DirectorAuthor -> {
                if (ListadoBuscarElementoAdminActivity.listType == 14 || ListadoBuscarElementoAdminActivity.listType == 15) {
                    AgregarDirectorAutorFragment.objDirectorAutor = item
                }
                activity.intent.putExtra(activity.nameKey, item.nombre)
                activity.intent.putExtra(activity.imageUriKey, item.uriimagen)
                activity.setResult(Activity.RESULT_OK, activity.intent)
                activity.finish()
            }
        }
    }
}
