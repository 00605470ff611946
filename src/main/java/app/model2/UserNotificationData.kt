/*
 * Carries a user's required name plus a nullable UID and photo URI, with no defaults.
 */
package app.model2

data class UserNotificationData (
    var UIDUsuario: String?,
    var NombreUsuario: String,
    var URIFotoUsuario: String?
)
