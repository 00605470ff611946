/*
 * Toggles the private chat's go-down button on each scroll, using the mensajesModel adapter's item
 * count and the last visible position; nothing happens while mensajesModel is null.
 */
package app.chat.listeners

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.zalnoren.diarioanime.R
import com.zalnoren.diarioanime.ui.chat.ChatPrivadoActivity

class ChatPrivateScrollListener(val activity: ChatPrivadoActivity) :
    RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        if (activity.mensajesModel != null) {
            val layoutManager = recyclerView.layoutManager as LinearLayoutManager?
            val lastVisible = layoutManager!!.findLastVisibleItemPosition()
            // With 30 items, positions 27 and later hide the button; on every other scroll event
            // show is called with no visibility check.
            val itemCount = activity.mensajesModel!!.itemCount
            // Hide the "go down" button while the last messages are on screen
            if (lastVisible + 4 > itemCount) {
                activity.findViewById<FloatingActionButton>(R.id.fabGoDown)
                    .hide()
            } else
                activity.findViewById<FloatingActionButton>(R.id.fabGoDown).show()
        }
    }
}
