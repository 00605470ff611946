/*
 * Stores a name with two average rating values, both starting at zero.
 */
package app.model2

/**
 * toString prints a prefix that differs from this class name.
 */
data class GenreRating (

    var nombre: String = "" ,
    var calificacionPromedio: Float = 0.0f,
    var calificacionPromedioNegativo: Float = 0.0f
) {
    // Text form uses the Firebase object name
    override fun toString(): String =
        "ObjAnyoGeneroFB(nombre=$nombre, calificacionPromedio=$calificacionPromedio, " +
                "calificacionPromedioNegativo=$calificacionPromedioNegativo)"
}
