/*
 * Copies each UserProfile into a fresh MemoryItem field by field and passes it to the activity's
 * backupMemories one at a time. After the loop it hides the progress bar, shows a success toast
 * and a completion label, and enables the accept button. The final steps touch the activity's
 * views directly, so the coroutine must be resumed where those views may be changed.
 */
package app.ui

import android.view.Gravity
import android.view.View
import android.widget.Button
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import app.memories.UserProfile
import app.model2.MemoryItem
import com.zalnoren.diarioanime.R
import com.zalnoren.diarioanime.otros_componentes.RespaldarMemoriasEnFirebaseActivity

suspend fun backupMemoriesCoroutine(userProfileList: List<UserProfile>?, activity: RespaldarMemoriasEnFirebaseActivity)
{
    // A null or empty list skips every backup, but the completion UI below is still shown as a
    // success.
    userProfileList?.forEach {doc->

        // Preparamos el objeto con todos los datos recuperados
        val tempItem = MemoryItem().apply {
            // The pairs do not follow matching names (for example, doc.nickname fills
            // uriimagenVertical and doc.score fills calificacionPromedio), so when either class
            // changes, check each assignment against both classes.
            nombreElemento = doc.name
            nombreAlternativo1 = doc.title
            nombreAlternativo2 = doc.category
            nombreAlternativo3 = doc.genre
            genero = doc.tags
            contenido = doc.language
            demografia = doc.priority
            fechaEstreno = doc.timestamp
            uriimagenVertical = doc.nickname
            uriimagenHorizontal = doc.avatar
            uriimagenPersonalizada = doc.status
            tipoElemento = doc.bio
            calificacionPromedio = doc.score
            opinionGeneral = doc.url
            historia = doc.imageUrl
            califHistoria = doc.popularity
            animacion = doc.slug
            califAnimacion = doc.averageScore
            personajes = doc.type
            califPersonajes = doc.progress
            dibujo = doc.source
            califDibujo = doc.weight
            bandaSonora = doc.platform
            califBandaSonora = doc.maxScore
            notasPersonales = doc.region
            fechaInicio = doc.createdAt
            fechaFinalizacion = doc.updatedAt
            nombreUsuario = doc.header
            rangoUsuario = doc.footer
            uidusuario = doc.label
            urifotoUsuario = doc.hint
            estado = doc.episodes
            fechaPublicacion = doc.watchedSeconds
            meGusta = doc.season
            cantComentarios = doc.releaseYear
            visitas = doc.rating
            visibilidad = doc.privacy
            cantEpisodiosVolumenes = doc.rank
            episodioActual = doc.level
            nombreEstudio = doc.studio
            nombreDirector = doc.coDirector
            nombreDirector2 = doc.composer
            nombreDirector3 = doc.origin
            nombreDirector4 = doc.cover
            nombreDirector5 = doc.banner
            nombreDirector6 = doc.trailer
            nombreDirector7 = doc.website
            nombreDirector8 = doc.twitter
            nombreCreador = doc.discord
            nombreCreador2 = doc.alias
            urlimagenHorizontal = doc.notes
            urlimagenHorizontalUsuario = doc.description
            // This reads doc.watchedSeconds, the same field used for fechaPublicacion.
            fechaServidor = doc.watchedSeconds
        }

        // Respaldamos cada uno de los elementos
        activity.backupMemories(tempItem)
    }
    // Actualizamos la UI
    activity.findViewById<ProgressBar>(R.id.pbActualizarGeneros).visibility = View.GONE
    // The success toast appears once, after every item has been handed to backupMemories, not once
    // per item.
    AppUtils.showCustomToast(
        context = activity,
        type = 0,
        message = activity.getString(R.string.respaldo_memorias_exito),
        gravity = Gravity.BOTTOM,
        duration = Toast.LENGTH_LONG
    )
    // The label text is set before the label is made visible, so the old text never shows.
    activity.findViewById<TextView>(R.id.tvLabelFinalizacion).text =
        activity.getString(R.string.respaldo_terminado)
    activity.findViewById<TextView>(R.id.tvLabelFinalizacion).visibility = View.VISIBLE
    // The accept button is enabled only here, once every backupMemories call has returned and the
    // UI has been updated.
    activity.findViewById<Button>(R.id.btnAceptar).isEnabled = true
}
