/*
 * A plain mutable record for one anime: its names, creators, genre, studios, directors, image URIs
 * and URLs, synopsis, airing dates as Long values, Int codes for demography and state, and rating
 * fields with their cumulative counterparts plus a vote counter. It holds no logic, so the meaning
 * of each field comes from the code that fills and reads it.
 */
package app.model2

/**
 * Because every parameter has a default, a call with no arguments also works, and on the JVM
 * Kotlin then generates a no-argument constructor. Being a data class, equals, hashCode and copy
 * cover all listed properties. Of the ratings, only califAnimacion is nullable, yet it still
 * defaults to 0f.
 */
data class AnimeFb(
    var nombre: String="",
    var nombreAlternativo1:String?=null,
    var nombreAlternativo2:String?=null,
    var nombreAlternativo3:String?=null,
    var creador:String?=null,
    var creador2:String?=null,
    var genero: String="",
    var contenido:String?=null,
    var demografia:Int=5,
    var uriimagenVertical: String="",
    var urlimagenVertical: String="",
    var uriimagenHorizontal: String="",
    var urlimagenHorizontal: String="",
    var informacion: String?=null,
    var sinopsis:String="",
    var cantEps:Int?=null,
    var estudio:String="",
    var estudio2:String?=null,
    var estudio3:String?=null,
    var director:String="",
    var director2:String?=null,
    var director3:String?=null,
    var director4:String?=null,
    var director5:String?=null,
    var fechaPrimerEmision:Long=0,
    var fechaUltimaEmision:Long?=null,
    var estado:Int=1,
    var calificacionPromedio:Float=0.0f,
    var calificacionPromedioNegativo:Float=0.0f,
    var califPromedioAcumulativa:Float=0.0f,
    var contadorVotos:Int=0,
    var califHistoria:Float=0f,
    var califPersonajes:Float=0f,
    var califAnimacion:Float?=0f,
    var califDibujo:Float=0f,
    var califBandaSonora:Float=0f,
    var califHistoriaAcumulativa:Float=0.0f,
    var califPersonajesAcumulativa:Float=0.0f,
    var califAnimacionAcumulativa:Float=0.0f,
    var califDibujoAcumulativa:Float=0.0f,
    var califBandaSonoraAcumulativa:Float=0.0f,
    var colaborador:String="",
    var uriimagenColaborador: String=""
)
