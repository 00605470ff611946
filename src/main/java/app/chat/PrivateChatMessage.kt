/*
 * Holds one private chat message: its text, the chat id, the sender and the recipient (each with
 * uid, name and photo URI), a Long date and an Int type.
 */
package app.chat

/**
 * The defaults give a no-argument constructor for Firebase. tipoMensaje starts at 1 and
 * fechaMensaje at -1 unless they are set.
 */
data class PrivateChatMessage (
    var mensaje: String = "",
    var idChat: String = "",
    var uidremitente: String = "",
    var nombreRemitente: String = "",
    var uriFotoRemitente: String = "",
    var uidDestinatario: String = "",
    var nombreDestinatario: String = "",
    var uriFotoDestinatario: String = "",
    var fechaMensaje: Long = -1,
    var tipoMensaje: Int = 1
) {
    override fun toString(): String =
        "ObjChatPrivadoFB(mensaje=$mensaje, idChat=$idChat, uidremitente=$uidremitente, " +
            "nombreRemitente=$nombreRemitente, uriFotoRemitente=$uriFotoRemitente, " +
            "uidDestinatario=$uidDestinatario, nombreDestinatario=$nombreDestinatario, " +
            "uriFotoDestinatario=$uriFotoDestinatario, fechaMensaje=$fechaMensaje, tipoMensaje=$tipoMensaje)"
}
