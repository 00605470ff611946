/*
 * Pairs a user id with a token string; two pairs are equal exactly when both strings match, and
 * the hash combines them as 31 * uid hash + token hash.
 */
package app.model2

/**
 * Token usuario de FB
 */
data class UserToken (
    var uidusuario: String = "",
    var token: String = ""
) {
    override fun toString(): String {
        return "ObjUsuarioToken(uidusuario=$uidusuario, token=$token)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as UserToken

        if (uidusuario != other.uidusuario) return false
        if (token != other.token) return false

        return true
    }

    override fun hashCode(): Int {
        var result = uidusuario.hashCode()
        result = 31 * result + token.hashCode()
        return result
    }


}
