/*
 * Builds a live list of a user's private chat rooms from the Firebase Realtime Database. loadChats
 * listens on the user's room-id node under Chat/Privados/ChatsUsuario/<uid> and passes each change
 * to subscribeChatRooms, which attaches one ChatRoomListener per new room under
 * Chat/Privados/Salas/. Every room snapshot returns through updateChat, which replaces or appends
 * that room in chatList and republishes the same list through chatsLiveData. The id set and the
 * list live as long as the view model.
 */
package app.anime

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.chat.RoomChatDetail
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener

class ChatListViewModel : ViewModel() {
    /**
     * A null value here is what loadChats reads as "not loaded yet"; after the first updateChat it
     * holds chatList itself.
     */
    var chatsLiveData = MutableLiveData<java.util.ArrayList<RoomChatDetail>>()
    /**
     * Keeps at most one entry per idChat, in the order each room first arrived; updateChat edits
     * it in place.
     */
    val chatList = java.util.ArrayList<RoomChatDetail>()
    /**
     * HashSet.add returns false for an id already present, which is how subscribeChatRooms skips
     * rooms it has already attached.
     */
    private val subscribedRoomIds = HashSet<String>()

    /**
     * Attaches the listener only while the LiveData has no value and uid is not null; otherwise it
     * returns the existing LiveData as is, and a null uid returns one that never gets a value.
     */
    fun loadChats(uid: String?): LiveData<java.util.ArrayList<RoomChatDetail>> {
        if(chatsLiveData.value == null) {
            if(uid != null) {
                val roomsReference = FirebaseDatabase.getInstance()
                    .getReference().child("Chat/Privados/ChatsUsuario/" + uid)
                roomsReference.addValueEventListener(object : ValueEventListener {
                    override fun onCancelled(p0: DatabaseError) {
                        println("The read failed: " + p0.code)
                    }

                    override fun onDataChange(dataSnapshot: DataSnapshot) {
                        // An absent node, meaning no chats, leaves the LiveData without a value.
                        if(dataSnapshot.value == null)  return
                        try {
                            // Only the map's values, the room ids, are used downstream; a value of
                            // another shape is caught and printed.
                            var chatRoomsIds = dataSnapshot.value as Map<String, String>
                            subscribeChatRooms(chatRoomsIds)
                        }
                        catch (ex: Exception){
                            println("Excepción Chats: " + ex.message)
                        }
                    }
                })
            }
        }

        return chatsLiveData
    }

    /**
     * Each call attaches a listener for every room not attached earlier. Repeated
     * deliveries are absorbed by updateChat matching on idChat.
     */
    fun subscribeChatRooms(chatRoomsIds : Map<String, String>) {
        for((_, v) in chatRoomsIds) {
            // For example, {"a":"r1","b":"r1"} attaches a single listener, because the second add
            // of r1 returns false.
            if(!subscribedRoomIds.add(v)) continue
            val chatRef = FirebaseDatabase.getInstance().getReference()
                .child("Chat/Privados/Salas/" + v)
            chatRef.addValueEventListener(ChatRoomListener(this))
        }
    }

    /**
     * Missing text fields become the string "null" through toString, fechaUltimoMensaje must be a
     * Long, and tipoMensaje defaults to 1 when absent.
     */
    fun updateChat(chatRoom: Map<String, Any>?) {
        if (chatRoom != null) {
            val chat = RoomChatDetail(chatRoom["idChat"].toString(), chatRoom["uidRemitente"].toString(), chatRoom["nombreRemitente"].toString(),
                chatRoom["uriFotoRemitente"].toString(), chatRoom["uidDestinatario"].toString(), chatRoom["nombreDestinatario"].toString(),
                chatRoom["uriFotoDestinatario"].toString(), chatRoom["ultimoMensaje"].toString(), chatRoom["fechaUltimoMensaje"] as Long,
                (if(chatRoom["tipoMensaje"] != null) chatRoom["tipoMensaje"] as Long else 1).toInt())

            var exists = false
            // A linear scan by idChat, so an update for a room keeps its original position in the
            // list.
            for ((i, item) in chatList.withIndex()) {
                if (item.idChat == chat.idChat) {
                    chatList[i] = chat
                    exists = true
                    break
                }
            }
            if(!exists)
                chatList.add(chat)

            // Setting the same list instance still notifies observers, because setValue dispatches
            // on every call.
            chatsLiveData.value = chatList
        }
    }
}
