/*
 * Feeds each snapshot of one chat room, as a map, into ChatListViewModel.updateChat; an empty room
 * is skipped, and a non-map value or a failure inside updateChat is caught and printed.
 */
package app.anime

import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.ValueEventListener

class ChatRoomListener(val viewModel: ChatListViewModel): ValueEventListener {
    override fun onCancelled(databaseError: DatabaseError) {
        println("The read failed: " + databaseError.code)
    }

    override fun onDataChange(dataSnapshot: DataSnapshot) {
        if(dataSnapshot.value == null) return
        try {
            var chatRoom = dataSnapshot.value as Map<String, Any>

            viewModel.updateChat(chatRoom)
        }
        catch (ex: Exception){
            println("Excepción Chats: " + ex.message)
        }
    }
}
