/*
 * Holds one movie's summary as a mutable data class whose properties all have defaults, so it can
 * be built with no arguments and filled in afterwards. Cover and horizontal images each have a uri
 * and a url property, and creators, directors and studios use numbered slots. A custom toString
 * replaces the generated one.
 */
package app.model2

/**
 * Only the first director and first studio slots are non-null strings defaulting to empty; the
 * other numbered slots and all three creators stay null when unused. Since the generated equals
 * and hashCode read these vars, changing one after storing the object in a hash-based collection
 * changes its hash.
 */
data class MovieSummary(
    var nombre: String = "",
    var uriimagenPortada: String = "",
    var urlimagenPortada: String = "",
    var uriimagenHorizontal: String = "",
    var urlimagenHorizontal: String = "",
    var creador: String? = null,
    var creador2: String? = null,
    var creador3: String? = null,
    var director: String = "",
    var director2: String? = null,
    var director3: String? = null,
    var director4: String? = null,
    var director5: String? = null,
    var director6: String? = null,
    var director7: String? = null,
    var director8: String? = null,
    var genero: String = "",
    var estudio: String = "",
    var estudio2: String? = null,
    var fechaEstreno: Long = 0L,
    var sinopsis: String = "",
    var calificacionPromedio: Float = 0F,
    var calificacionPromedioNegativo: Float = 0F,
    var contadorVotos: Int= 0,
    var colaborador: String = "",
    var uriimagenColaborador: String = ""
) {
    /**
     * Lists every property in constructor order, with unset nullable slots printed as null, but
     * labels the output ObjCortoFB rather than MovieSummary.
     */
    override fun toString(): String =
        "ObjCortoFB(nombre=$nombre, uriimagenPortada=$uriimagenPortada, urlimagenPortada=$urlimagenPortada" +
            ", uriimagenHorizontal=$uriimagenHorizontal, urlimagenHorizontal=$urlimagenHorizontal" +
            ", creador=$creador, creador2=$creador2, creador3=$creador3, director=$director" +
            ", director2=$director2, director3=$director3, director4=$director4, director5=$director5" +
            ", director6=$director6, director7=$director7, director8=$director8, genero=$genero" +
            ", estudio=$estudio, estudio2=$estudio2, fechaEstreno=$fechaEstreno, sinopsis=$sinopsis" +
            ", calificacionPromedio=$calificacionPromedio" +
            ", calificacionPromedioNegativo=$calificacionPromedioNegativo" +
            ", contadorVotos=$contadorVotos, colaborador=$colaborador" +
            ", uriimagenColaborador=$uriimagenColaborador)"
}
