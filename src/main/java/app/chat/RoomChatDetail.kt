/*
 * Has the same fields as PrivateChatDetail in another order, with the date named
 * fechaUltimoMensaje; the defaults match: empty strings, -1L and 1.
 */
package app.chat

/**
 * Mutable properties with defaults let an instance be built empty and then filled field by field.
 */
data class RoomChatDetail(
    var idChat: String = "",
    var uidRemitente: String = "",
    var nombreRemitente: String = "",
    var uriFotoRemitente: String = "",
    var uidDestinatario: String = "",
    var nombreDestinatario: String = "",
    var uriFotoDestinatario: String = "",
    var ultimoMensaje: String = "",
    var fechaUltimoMensaje: Long = -1L,
    var tipoMensaje: Int = 1
)
