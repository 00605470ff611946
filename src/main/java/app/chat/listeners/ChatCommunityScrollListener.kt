/*
 * Toggles the community chat's go-down button on each scroll: the last visible position is
 * compared with the mensajes adapter's item count, hiding the button near the end, showing it
 * otherwise, and doing nothing while mensajes is null.
 */
package app.chat.listeners

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.zalnoren.diarioanime.R
import com.zalnoren.diarioanime.ui.chat.ChatComunidadActivity
import android.view.View

class ChatCommunityScrollListener(val activity: ChatComunidadActivity) :
    RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        if (activity.mensajes != null) {
            val layoutManager = recyclerView.layoutManager as LinearLayoutManager?
            val lastVisible = layoutManager!!.findLastVisibleItemPosition()
            // With 50 items, the button hides once position 47 is visible (47 + 4 > 50).
            val itemCount = activity.mensajes!!.itemCount
            // Hide the "go down" button while the last messages are on screen
            if (lastVisible + 4 > itemCount) {
                activity.findViewById<FloatingActionButton>(R.id.fabGoDown)
                    .hide()
            } else {
                // show is only called while the button is GONE.
                if (activity.findViewById<FloatingActionButton>(R.id.fabGoDown).visibility == View.GONE)
                    activity.findViewById<FloatingActionButton>(R.id.fabGoDown).show()
            }
        }
    }
}
