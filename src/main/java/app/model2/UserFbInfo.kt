/*
 * Holds a user's name, email, profile and cover image Uris and a phrase; equality and hashing stay
 * the data class defaults over all five fields.
 */
package app.model2

import android.net.Uri

/**
 * Datos principales del usuario en FB
 */
data class UserFbInfo (
    var nombre: String = "",
    var email: String? = "",
    var uriimagen: Uri? = null,
    var uriImagenPortada: Uri? = null,
    var frase: String?= null
) {
    override fun toString(): String {
        return "ObjUsuarioFB(nombre=$nombre, email=$email, uriimagen=$uriimagen, uriImagenPortada=$uriImagenPortada, frase=${frase})"
    }
}
