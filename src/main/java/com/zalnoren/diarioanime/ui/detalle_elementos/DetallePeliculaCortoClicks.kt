/*
 * Builds the View.OnClickListener for each clickable view of the film and short detail screen.
 * Each factory takes the activity and returns a new listener. The person and studio listeners read
 * their TextView's text at click time and pass it to abrirDirector or abrirEstudio. The rating and
 * share listeners read the static elemento and do nothing while it is null, and the fold and add
 * listeners call the activity directly.
 */
package com.zalnoren.diarioanime.ui.detalle_elementos

import android.content.Intent
import android.view.View
import android.widget.TextView
import app.model2.ClassificationDetail
import com.zalnoren.diarioanime.R
import com.zalnoren.diarioanime.ui.agregar_memorias.MemoriasPCActivity

// The film/short detail's click listeners, one per view: the views that name an author, director or
// studio open its detail by the name they show; the rating opens the score dialog; the information
// and synopsis texts fold out; share sends the name and synopsis; the button adds a memory.

private fun DetallePeliculaCortoActivity.texto(id: Int): String = findViewById<TextView>(id).text.toString()

/**
 * elemento is read at tap time, not when the listener is made, so a listener set before the item
 * loads still shares that item; while it is null the tap is ignored.
 */
fun ivShare_Click(a: DetallePeliculaCortoActivity) = View.OnClickListener {
    DetallePeliculaCortoActivity.elemento?.let {
        val sendIntent = Intent(Intent.ACTION_SEND)
        // The string is formatted with the name first and the synopsis second.
        sendIntent.putExtra(Intent.EXTRA_TEXT, a.getString(R.string.shareAnimeMessage, it.nombre, it.sinopsis))
        // No chooser is used, so the system resolves the send action itself, and startActivity
        // throws ActivityNotFoundException if no app handles it.
        sendIntent.type = "text/plain"
        a.startActivity(sendIntent)
    }
}

/**
 * Shared by the rating text and the rating icon, so both open the same dialog: the name, the
 * average, then the five category scores.
 */
private fun puntuaciones(a: DetallePeliculaCortoActivity) = View.OnClickListener {
    DetallePeliculaCortoActivity.elemento?.let {
        a.mostrarPuntuaciones(ClassificationDetail(it.nombre, it.calificacionPromedio, it.califHistoria, it.califPersonajes,
            it.califAnimacion, it.califDibujo, it.califBandaSonora))
    }
}

fun tvCalificacion_Click(a: DetallePeliculaCortoActivity) = puntuaciones(a)
fun ivCalificacion_Click(a: DetallePeliculaCortoActivity) = puntuaciones(a)

/**
 * The first argument is the role abrirDirector receives, "Autor" or "Director". The name is
 * whatever the view shows at that moment, passed on unchanged even when empty.
 */
private fun autor(a: DetallePeliculaCortoActivity, id: Int) = View.OnClickListener { a.abrirDirector("Autor", a.texto(id)) }
private fun director(a: DetallePeliculaCortoActivity, id: Int) = View.OnClickListener { a.abrirDirector("Director", a.texto(id)) }
/**
 * A studio is opened by its shown name alone, with no role.
 */
private fun estudio(a: DetallePeliculaCortoActivity, id: Int) = View.OnClickListener { a.abrirEstudio(a.texto(id)) }

/**
 * The text and its ivVer icon are built from the same TextView id, so tapping either opens the
 * same person.
 */
fun tvCreador_Click(a: DetallePeliculaCortoActivity) = autor(a, R.id.tvCreador)
fun ivVerCreador_Click(a: DetallePeliculaCortoActivity) = autor(a, R.id.tvCreador)
fun tvCreador2_Click(a: DetallePeliculaCortoActivity) = autor(a, R.id.tvCreador2)
fun ivVerCreador2_Click(a: DetallePeliculaCortoActivity) = autor(a, R.id.tvCreador2)
fun tvEstudio_Click(a: DetallePeliculaCortoActivity) = estudio(a, R.id.tvEstudio)
fun tvEstudio2_Click(a: DetallePeliculaCortoActivity) = estudio(a, R.id.tvEstudio2)
fun ivVerEstudio2_Click(a: DetallePeliculaCortoActivity) = estudio(a, R.id.tvEstudio2)
/**
 * Directors 1 to 8 pair up the same way: each ivVer listener reads the tvDirector with the same
 * number.
 */
fun tvDirector_Click(a: DetallePeliculaCortoActivity) = director(a, R.id.tvDirector)
fun ivVerDirector_Click(a: DetallePeliculaCortoActivity) = director(a, R.id.tvDirector)
fun tvDirector2_Click(a: DetallePeliculaCortoActivity) = director(a, R.id.tvDirector2)
fun ivVerDirector2_Click(a: DetallePeliculaCortoActivity) = director(a, R.id.tvDirector2)
fun tvDirector3_Click(a: DetallePeliculaCortoActivity) = director(a, R.id.tvDirector3)
fun ivVerDirector3_Click(a: DetallePeliculaCortoActivity) = director(a, R.id.tvDirector3)
fun tvDirector4_Click(a: DetallePeliculaCortoActivity) = director(a, R.id.tvDirector4)
fun ivVerDirector4_Click(a: DetallePeliculaCortoActivity) = director(a, R.id.tvDirector4)
fun tvDirector5_Click(a: DetallePeliculaCortoActivity) = director(a, R.id.tvDirector5)
fun ivVerDirector5_Click(a: DetallePeliculaCortoActivity) = director(a, R.id.tvDirector5)
fun tvDirector6_Click(a: DetallePeliculaCortoActivity) = director(a, R.id.tvDirector6)
fun ivVerDirector6_Click(a: DetallePeliculaCortoActivity) = director(a, R.id.tvDirector6)
fun tvDirector7_Click(a: DetallePeliculaCortoActivity) = director(a, R.id.tvDirector7)
fun ivVerDirector7_Click(a: DetallePeliculaCortoActivity) = director(a, R.id.tvDirector7)
fun tvDirector8_Click(a: DetallePeliculaCortoActivity) = director(a, R.id.tvDirector8)
fun ivVerDirector8_Click(a: DetallePeliculaCortoActivity) = director(a, R.id.tvDirector8)

/**
 * All three views make the same call, so tapping any of them has the same effect on the
 * information section.
 */
fun tvInformacion_Click(a: DetallePeliculaCortoActivity) = View.OnClickListener { a.alternarInformacion() }
fun tvMostrarMasInformacion_Click(a: DetallePeliculaCortoActivity) = View.OnClickListener { a.alternarInformacion() }
fun ivMostrarMasInformacion_Click(a: DetallePeliculaCortoActivity) = View.OnClickListener { a.alternarInformacion() }
/**
 * The synopsis is folded the same way by its text and its two show-more views.
 */
fun tvSinopsis_Click(a: DetallePeliculaCortoActivity) = View.OnClickListener { a.alternarSinopsis() }
fun tvMostrarMas_Click(a: DetallePeliculaCortoActivity) = View.OnClickListener { a.alternarSinopsis() }
fun ivMostrarMas_Click(a: DetallePeliculaCortoActivity) = View.OnClickListener { a.alternarSinopsis() }

fun fabAgregarMemorias_Click(a: DetallePeliculaCortoActivity) = View.OnClickListener {
    // The memory form is started with no extras, so it gets no item through the Intent.
    a.startActivity(Intent(a, MemoriasPCActivity::class.java))
}
