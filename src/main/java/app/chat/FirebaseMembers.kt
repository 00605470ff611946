/*
 * Holds two mutable member strings, both empty by default, which gives the class a no-argument
 * constructor.
 */
package app.chat

data class FirebaseMembers(
    var miembro1: String = "",
    var miembro2: String = ""
)
