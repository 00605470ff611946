/*
 * Holds one report against a named element of some type: the reported and reporting users, a
 * title, a description, a report date and a status.
 */
package app.model2

/**
 * All parameters default, so a no-argument constructor exists. Nullable name and reporter fields
 * start as empty strings rather than null, and Estado starts as Pendiente.
 */
data class ImageReport(
    var NombreElemento: String = "",
    var TipoElemento: String ="",
    var UIDUsuarioReportado: String = "",
    var NombreUsuarioReportado: String? = "",
    var TituloReporte: String = "",
    var UIDUsuarioReporte: String? = "",
    var NombreUsuarioReporte: String? = "",
    var Descripcion: String = "",
    var FechaReporte: Long = -1,
    var Estado: String = "Pendiente",
) {
    /**
     * Prints every field under the label ObjReporteImagenFB instead of the class name.
     */
    override fun toString(): String =
        "ObjReporteImagenFB(NombreElemento=$NombreElemento, TipoElemento=$TipoElemento, " +
            "UIDUsuarioReportado=$UIDUsuarioReportado, NombreUsuarioReportado=$NombreUsuarioReportado, " +
            "TituloReporte=$TituloReporte, UIDUsuarioReporte=$UIDUsuarioReporte, " +
            "NombreUsuarioReporte=$NombreUsuarioReporte, Descripcion=$Descripcion, " +
            "FechaReporte=$FechaReporte, Estado=$Estado)"
}
