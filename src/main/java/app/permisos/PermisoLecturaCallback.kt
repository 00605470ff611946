package app.permisos

import androidx.activity.result.ActivityResultCallback
import com.zalnoren.diarioanime.ui.agregar_memorias.MemoriasAnimeActivity

/**
 * Answer to the storage-read permission request. Kind 3 is the anime memory form: once granted,
 * its image picker opens; a refusal does nothing.
 */
class PermisoLecturaCallback(private val kind: Int, private val target: Any) : ActivityResultCallback<Boolean> {
    override fun onActivityResult(concedido: Boolean) {
        when (kind) {
            3 -> if (concedido) (target as MemoriasAnimeActivity).abrirSelectorImagen()
        }
    }
}
