package app.chat

//Objeto para almacenar información del usuario destinatario
data class UserRecipient(
    var uidUsuario:String = "",
    var nombre:String? = null,
    var uriFotoUsuario:String = "")
{
    /**
     * Replaces the generated data-class text, so output reads ObjUsuarioDestinatario instead of
     * UserRecipient.
     */
    override fun toString(): String {
        return "ObjUsuarioDestinatario(uidUsuario=$uidUsuario, nombre=$nombre, uriFotoUsuario=$uriFotoUsuario)"
    }
}
