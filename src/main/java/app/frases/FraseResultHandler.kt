package app.frases

import app.frases.u_2
import android.app.Activity
import android.widget.EditText
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.zalnoren.diarioanime.R
import app.model2.AnimeFb as ObjAnimeFB
import app.model2.MangaFb as ObjMangaFB
import app.model2.ShortMovie as ObjPeliculaCortoFB
import com.zalnoren.diarioanime.ui.listados.frases.AgregarFraseActivity

/**
 * One handler serves two roles. onActivityResult casts target to AgregarFraseActivity and d()
 * casts it to u_2, so each entry point works only when target has the matching type; otherwise the
 * cast throws.
 */
class FraseResultHandler(outer: Any) : c6.b_2.a_2<Any?>, ActivityResultCallback<ActivityResult> {
    val target: Any = outer
    override fun onActivityResult(result: ActivityResult) {
        val activity: AgregarFraseActivity = target as AgregarFraseActivity
        // Only an OK result that carries data applies the selection. A cancelled or empty result
        // leaves the name field and both background URIs as they were.
        if (result.getResultCode() == Activity.RESULT_OK) {
            if (result.getData() != null) {
                // Anything in valorTemporal that is neither anime nor manga falls to the last
                // branch and is cast to ObjPeliculaCortoFB, so null or another type throws there.
                if ((AgregarFraseActivity.Companion.valorTemporal is ObjAnimeFB)) {
                    (activity.obtenerVista(R.id.etNombreElemento) as EditText).setText((AgregarFraseActivity.Companion.valorTemporal as ObjAnimeFB).nombre)
                    // Anime supplies uriimagenVertical as the vertical background. Manga and movie
                    // supply uriimagenPortada instead.
                    activity.uriFondoVertical =
                        ((AgregarFraseActivity.Companion.valorTemporal as ObjAnimeFB).uriimagenVertical)
                    activity.uriFondoHorizontal =
                        ((AgregarFraseActivity.Companion.valorTemporal as ObjAnimeFB).uriimagenHorizontal)
                } else if ((AgregarFraseActivity.Companion.valorTemporal is ObjMangaFB)) {
                    (activity.obtenerVista(R.id.etNombreElemento) as EditText).setText((AgregarFraseActivity.Companion.valorTemporal as ObjMangaFB).nombre)
                    activity.uriFondoVertical =
                        ((AgregarFraseActivity.Companion.valorTemporal as ObjMangaFB).uriimagenPortada)
                    activity.uriFondoHorizontal =
                        ((AgregarFraseActivity.Companion.valorTemporal as ObjMangaFB).uriimagenHorizontal)
                } else {
                    (activity.obtenerVista(R.id.etNombreElemento) as EditText).setText((AgregarFraseActivity.Companion.valorTemporal as ObjPeliculaCortoFB).nombre)
                    activity.uriFondoVertical =
                        ((AgregarFraseActivity.Companion.valorTemporal as ObjPeliculaCortoFB).uriimagenPortada)
                    activity.uriFondoHorizontal =
                        ((AgregarFraseActivity.Companion.valorTemporal as ObjPeliculaCortoFB).uriimagenHorizontal)
                }
            }
        }
    }

    // Schedules every context returned by the store
    override fun d(): Any? {
        val iterator: MutableIterator<*> =
            (target as u_2).b.m().iterator() as MutableIterator<Any?>
        while (iterator.hasNext()) {
            val transportContext: t5.s_2 = iterator.next() as t5.s_2
            (target as u_2).c.b(transportContext, 1)
        }

        // The result is always null; the loop above is the whole effect.
        return null
    }
}
