/*
 * Decides how a profile load continues once a user's record arrives. An empty node goes straight
 * to loader.loadPhrases with the same context, database, key, views and state. A present record is
 * handed as a map to SyncViewModel.syncFollowing along with the loader. The listener only carries
 * these arguments until the snapshot comes.
 */
package app.anime

import android.content.Context
import android.widget.ProgressBar
import android.widget.TextView
import app.ui.ActivityStateNode
import com.zalnoren.diarioanime.base_datos.AppBaseDatos
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.ValueEventListener

class ProfileLoadListener(val context: Context, val progressBar: ProgressBar, val textView: TextView,
                               val database: AppBaseDatos, val state: ActivityStateNode, val loader: SyncViewModel,
                               val key: String): ValueEventListener {
    override fun onCancelled(databaseError: DatabaseError) {
        println("The read failed: " + databaseError.code)
    }

    override fun onDataChange(dataSnapshot: DataSnapshot) {
        if(dataSnapshot.value == null) {
            loader.loadPhrases(context, database, key, textView, progressBar, state)
            return
        }
        try {
            // A non-map value or an exception from syncFollowing is caught and printed, and then
            // neither continuation runs.
            var user = dataSnapshot.value as Map<String, Any>
            SyncViewModel.syncFollowing(loader, context, database, user, key, textView, progressBar, state)
        }
        catch (ex: Exception) {
            println("Excepción Firebase: " + ex.message)
        }
    }
}
