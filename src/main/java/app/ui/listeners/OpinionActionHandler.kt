/*
 * Carries out an action picked on an opinion in MemoriasFragment's list, chosen by an integer code
 * from 1 to 6. Codes 1, 2 and 4 put values into static fields of the target screens and then
 * navigate through the NavController found from rvMisOpiniones. Code 3 opens a rating dialog, 5
 * advances the current episode or shows a modal, and 6 saves the entry. The fragment supplies the
 * view, context, strings, modal helper and database, so it must still have a view when this is
 * invoked.
 */
package app.ui.listeners

import android.app.Dialog
import android.view.View
import android.view.Window
import android.widget.RatingBar
import android.widget.TextView
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView
import app.memories.UserProfile as MemoriaEntity
import app.model2.MemoryItem
import com.zalnoren.diarioanime.R
import com.zalnoren.diarioanime.ui.agregar_memorias.MemoriasAnimeActivity
import com.zalnoren.diarioanime.ui.agregar_memorias.MemoriasMangaActivity
import com.zalnoren.diarioanime.ui.agregar_memorias.MemoriasPCActivity
import com.zalnoren.diarioanime.ui.detalle_elementos.DetalleAnimeActivity
import com.zalnoren.diarioanime.ui.detalle_elementos.DetalleMangaActivity
import com.zalnoren.diarioanime.ui.detalle_elementos.DetalleMemoriaUsuarioActivity
import com.zalnoren.diarioanime.ui.detalle_elementos.DetallePeliculaCortoActivity
import com.zalnoren.diarioanime.ui.listados.memorias.MemoriasFragment
import java.text.DecimalFormat

/** Aplica la acción elegida sobre una opinión del listado. */
class OpinionActionHandler(private val fragment: MemoriasFragment) : (Int, MemoriaEntity, Int) -> Unit {

    /**
     * Any action code without a branch below does nothing. For codes 2 and 4, any bio value other
     * than Anime, Manga, Película or Corto also does nothing.
     */
    override fun invoke(position: Int, tblOpinion: MemoriaEntity, action: Int) {
        // The position is stored on the fragment before any branch runs, even for codes that then
        // do nothing.
        fragment.unusedCount = position
        when (action) {
            // Ver detalle
            1 -> {
                // Copies each stored field into a MemoryItem held in a static field of
                // DetalleMemoriaUsuarioActivity, since the navigation below passes no arguments.
                // fechaPublicacionNegativa is the negated seconds, e.g. 3600 gives -3600, and
                // fechaEdicion is always 0.
                DetalleMemoriaUsuarioActivity.elemento = MemoryItem(
                    nombreElemento = tblOpinion.name,
                    nombreAlternativo1 = tblOpinion.title,
                    nombreAlternativo2 = tblOpinion.category,
                    nombreAlternativo3 = tblOpinion.genre,
                    genero = tblOpinion.tags,
                    contenido = tblOpinion.language,
                    demografia = tblOpinion.priority,
                    fechaEstreno = tblOpinion.timestamp,
                    uriimagenVertical = tblOpinion.nickname,
                    uriimagenHorizontal = tblOpinion.avatar,
                    uriimagenPersonalizada = tblOpinion.status,
                    tipoElemento = tblOpinion.bio,
                    calificacionPromedio = tblOpinion.score,
                    opinionGeneral = tblOpinion.url,
                    historia = tblOpinion.imageUrl,
                    califHistoria = tblOpinion.popularity,
                    personajes = tblOpinion.type,
                    califPersonajes = tblOpinion.progress,
                    animacion = tblOpinion.slug,
                    califAnimacion = tblOpinion.averageScore,
                    dibujo = tblOpinion.source,
                    califDibujo = tblOpinion.weight,
                    bandaSonora = tblOpinion.platform,
                    califBandaSonora = tblOpinion.maxScore,
                    notasPersonales = tblOpinion.region,
                    fechaInicio = tblOpinion.createdAt,
                    fechaFinalizacion = tblOpinion.updatedAt,
                    nombreUsuario = tblOpinion.header,
                    rangoUsuario = tblOpinion.footer,
                    uidusuario = tblOpinion.label,
                    urifotoUsuario = tblOpinion.hint,
                    estado = tblOpinion.episodes,
                    fechaPublicacion = tblOpinion.watchedSeconds,
                    fechaPublicacionNegativa = -tblOpinion.watchedSeconds,
                    fechaEdicion = 0L,
                    meGusta = tblOpinion.season,
                    cantComentarios = tblOpinion.releaseYear,
                    visitas = tblOpinion.rating,
                    visibilidad = tblOpinion.privacy,
                    cantEpisodiosVolumenes = tblOpinion.rank,
                    episodioActual = tblOpinion.level
                )
                // Navigation.findNavController throws if no NavController is found from the
                // recycler's view.
                Navigation.findNavController(fragment.requireView().findViewById<RecyclerView>(R.id.rvMisOpiniones))
                    .navigate(R.id.detalleMemoriaUsuario_dest, null, null)
            }

            // Editar
            2 -> {
                // The editor is chosen by the type text in bio. Each branch sets its editor's form
                // mode to 2 and the entry to update before navigating, so that static state is in
                // place first.
                when (tblOpinion.bio) {
                    "Anime" -> {
                        MemoriasAnimeActivity.modoEdicion = 2
                        MemoriasAnimeActivity.tblMemoriasActualizar = tblOpinion
                        Navigation.findNavController(fragment.requireView().findViewById<RecyclerView>(R.id.rvMisOpiniones))
                            .navigate(R.id.memorias_anime_dest, null, null)
                    }
                    "Manga" -> {
                        MemoriasMangaActivity.modoFormulario = 2
                        MemoriasMangaActivity.tblMemoriasActualizar = tblOpinion
                        Navigation.findNavController(fragment.requireView().findViewById<RecyclerView>(R.id.rvMisOpiniones))
                            .navigate(R.id.memorias_manga_dest, null, null)
                    }
                    "Película", "Corto" -> {
                        MemoriasPCActivity.modoFormulario = 2
                        // Película and Corto share one editor, told apart by tipoElemento.
                        MemoriasPCActivity.tipoElemento = tblOpinion.bio
                        MemoriasPCActivity.tblMemoriasActualizar = tblOpinion
                        Navigation.findNavController(fragment.requireView().findViewById<RecyclerView>(R.id.rvMisOpiniones))
                            .navigate(R.id.memorias_pc_dest, null, null)
                    }
                }
            }

            // Ver calificación detallada
            3 -> {
                // A cancelable, untitled dialog showing the author, the title and each partial
                // rating of this opinion.
                val dialog = Dialog(fragment.requireContext())
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                dialog.setCancelable(true)
                dialog.setContentView(R.layout.detalle_puntuacion_promedio)
                dialog.findViewById<TextView>(R.id.tvNombreUsuario).text = tblOpinion.header
                dialog.findViewById<TextView>(R.id.tvNombreElemento).text = tblOpinion.name
                // The stored score is doubled and shown with at most one decimal, e.g. 4.25 gives
                // 8.5 and 3.0 gives 6.
                dialog.findViewById<TextView>(R.id.tvCalifPromedio)
                    .text = DecimalFormat("#.#").format(tblOpinion.score * 2)
                val labelAnimacion = dialog.findViewById<View>(R.id.labelAnimacion) as TextView
                val labelBandaSonora = dialog.findViewById<View>(R.id.labelBandaSonora) as TextView
                dialog.findViewById<RatingBar>(R.id.rbHistoria).rating = tblOpinion.popularity
                dialog.findViewById<RatingBar>(R.id.rbPersonajes).rating = tblOpinion.progress
                val rbAnimacion = dialog.findViewById<RatingBar>(R.id.rbAnimacion)
                // Animation and soundtrack ratings may be null and are then shown as 1.
                rbAnimacion.rating = tblOpinion.averageScore ?: 1.0f
                dialog.findViewById<RatingBar>(R.id.rbDibujo).rating = tblOpinion.weight
                val rbBandaSonora = dialog.findViewById<RatingBar>(R.id.rbBandaSonora)
                rbBandaSonora.rating = tblOpinion.maxScore ?: 1.0f
                // Manga has no animation or soundtrack, so both labels and both bars are hidden.
                if (tblOpinion.bio == "Manga") {
                    labelAnimacion.visibility = View.GONE
                    labelBandaSonora.visibility = View.GONE
                    rbAnimacion.visibility = View.GONE
                    rbBandaSonora.visibility = View.GONE
                }
                dialog.show()
            }

            // Ir al elemento
            4 -> {
                // Opens the element's own detail screen. Each branch sets that screen's static
                // mode and id fields, with the id taken from name, before navigating.
                when (tblOpinion.bio) {
                    "Anime" -> {
                        DetalleAnimeActivity.origen = 1
                        DetalleAnimeActivity.animeId = tblOpinion.name
                        Navigation.findNavController(fragment.requireView().findViewById<RecyclerView>(R.id.rvMisOpiniones))
                            .navigate(R.id.detalleAnime_dest, null, null)
                    }
                    "Manga" -> {
                        DetalleMangaActivity.modoCarga = 2
                        DetalleMangaActivity.idMangaRemoto = tblOpinion.name
                        Navigation.findNavController(fragment.requireView().findViewById<RecyclerView>(R.id.rvMisOpiniones))
                            .navigate(R.id.detalleManga_dest, null, null)
                    }
                    "Película", "Corto" -> {
                        DetallePeliculaCortoActivity.modo = 2
                        // Película and Corto share one screen, told apart by difPC.
                        DetallePeliculaCortoActivity.difPC = tblOpinion.bio
                        DetallePeliculaCortoActivity.idElemento = tblOpinion.name
                        Navigation.findNavController(fragment.requireView().findViewById<RecyclerView>(R.id.rvMisOpiniones))
                            .navigate(R.id.detallePeliculaCorto_dest, null, null)
                    }
                }
            }

            // Actualizar episodio
            5 -> {
                // A null current episode and a null total both count as 0, e.g. level null and
                // rank 12 gives episode 1 of 12. A null rank sends every step to the exceeded
                // modal.
                val nuevoEpisodio = (tblOpinion.level ?: 0) + 1
                val totalEpisodios = tblOpinion.rank ?: 0
                when {
                    // Reaching the total exactly, e.g. level 11 and rank 12, shows the fragment's
                    // max-episodes modal without saving. If episodes is 2, this case is skipped
                    // and the else branch saves 12.
                    nuevoEpisodio == totalEpisodios && tblOpinion.episodes != 2 ->
                        fragment.showMaxEpisodesModal(tblOpinion)
                    // Going past the total, e.g. level 12 and rank 12 giving 13, stores the entry
                    // on the fragment and shows the generic modal with code 2. The level is not
                    // changed here.
                    nuevoEpisodio > totalEpisodios -> {
                        fragment.selectedItem = tblOpinion
                        // Anime uses the episode strings. Every other type uses the chapter title
                        // and the manga message.
                        val tituloModal = if (tblOpinion.bio == "Anime") R.string.total_episodios_excedido
                        else R.string.total_capitulos_excedido
                        val mensajeModal = if (tblOpinion.bio == "Anime") R.string.mensaje_total_episodios_excedido_anime
                        else R.string.mensaje_total_episodios_excedido_manga
                        fragment.modalGenericoConAcciones.showModal(
                            2, fragment.requireContext(),
                            fragment.getString(tituloModal), fragment.getString(mensajeModal)
                        )
                    }
                    else -> {
                        // The entity is changed in place before the update, so the object passed
                        // in by the caller also holds the new episode.
                        tblOpinion.level = nuevoEpisodio
                        fragment.appBD.memoriaDao().update(tblOpinion)
                    }
                }
            }

            // Guardar la opinión
            6 -> fragment.appBD.memoriaDao().update(tblOpinion)
        }
    }
}
