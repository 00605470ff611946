package app.anime

import database.DataSnapshot
import database.DatabaseError
import database.ValueListener

class FollowersListener(val viewModel: FollowersViewModel): ValueListener {
    override fun onCancelled(p0: DatabaseError) {
        println("The read failed: " + p0.code)
    }

    /**
     * A null snapshot means there are no followers. Malformed entries throw inside loadFollowers
     * and are logged.
     */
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
