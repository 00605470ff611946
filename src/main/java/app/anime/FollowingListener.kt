/*
 * Passes each snapshot, a map keyed by user id, to FollowingViewModel.loadFollowing; an empty node
 * is ignored, and a non-map value or a failure inside loadFollowing has its stack trace printed.
 */
package app.anime

import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.ValueEventListener

class FollowingListener(val viewModel: FollowingViewModel): ValueEventListener {
    override fun onCancelled(databaseError: DatabaseError) {
        println("The read failed: " + databaseError.code)
    }

    override fun onDataChange(dataSnapshot: DataSnapshot) {
        if(dataSnapshot.value == null) return
        try {
            var followingData = dataSnapshot.value as Map<String, Any>

            viewModel.loadFollowing(followingData)
        }
        catch (ex: Exception) {
            ex.printStackTrace()
        }
    }
}
