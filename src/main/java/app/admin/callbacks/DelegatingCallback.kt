package app.admin.callbacks

import android.app.Activity
import android.database.Cursor
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.appcompat.app.AppCompatActivity
import com.google.android.material.textfield.TextInputEditText
import com.zalnoren.diarioanime.R
import com.zalnoren.diarioanime.admin.agregar_elementos.AgregarAnimeFragment
import events.DroppedEvent
import executors.AppExecutors
import tasks.CompletionListener
import tasks.Task
import tasks.TaskSource
import app.ui.AppUtils
import java.util.concurrent.ExecutorService

/**
 * Shared callback whose behaviour depends on the host it wraps: a row handler for the
 * event store, a task continuation forwarding to a task source, and the activity-result
 * handler of AgregarAnimeFragment.
 */
class DelegatingCallback(private val host: Any) : EventStore.RowHandler,
    CompletionListener, ActivityResultCallback<ActivityResult> {

    override fun apply(row: Any): Any? {
        // Each callback role casts host to its own type, so invoking a role the host does not
        // match throws ClassCastException.
        val ctx = host as EventStore
        val cursor = row as Cursor
        // Reads from the cursor's current position to the end; an empty cursor inserts nothing.
        while (cursor.moveToNext()) {
            val id = cursor.getInt(0)
            val json = cursor.getString(1)
            // Every row, with column 0 as id and column 1 as JSON, is recorded with the same
            // MESSAGE_TOO_OLD reason.
            ctx.insertRow(id, DroppedEvent.Reason.MESSAGE_TOO_OLD, json)
        }
        return null
    }

    override fun onComplete(task: Task<*>): Any? {
        val ctx = host as TaskSource
        val executor: ExecutorService = AppExecutors.executor
        if (task.isSuccessful) {
            ctx.setResult(task.getResult())
        } else {
            // A failed task must carry an exception; a null one throws here instead of reaching
            // the task source.
            ctx.setException(task.getException()!!)
        }
        return null
    }

    /** Handles the results of the pickers started by the fragment, chosen by selectedImageTarget */
    override fun onActivityResult(result: ActivityResult) {
        val fragment = host as AgregarAnimeFragment
        // A cancelled picker or a result without an intent leaves the form untouched.
        if (result.resultCode != Activity.RESULT_OK) return
        val data = result.data ?: return
        // Every target not listed below is handled as the horizontal image.
        when (fragment.selectedImageTarget) {
            0 -> { // switch the form to edit mode
                fragment.estadoFormulario = 2
                // Both image flags restart false in edit mode; each turns true only after a picked
                // image passes its size check.
                fragment.desactivarModoEdicion1 = false
                fragment.desactivarModoEdicion2 = false
                val actionBar = (fragment.activity as AppCompatActivity).supportActionBar
                actionBar?.setTitle(fragment.getString(R.string.modificar_anime))
                fragment.fillFormFromAnime()
                fragment.setFormEnabled(true)
            }
            // Missing extras pass null to setText, which empties the field.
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
                val uri = data.data
                uri?.apply {
                    com.bumptech.glide.Glide.with(fragment).load(this).placeholder(R.drawable.ic_default_person_image)
                        .into(fragment.findCachedViewById(R.id.ivImagenVertical) as ImageView)
                    (fragment.findCachedViewById(R.id.tvPesoImagenVertical) as TextView).text =
                        fragment.getString(R.string.peso_mas_kb, AppUtils.getFileSizeKb(fragment.requireContext(), this))
                    // The preview and size label update even for an oversized image, but only an
                    // image within the limit of 100 is stored. A rejected one leaves the
                    // previously stored uri in place.
                    val canSave = AppUtils.isFileSizeWithin(fragment.requireContext(), this, 100)
                    if (canSave) {
                        fragment.uriImagenVertical = this
                        fragment.desactivarModoEdicion1 = true
                    } else {
                        AppUtils.showCustomToast(fragment.requireContext(), 1,
                            fragment.getString(R.string.titulo_tamayo_imagen_muy_grande), android.view.Gravity.BOTTOM, 0)
                        fragment.desactivarModoEdicion1 = false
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
                    // Same flow as the vertical image, with a limit of 120.
                    val canSave = AppUtils.isFileSizeWithin(fragment.requireContext(), this, 120)
                    if (canSave) {
                        fragment.uriImagenHorizontal = this
                        fragment.desactivarModoEdicion2 = true
                    } else {
                        AppUtils.showCustomToast(fragment.requireContext(), 1,
                            fragment.getString(R.string.titulo_tamayo_imagen_muy_grande), android.view.Gravity.BOTTOM, 0)
                        fragment.desactivarModoEdicion2 = false
                    }
                }
            }
        }
    }
}
