/*
 * Holds one short movie's record as mutable properties: up to three alternative names, cover and
 * horizontal images each kept as both a URI and a URL, up to eight directors, studios,
 * fechaEstreno as a nullable Long, and each rating held as a plain value beside an accumulative
 * value and a vote counter.
 */
package app.model2

/**
 * Every parameter has a default, so on the JVM Kotlin also generates a no-argument constructor.
 * Because this is a data class, equals, hashCode and copy cover all the properties, including
 * every rating field.
 */
data class ShortMovie (
var nombre:String = "",
var nombreAlternativo1: String? = null,
var nombreAlternativo2: String? = null,
var nombreAlternativo3: String? = null,
var uriimagenPortada:String = "",
var urlimagenPortada:String = "",
var uriimagenHorizontal:String = "",
var urlimagenHorizontal: String = "",
var creador:String? = null,
var creador2:String? = null,
var director:String = "",
var director2:String? = null,
var director3:String? = null,
var director4:String? = null,
var director5:String? = null,
var director6:String? = null,
var director7:String? = null,
var director8:String? = null,
var genero:String = "",
var contenido:String? = null,
var demografia: Int = 5,
var estudio:String = "",
var estudio2:String? = null,
var fechaEstreno:Long? = null,
var informacion:String? = null,
var sinopsis:String = "",
var calificacionPromedio:Float = 0f,
var calificacionPromedioNegativo:Float = 0f,
var califPromedioAcumulativa: Float = 0f,
var contadorVotos: Int = 0,
var califHistoria: Float = 0f,
var califPersonajes: Float = 0f,
var califAnimacion: Float = 0f,
var califDibujo: Float = 0f,
var califBandaSonora: Float = 0f,
var califHistoriaAcumulativa: Float = 0f,
var califPersonajesAcumulativa: Float = 0f,
var califAnimacionAcumulativa: Float = 0f,
var califDibujoAcumulativa: Float = 0f,
var califBandaSonoraAcumulativa: Float = 0f,
var colaborador:String = "",
var uriimagenColaborador:String= ""
)
