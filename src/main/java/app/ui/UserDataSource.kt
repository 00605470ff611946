package app.ui

import app.model2.UserFbData
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.ValueEventListener

/**
 * One user's data node (Usuarios/Datos/<uid>) read for a row: UserValueListener hands the node, as
 * UserFbData, to a UserDataListener; a missing node or a failed read hands nothing.
 */
class UserDataSource {
    interface UserDataListener {
        fun onDataLoaded(data: UserFbData)
    }

    class UserValueListener(private val listener: UserDataListener) : ValueEventListener {
        override fun onDataChange(snapshot: DataSnapshot) {
            snapshot.getValue(UserFbData::class.java)?.let { listener.onDataLoaded(it) }
        }

        override fun onCancelled(error: DatabaseError) {
            println("The read failed: " + error.message)
        }
    }
}
