/*
 * Fills the phrase-entry form once a picker returns RESULT_OK with data. The picked element, read
 * from AgregarFraseActivity.valorTemporal, supplies the name shown in etNombreElemento and the
 * vertical and horizontal image URIs stored on the activity. The activity must place the element
 * in valorTemporal before the result arrives.
 */
package app.frases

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
 * onActivityResult casts target to AgregarFraseActivity, so it works only when target has that
 * type; otherwise the cast throws.
 */
class FraseResultHandler(outer: Any) : ActivityResultCallback<ActivityResult> {
    val target: Any = outer
    override fun onActivityResult(result: ActivityResult) {
        val activity: AgregarFraseActivity = target as AgregarFraseActivity
        if (result.getResultCode() == Activity.RESULT_OK) {
            if (result.getData() != null) {
                // Only anime and manga are checked by type. Any other value falls to the
                // short-movie branch, whose cast throws unless valorTemporal is an
                // ObjPeliculaCortoFB.
                if ((AgregarFraseActivity.valorTemporal is ObjAnimeFB)) {
                    (activity.obtenerVista(R.id.etNombreElemento) as EditText).setText((AgregarFraseActivity.valorTemporal as ObjAnimeFB).nombre)
                    activity.uriFondoVertical =
                        ((AgregarFraseActivity.valorTemporal as ObjAnimeFB).uriimagenVertical)
                    activity.uriFondoHorizontal =
                        ((AgregarFraseActivity.valorTemporal as ObjAnimeFB).uriimagenHorizontal)
                } else if ((AgregarFraseActivity.valorTemporal is ObjMangaFB)) {
                    (activity.obtenerVista(R.id.etNombreElemento) as EditText).setText((AgregarFraseActivity.valorTemporal as ObjMangaFB).nombre)
                    // For manga the vertical background comes from uriimagenPortada, whereas anime
                    // uses uriimagenVertical.
                    activity.uriFondoVertical =
                        ((AgregarFraseActivity.valorTemporal as ObjMangaFB).uriimagenPortada)
                    activity.uriFondoHorizontal =
                        ((AgregarFraseActivity.valorTemporal as ObjMangaFB).uriimagenHorizontal)
                } else {
                    (activity.obtenerVista(R.id.etNombreElemento) as EditText).setText((AgregarFraseActivity.valorTemporal as ObjPeliculaCortoFB).nombre)
                    activity.uriFondoVertical =
                        ((AgregarFraseActivity.valorTemporal as ObjPeliculaCortoFB).uriimagenPortada)
                    activity.uriFondoHorizontal =
                        ((AgregarFraseActivity.valorTemporal as ObjPeliculaCortoFB).uriimagenHorizontal)
                }
            }
        }
    }
}
