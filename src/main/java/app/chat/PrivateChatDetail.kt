/*
 * Carries one chat's last message, with the sender's and recipient's uid, name and photo strings,
 * plus a Long date and an Int message type.
 */
package app.chat

/**
 * Every property has a default, so Kotlin also generates a no-argument constructor.
 */
data class PrivateChatDetail(
    var idChat: String = "",
    var ultimoMensaje: String = "",
    var uidRemitente: String = "",
    var nombreRemitente: String = "",
    var uriFotoRemitente: String = "",
    var uidDestinatario: String = "",
    var nombreDestinatario: String = "",
    var uriFotoDestinatario: String = "",
    var fechaMensaje: Long = -1L,
    var tipoMensaje: Int = 1
)
