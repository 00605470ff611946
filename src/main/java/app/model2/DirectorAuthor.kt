package app.model2

/**
 * Defaults allow a no-argument instance with zero averages and votes. fechaNacimiento, uriimagen
 * and urlimagen may be null.
 */
data class DirectorAuthor (
    var nombre: String = "",
    var fechaNacimiento: Long? = null,
    var nacionalidad: String = "",
    var uriimagen: String? = null,
    var urlimagen : String? = null,
    var calificacionPromedio: Float = 0f,
    var calificacionPromedioNegativo: Float = 0f,
    var contadorVotos: Int = 0, // Almacena el número de ocasiones en las cuales se ha establecido un voto
    var califPromedioAcumulativa: Float = 0f,
    var colaborador: String = "",
    var uriimagenColaborador : String = ""
)
