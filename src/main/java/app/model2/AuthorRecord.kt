/*
 * Keeps an author's name, birth date, nationality, image links, two rating averages, a vote count
 * and collaborator details in one mutable data class.
 */
package app.model2

/**
 * Only the birth date and the two image links are nullable and start as null; equals, hashCode and
 * copy cover all ten properties, while toString prints them under another class name.
 */
data class AuthorRecord (
        var nombre: String ="" ,
        var fechaNacimiento: Long? = null,
        var nacionalidad: String = "",

        var uriimagen: String? = null,
        var urlimagen: String? = null,

        var calificacionPromedio: Float = 0.0f,
        var calificacionPromedioNegativo: Float = 0.0f,
        var contadorVotos: Int = 0,

        var colaborador: String = "",
        var uriimagenColaborador : String = ""
) {
    // Text form uses the Firebase object name
    override fun toString(): String =
        "ObjAutorFB(nombre=$nombre, fechaNacimiento=$fechaNacimiento, nacionalidad=$nacionalidad, " +
                "uriimagen=$uriimagen, urlimagen=$urlimagen, calificacionPromedio=$calificacionPromedio, " +
                "calificacionPromedioNegativo=$calificacionPromedioNegativo, contadorVotos=$contadorVotos, " +
                "colaborador=$colaborador, uriimagenColaborador=$uriimagenColaborador)"
}
