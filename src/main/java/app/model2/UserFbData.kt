/*
 * Holds a user's profile data with a nullable rank, cover URL and about text; equality and hashing
 * cover all six fields, so equal profiles hash alike.
 */
package app.model2

/**
 * datos de usuarios en FB
 */
data class UserFbData (
    var uidusuario: String = "",
    var nombreUsuario: String = "",
    var rango: String? = "Básico",
    var urlFoto: String = "",
    var urlPortada: String?= null,
    var acercaDeUsuario: String?= null,
) {


    /**
     * Nullable fields add 0 when null, so a missing cover and a missing about text give the same
     * hash contribution; changing any var field after storing the object in a hash set or as a map
     * key changes its hash.
     */
    override fun hashCode(): Int {
        var result = uidusuario.hashCode()
        result = 31 * result + nombreUsuario.hashCode()
        result = 31 * result + (rango?.hashCode() ?: 0)
        result = 31 * result + urlFoto.hashCode()
        result = 31 * result + (urlPortada?.hashCode() ?: 0)
        result = 31 * result + (acercaDeUsuario?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ObjDatosUsuarioFB(uidusuario=$uidusuario, nombreUsuario=$nombreUsuario, rango=$rango, urlFoto=$urlFoto, urlPortada=$urlPortada, acercaDeUsuario=$acercaDeUsuario)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as UserFbData

        if (uidusuario != other.uidusuario) return false
        if (nombreUsuario != other.nombreUsuario) return false
        if (rango != other.rango) return false
        if (urlFoto != other.urlFoto) return false
        if (urlPortada != other.urlPortada) return false
        if (acercaDeUsuario != other.acercaDeUsuario) return false

        return true
    }


}
