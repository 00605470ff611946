/*
 * Holds one notification record linking a sender, a receiver, an optional memory key, an element
 * name and an author. Every property is mutable and defaulted, so the class also has a no-argument
 * constructor, which Firebase Realtime Database object mapping relies on. addDate defaults to
 * ServerValue.TIMESTAMP, a placeholder map that the database replaces with its own server time
 * when the record is written.
 */
package app.model2

import com.google.firebase.database.ServerValue

data class GeneralNotification(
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
    var addDate: Map<String, String> = ServerValue.TIMESTAMP
) {
    /**
     * Prints every constructor property in declaration order, but under the label
     * ObjNotificacionGeneralesConTimestamp instead of the class name.
     */
    override fun toString(): String =
        "ObjNotificacionGeneralesConTimestamp(notificationType=$notificationType, " +
            "keyChildNotification=$keyChildNotification, " +
            "senderNotificationUserUID=$senderNotificationUserUID, " +
            "senderNotificationUserName=$senderNotificationUserName, " +
            "senderNotificationURIPhoto=$senderNotificationURIPhoto, " +
            "recieverNotificationUserUID=$recieverNotificationUserUID, " +
            "recieverNotificationURIPhoto=$recieverNotificationURIPhoto, " +
            "keyChildMemorie=$keyChildMemorie, elementName=$elementName, " +
            "uidAutor=$uidAutor, nombreAutor=$nombreAutor, addDate=$addDate)"
}
