/*
 * Holds one order for an element, with its image URIs, the requesting user, a send time, a status,
 * and an optional administrator name and note. Defaults on every property give a no-argument
 * constructor; fechaEnvio starts at -1L and estado at Pendiente until a caller sets them.
 */
package app.model2

/** Modelo de pedido. */
data class OrderRequest(
    var nombreElemento: String = "",
    var tipoElemento: String = "",
    var uriImagenVertical: String? = null,
    var uriImagenHorizontal: String? = null,
    var uidUsuario: String = "",
    var nombreUsuario: String? = null,
    var uriPhotoUsuario: String? = null,
    var fechaEnvio: Long = -1L,
    var estado: String = "Pendiente",
    var nombreAdministrador: String? = null,
    var nota: String? = null
) {
    /**
     * Prints every constructor property under the label ObjPedidoFB instead of the class name.
     */
    override fun toString(): String =
        "ObjPedidoFB(nombreElemento=$nombreElemento, tipoElemento=$tipoElemento, " +
            "uriImagenVertical=$uriImagenVertical, uriImagenHorizontal=$uriImagenHorizontal, " +
            "uidUsuario=$uidUsuario, nombreUsuario=$nombreUsuario, uriPhotoUsuario=$uriPhotoUsuario, " +
            "fechaEnvio=$fechaEnvio, estado=$estado, nombreAdministrador=$nombreAdministrador, " +
            "nota=$nota)"
}
