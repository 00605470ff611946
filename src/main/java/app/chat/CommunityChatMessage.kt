/*
 * Holds one community chat message. Defaults on every property give the no-argument constructor
 * that Firebase deserialization needs.
 */
package app.chat

data class CommunityChatMessage (
    var comentario: String = "",
    var uidUsuario: String = "",
    var nombreUsuario: String = "",
    var uriFotoUsuario: String = "",
    var fechaPublicacion: Long = -1,
    var fechaServidor: Long = -1
) {
    /**
     * Prints every property under the fixed label shown, not under the class name.
     */
    override fun toString(): String =
        "ObjChatComunidad(comentario=$comentario, uidUsuario=$uidUsuario, nombreUsuario=$nombreUsuario, " +
            "uriFotoUsuario=$uriFotoUsuario, fechaPublicacion=$fechaPublicacion, fechaServidor=$fechaServidor)"
}
