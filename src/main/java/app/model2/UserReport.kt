/*
 * Mutable record pairing two users by UID, name and image URI, plus a description, timestamp and
 * status.
 */
package app.model2

/**
 * All properties have defaults, so it builds with no arguments; FechaReporte is -1 until set.
 */
data class UserReport(
    var UIDUsuarioReportado:String	= "",
    var NombreUsuarioReportado:String?	= "",
    var URIImagenUsuarioReportado:String	= "",

    var UIDUsuarioReporte:String ?="",
    var NombreUsuarioReporte:String?	= "",
    var URIImagenUsuarioReporte:String	= "",

    var Descripcion:String	= "",
    var FechaReporte:Long	= -1L,
    var Estado:String	= "Pendiente"
)
