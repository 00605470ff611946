/*
 * Matches CommunityChatMessage property for property, except fechaServidor, which is a map rather
 * than a Long.
 */
package app.chat

import com.google.firebase.database.ServerValue

/**
 * Every property has a default. A freshly built instance already carries the timestamp
 * placeholder, so only the other fields need setting before a write.
 */
data class CommunityChatMessageWithTimestamp (
    var comentario: String = "",
    var uidUsuario: String = "",
    var nombreUsuario: String = "",
    var uriFotoUsuario: String = "",
    var fechaPublicacion: Long = -1,
    // Placeholder the server replaces with its own timestamp
    var fechaServidor: Map<String, String> = ServerValue.TIMESTAMP
) {
    override fun toString(): String =
        "ObjChatComunidadConTimestamp(comentario=$comentario, uidUsuario=$uidUsuario, nombreUsuario=$nombreUsuario, " +
            "uriFotoUsuario=$uriFotoUsuario, fechaPublicacion=$fechaPublicacion, fechaServidor=$fechaServidor)"
}
