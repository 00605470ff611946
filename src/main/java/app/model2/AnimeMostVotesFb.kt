/*
 * Holds one anime record as a mutable data holder: names and aliases, creators, genre, vertical
 * and horizontal images each kept as a uri and a url, episode and studio and director details,
 * first and last broadcast times as Long values, a state code, average ratings with accumulative
 * counterparts, two vote counters, and a collaborator. Every property has a default, so an
 * instance can be built with no arguments and filled in afterwards.
 */
package app.model2

/**
 * Being a data class, equals, hashCode, copy and componentN cover every constructor property.
 * Defaults are not uniform: cantEps starts at -1, estado at 1, and fechaPrimerEmision at 0.
 * califAnimacion is nullable yet defaults to 0f, while califAnimacionAcumulativa is non-null.
 * contadorVotos and cantVotos both start at 0, and nothing here ties one to the other.
 */
data class AnimeMostVotesFb(
    var nombre: String = "",
    var nombreAlternativo1: String? = null,
    var nombreAlternativo2: String? = null,
    var nombreAlternativo3: String? = null,
    var creador: String? = null,
    var creador2: String? = null,
    var genero: String = "",

    var uriimagenVertical: String = "",
    var urlimagenVertical: String = "",

    var uriimagenHorizontal: String = "",
    var urlimagenHorizontal: String = "",

    var informacion: String? = null,
    var sinopsis: String = "",
    var cantEps: Int = -1,
    var estudio: String = "",
    var estudio2: String? = null,
    var director: String = "",
    var director2: String? = null,
    var director3: String? = null,
    var fechaPrimerEmision: Long = 0,
    var fechaUltimaEmision: Long? = null,
    var estado: Int = 1,

    var calificacionPromedio: Float = 0.0f,
    var calificacionPromedioNegativo: Float = 0f,
    var califPromedioAcumulativa: Float = 0f,
    var contadorVotos: Int = 0,

    var califHistoria: Float = 0.0f,
    var califPersonajes: Float = 0.0f,
    var califAnimacion: Float? = 0.0f,
    var califDibujo: Float = 0.0f,
    var califBandaSonora: Float = 0.0f,

    var califHistoriaAcumulativa: Float = 0.0f,
    var califPersonajesAcumulativa: Float = 0.0f,
    var califAnimacionAcumulativa: Float = 0.0f,
    var califDibujoAcumulativa: Float = 0.0f,
    var califBandaSonoraAcumulativa: Float = 0.0f,

    var colaborador: String = "",
    var uriimagenColaborador: String = "",
    var cantVotos: Int = 0
) {
    // Replaces the generated toString. It lists every property in declaration order, but under the
    // label ObjAnimeMasCantVotosFB rather than the class name. Null fields print as null, and long
    // text such as sinopsis is printed in full.
    override fun toString(): String =
        "ObjAnimeMasCantVotosFB(nombre=$nombre, nombreAlternativo1=$nombreAlternativo1, " +
            "nombreAlternativo2=$nombreAlternativo2, nombreAlternativo3=$nombreAlternativo3, " +
            "creador=$creador, creador2=$creador2, genero=$genero, uriimagenVertical=$uriimagenVertical, " +
            "urlimagenVertical=$urlimagenVertical, uriimagenHorizontal=$uriimagenHorizontal, " +
            "urlimagenHorizontal=$urlimagenHorizontal, informacion=$informacion, sinopsis=$sinopsis, " +
            "cantEps=$cantEps, estudio=$estudio, estudio2=$estudio2, director=$director, " +
            "director2=$director2, director3=$director3, fechaPrimerEmision=$fechaPrimerEmision, " +
            "fechaUltimaEmision=$fechaUltimaEmision, estado=$estado, " +
            "calificacionPromedio=$calificacionPromedio, " +
            "calificacionPromedioNegativo=$calificacionPromedioNegativo, " +
            "califPromedioAcumulativa=$califPromedioAcumulativa, contadorVotos=$contadorVotos, " +
            "califHistoria=$califHistoria, califPersonajes=$califPersonajes, " +
            "califAnimacion=$califAnimacion, califDibujo=$califDibujo, " +
            "califBandaSonora=$califBandaSonora, califHistoriaAcumulativa=$califHistoriaAcumulativa, " +
            "califPersonajesAcumulativa=$califPersonajesAcumulativa, " +
            "califAnimacionAcumulativa=$califAnimacionAcumulativa, " +
            "califDibujoAcumulativa=$califDibujoAcumulativa, " +
            "califBandaSonoraAcumulativa=$califBandaSonoraAcumulativa, colaborador=$colaborador, " +
            "uriimagenColaborador=$uriimagenColaborador, cantVotos=$cantVotos)"
}
