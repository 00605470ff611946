package app.model2

/**
 * Every property has a default, so on the JVM Kotlin also generates a no-argument constructor for
 * reflection-based mappers, and var lets them set fields afterwards. Only the nullable fields may
 * hold null; fechaPublicacion defaults to -1L instead.
 */
data class MangaFb(
    var nombre: String = "",
    var nombreAlternativo1: String? = null,
    var nombreAlternativo2: String? = null,
    var nombreAlternativo3: String? = null,

    var uriimagenPortada:String = "",
    var urlimagenPortada: String = "",
    var uriimagenHorizontal:String = "",
    var urlimagenHorizontal: String = "",

    var autor: String = "",
    var autor2: String? = null,

    var genero: String = "",
    var contenido: String? = null, //  va ser nullabla

    var demografia: Int = 5,

    var volumenes: Int? = null, //  va ser nullabla

    //fecha de la primera publicación
    var fechaPublicacion: Long = -1L,

    //fecha de la  última publicación
    var fechaUltimaPublicacion: Long? = null,  //  va ser nullabla

    //estado del manga
    var estado: Int = 1,

    //informacion de la caricatura
    var informacion: String? = null, //  va ser nullabla

    //sinopsis de la caricatura
    var sinopsis: String = "",

    var calificacionPromedio: Float = 0.0f,
    var calificacionPromedioNegativo: Float = 0.0f,
    var califPromedioAcumulativa: Float = 0.0f,
    var contadorVotos: Int = 0,

    var califHistoria: Float = 0.0f,
    var califPersonajes: Float = 0.0f,
    var califDibujo: Float = 0.0f,
    var califHistoriaAcumulativa: Float = 0.0f,
    var califPersonajesAcumulativa: Float = 0.0f,
    var califDibujoAcumulativa: Float = 0.0f,

    var colaborador: String = "",
    var uriimagenColaborador: String = "" ,
)
