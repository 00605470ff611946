/*
 * Mutable record of a studio with its founding year, image, text and rating aggregates. Every
 * property has a default, giving a no-argument constructor.
 */
package app.model2

/**
 * Only fundacion, uriimagen and informacion may be null; the rating floats and contadorVotos start
 * at zero.
 */
data class Studio(
    var nombre: String = "",
    var fundacion: Int? = null,
    var uriimagen: String? = null,
    var informacion: String? = null,
    var calificacionPromedio: Float = 0f,
    var calificacionPromedioNegativo: Float = 0f,
    var contadorVotos: Int = 0,
    var califPromedioAcumulativa: Float = 0f,
    var colaborador: String = "",
    var uriimagenColaborador: String = "") {

    override fun toString(): String {
        return "ObjEstudioFB(nombre=$nombre, fundacion=$fundacion, uriimagen=$uriimagen, informacion=$informacion, calificacionPromedio=$calificacionPromedio, calificacionPromedioNegativo=$calificacionPromedioNegativo, contadorVotos=$contadorVotos, califPromedioAcumulativa=$califPromedioAcumulativa, colaborador=$colaborador, uriimagenColaborador=$uriimagenColaborador)"
    }

}
