/*
 * Routes a successful activity result back into AgregarAnimeFragment according to the fragment's
 * selectedImageTarget, which must be set before the launch because it is read only when the result
 * arrives. Target 0 puts the form into edit mode, targets 3 to 12 each copy the returned
 * "nombreElemento" extra into one text field, 16 takes a picked vertical image, and any other
 * value is treated as a horizontal image. The callback writes straight into fragment state
 * (formState, keepEditingFlag, keepEditingFlag2 and the two image uris), so whatever the fragment
 * reads later depends on these writes.
 */
package app.admin.callbacks

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.appcompat.app.AppCompatActivity
import com.google.android.material.textfield.TextInputEditText
import com.zalnoren.diarioanime.R
import com.zalnoren.diarioanime.admin.agregar_elementos.AgregarAnimeFragment
import app.ui.AppUtils

/**
 * The activity-result handler of AgregarAnimeFragment: its one launcher serves the library
 * search, the pickers of names and the two image pickers.
 */
class DelegatingCallback(private val host: Any) : ActivityResultCallback<ActivityResult> {

    /** Handles the results of the pickers started by the fragment, chosen by selectedImageTarget */
    override fun onActivityResult(result: ActivityResult) {
        // The host is typed Any, so this cast is checked only at runtime and throws
        // ClassCastException for any other host.
        val fragment = host as AgregarAnimeFragment
        // Cancelled results and results without an intent leave the form and flags untouched.
        if (result.resultCode != Activity.RESULT_OK) return
        val data = result.data ?: return
        when (fragment.selectedImageTarget) {
            0 -> { // switch the form to edit mode
                fragment.formState = 2
                // Both flags start false in edit mode; only an image that passes its size check
                // below sets one back to true.
                fragment.keepEditingFlag = false
                fragment.keepEditingFlag2 = false
                val actionBar = (fragment.activity as AppCompatActivity).supportActionBar
                actionBar?.setTitle(fragment.getString(R.string.modificar_anime))
                // The fields are filled before the form is enabled.
                fragment.fillFormFromAnime()
                fragment.setFormEnabled(true)
            }
            // If the extras or the key are missing, setText gets null and the field shows empty
            // text.
            3 -> (fragment.findCachedViewById(R.id.tietCreador) as TextInputEditText)
                .setText(data.extras?.getString("nombreElemento"))
            4 -> (fragment.findCachedViewById(R.id.tietCreador2) as TextInputEditText)
                .setText(data.extras?.getString("nombreElemento"))
            5 -> (fragment.findCachedViewById(R.id.tietEstudio) as TextInputEditText)
                .setText(data.extras?.getString("nombreElemento"))
            6 -> (fragment.findCachedViewById(R.id.tietEstudio2) as TextInputEditText)
                .setText(data.extras?.getString("nombreElemento"))
            7 -> (fragment.findCachedViewById(R.id.tietEstudio3) as TextInputEditText)
                .setText(data.extras?.getString("nombreElemento"))
            8 -> (fragment.findCachedViewById(R.id.tietDirector) as TextInputEditText)
                .setText(data.extras?.getString("nombreElemento"))
            9 -> (fragment.findCachedViewById(R.id.tietDirector2) as TextInputEditText)
                .setText(data.extras?.getString("nombreElemento"))
            10 -> (fragment.findCachedViewById(R.id.tietDirector3) as TextInputEditText)
                .setText(data.extras?.getString("nombreElemento"))
            11 -> (fragment.findCachedViewById(R.id.tietDirector4) as TextInputEditText)
                .setText(data.extras?.getString("nombreElemento"))
            12 -> (fragment.findCachedViewById(R.id.tietDirector5) as TextInputEditText)
                .setText(data.extras?.getString("nombreElemento"))
            16 -> { // vertical cover image
                // A result with no uri leaves the preview, the stored uri and the flag as they
                // were.
                val uri = data.data
                uri?.apply {
                    com.bumptech.glide.Glide.with(fragment).load(this).placeholder(R.drawable.ic_default_person_image)
                        .into(fragment.findCachedViewById(R.id.ivImagenVertical) as ImageView)
                    (fragment.findCachedViewById(R.id.tvPesoImagenVertical) as TextView).text =
                        fragment.getString(R.string.peso_mas_kb, AppUtils.getFileSizeKb(fragment.requireContext(), this))
                    // The preview and size label are already updated at this point, so an
                    // oversized image is still shown even though its uri is not kept.
                    val canSave = AppUtils.isFileSizeWithin(fragment.requireContext(), this, 100)
                    if (canSave) {
                        fragment.verticalImageUri = this
                        fragment.keepEditingFlag = true
                    } else {
                        AppUtils.showCustomToast(fragment.requireContext(), 1,
                            fragment.getString(R.string.titulo_tamayo_imagen_muy_grande), android.view.Gravity.BOTTOM, 0)
                        // A rejected image does not clear a verticalImageUri stored by an earlier
                        // pick; only the flag marks the rejection.
                        fragment.keepEditingFlag = false
                    }
                }
            }
            else -> { // horizontal image
                val uri = data.data
                uri?.apply {
                    com.bumptech.glide.Glide.with(fragment).load(this).placeholder(R.drawable.fondo_por_defecto)
                        .into(fragment.findCachedViewById(R.id.ivImagenHorizontal) as ImageView)
                    (fragment.findCachedViewById(R.id.tvPesoImagenHorizontal) as TextView).text =
                        fragment.getString(R.string.peso_mas_kb, AppUtils.getFileSizeKb(fragment.requireContext(), this))
                    // Same flow as the vertical branch, but with a limit of 120 instead of 100 and
                    // with the horizontal uri and keepEditingFlag2.
                    val canSave = AppUtils.isFileSizeWithin(fragment.requireContext(), this, 120)
                    if (canSave) {
                        fragment.horizontalImageUri = this
                        fragment.keepEditingFlag2 = true
                    } else {
                        AppUtils.showCustomToast(fragment.requireContext(), 1,
                            fragment.getString(R.string.titulo_tamayo_imagen_muy_grande), android.view.Gravity.BOTTOM, 0)
                        // As in the vertical branch, an earlier horizontalImageUri stays in place
                        // after a rejection.
                        fragment.keepEditingFlag2 = false
                    }
                }
            }
        }
    }
}
