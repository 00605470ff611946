/*
 * Holds a user's profile fields together with a registration time and a token string, comparing
 * and hashing over all seven fields in declaration order.
 */
package app.model2

/**
 * Every constructor parameter has a default, so Kotlin also provides a no-argument constructor for
 * this class.
 */
data class UserRegistrationToken (
    var uidusuario: String = "",
    var nombreUsuario: String = "",
    var urlFoto: String = "",
    var urlPortada: String?= null,
    var acercaDeUsuario: String?= null,
    var horaRegistro: Long?= null,
    var token: String = ""
) {

    override fun hashCode(): Int {
        var result = uidusuario.hashCode()
        result = 31 * result + nombreUsuario.hashCode()
        result = 31 * result + urlFoto.hashCode()
        result = 31 * result + (urlPortada?.hashCode() ?: 0)
        result = 31 * result + (acercaDeUsuario?.hashCode() ?: 0)
        // A null registration time contributes 0 to the hash, the same as a missing cover or about
        // text.
        result = 31 * result + (horaRegistro?.hashCode() ?: 0)
        result = 31 * result + token.hashCode()
        return result
    }

    override fun toString(): String {
        return "ObjUsuarioTokenConHoraRegistro(uidusuario=$uidusuario, nombreUsuario=$nombreUsuario, urlFoto=$urlFoto, urlPortada=$urlPortada, acercaDeUsuario=$acercaDeUsuario, horaRegistro=$horaRegistro, token=$token)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as UserRegistrationToken

        if (uidusuario != other.uidusuario) return false
        if (nombreUsuario != other.nombreUsuario) return false
        if (urlFoto != other.urlFoto) return false
        if (urlPortada != other.urlPortada) return false
        if (acercaDeUsuario != other.acercaDeUsuario) return false
        // Kotlin != on Long? compares values, so two separately boxed equal times still count as
        // equal.
        if (horaRegistro != other.horaRegistro) return false
        if (token != other.token) return false

        return true
    }


}
