/*
 * Holds one notification's type, sender and receiver IDs, names and photo URIs, related keys,
 * author fields and addDate. Because every property has a default, a no-argument constructor
 * exists.
 */
package app.model2

data class NotificationInfo(
    var notificationType: Int = 0,

    var keyChildNotification: String = "",
    var senderNotificationUserUID: String = "",
    var senderNotificationUserName: String = "",
    var senderNotificationURIPhoto: String? = null,
    var recieverNotificationUserUID: String = "",
    var recieverNotificationURIPhoto: String? = null,
    var keyChildMemorie: String? = "",
    var elementName: String? = "",

    var uidAutor: String? = null,
    var nombreAutor: String? = null,
    var addDate: Long = 0
)
