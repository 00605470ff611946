/*
 * Holds one followed user's fields, each defaulted so it builds without arguments.
 */
package app.model2

data class FollowedUserDetail(
    var UIDUsuario: String = "",
    var NombreUsuario: String = "",
    var UrlFoto: String = "",
    var AcercaDeUsuario: String? = null,
    var FechaSiguiendo: Long = 0,
)
