/*
 * Holds an element's average and per-category ratings, all defaulting to 1, where animation and
 * soundtrack may be null.
 */
package app.model2

data class ClassificationDetail(
    var nombreElemento: String = "",
    var calificacionPromedio: Float = 1F,
    var califHistoria: Float = 1F,
    var califPersonajes: Float = 1F,
    var califAnimacion: Float? = 1F,
    var califDibujo: Float = 1F,
    var califBandaSonora: Float? = 1F,
    var nombreUsuario: String? = null,
    var rangoUsuario: String? = null
)
