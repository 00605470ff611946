/*
 * Passes each snapshot's value, as a map, to PublicOpinionsViewModel.loadOpinions; an empty node
 * is ignored, and a non-map value or a failure inside loadOpinions is caught and printed.
 */
package app.anime

import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.ValueEventListener

class UserListListener(val viewModel: PublicOpinionsViewModel): ValueEventListener {
    override fun onCancelled(p0: DatabaseError) {
        println("The read failed: " + p0.code)
    }

    override fun onDataChange(dataSnapshot: DataSnapshot) {
        if(dataSnapshot.value == null) return
        try {
            var opinion = dataSnapshot.value as Map<String, Any>

            viewModel.loadOpinions(opinion)
        }
        catch (ex: Exception){
            println("Excepción Chats: " + ex.message)
        }
    }
}
