package app.chat.listeners

import android.widget.ProgressBar
import androidx.constraintlayout.widget.ConstraintLayout
import app.ui.AppUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation
import com.zalnoren.diarioanime.R
import com.zalnoren.diarioanime.ui.chat.ChatSalasUsuarioFragment

// After a delay, hides the progress bar and shows the empty-chats layout
suspend fun ChatSalasUsuarioFragment.updateChatRoomsDelayed()
{
    delay(6000)
    // Runs after the wait; requireView() throws if the fragment's view is gone by then.
    AppUtils.setProgressVisible(false,requireView().findViewById<ProgressBar>(
        R.id.pbChats))
    // Fades in over the platform's long animation time.
    AppUtils.setViewVisibleAnimated(requireView().findViewById<ConstraintLayout>(R.id.clWithoutChats),true, resources.getInteger(
        android.R.integer.config_longAnimTime).toLong())
}

/**
 * The coroutine block the chat rooms screen launches when it loads: runs updateChatRoomsDelayed.
 */
class ChatRoomsDelayedUiUpdate(private val fragment: ChatSalasUsuarioFragment, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = fragment.updateChatRoomsDelayed()
}
