/*
 * Passes each snapshot, a map keyed by user id, to FollowersViewModel.loadFollowers; an empty node
 * is ignored, and a non-map value or a failure inside loadFollowers is caught and printed.
 */
package app.anime

import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.ValueEventListener

class FollowersListener(val viewModel: FollowersViewModel): ValueEventListener {
    override fun onCancelled(p0: DatabaseError) {
        println("The read failed: " + p0.code)
    }

    override fun onDataChange(dataSnapshot: DataSnapshot) {
        if(dataSnapshot.value == null) return
        try {
            var followersData = dataSnapshot.value as Map<String, Any>

            viewModel.loadFollowers(followersData)
        }
        catch (ex: Exception){
            println("Excepción Chats: " + ex.message)
        }
    }
}
