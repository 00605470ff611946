/*
 * Builds the followed-users list from a map of followed ids. loadFollowing takes the map from
 * FollowingListener and, for each entry whose estado reads true, queries Usuarios/Datos for the
 * matching uidusuario and attaches a CommentsListener that carries the entry's fechaSiguiendo.
 * buildFollowedUser, also reachable statically through the companion, merges a UserFbData with
 * that date into a FollowedUserDetail. Each query and listener pair is kept until removeListeners
 * runs, and that call has to come before the next load to avoid duplicate listeners.
 */
package app.anime

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.model2.FollowedUserDetail
import app.model2.UserFbData
import com.google.firebase.database.ChildEventListener
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.Query

class FollowingViewModel: ViewModel() {
    @JvmField var followingLiveData = MutableLiveData<java.util.ArrayList<FollowedUserDetail>>()
    @JvmField val followingList = java.util.ArrayList<FollowedUserDetail>()
    // The child listeners the load attached, each with its query, until removeListeners.
    private val childListeners = java.util.ArrayList<Pair<Query, ChildEventListener>>()

    fun loadFollowing(following: Map<String, Any>?) {
        if(following != null) {
            for (user in following) {
                val uid = user.key
                val userMap = user.value as Map<String, Any>

                // True only for a Boolean true or the text "true" in any case; a missing estado
                // becomes "null" and the entry is skipped.
                if(userMap["estado"].toString().toBoolean()) {
                    // A value that is not a Long throws to FollowingListener's catch and stops the
                    // remaining entries.
                    val followDate = userMap["fechaSiguiendo"] as Long

                    val query = FirebaseDatabase.getInstance()
                        .getReference("Usuarios/Datos").orderByChild("uidusuario").equalTo(uid)
                    // The returned listener is the one passed in, so it is stored with its query
                    // for removeListeners.
                    childListeners.add(query to query.addChildEventListener(CommentsListener(this, followDate)))
                }
            }
        }
    }

    fun buildFollowedUser(userData: UserFbData, followDate: Long): FollowedUserDetail {
        return FollowedUserDetail().apply {
            UIDUsuario = userData.uidusuario
            NombreUsuario = userData.nombreUsuario
            UrlFoto = userData.urlFoto
            AcercaDeUsuario = userData.acercaDeUsuario
            FechaSiguiendo = followDate
        }

    }

    /**
     * Removes the child listeners the load attached; the list screen calls it when it stops and
     * loads again, with new ones, when it starts.
     */
    fun removeListeners() {
        for ((query, listener) in childListeners) query.removeEventListener(listener)
        childListeners.clear()
    }

    companion object {
        // The listeners' static form of buildFollowedUser.
        @JvmStatic
        fun buildFollowedUser(owner: FollowingViewModel, userData: UserFbData, followDate: Long): FollowedUserDetail =
            owner.buildFollowedUser(userData, followDate)
    }
}
