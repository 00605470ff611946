package app.model2

/**
 * Esta clase define el modelo para así poder utilizar una fila del ranking.
 * */
data class RankingElement (
    var NombreElemento: String,
    var URIImagenPortada: String,
    var CalificacionPromedio: Float,
    var FechaEstreno: Long?,
    var TipoElemento: Int,
)
