package onboarding

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.zalnoren.diarioanime.R
import com.zalnoren.diarioanime.ui.onboarding.OnboardingPage3Activity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

// Launched from Java as a coroutine block: the continuation argument of the Java call is not kept.
class ShowScoresCoroutine(private val activity: OnboardingPage3Activity, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope){
        // Scores fade in three seconds after start, over 800 ms, with no visibility check first.
        delay(3000)
        activity.findViewById<ConstraintLayout>(R.id.clPuntuaciones).apply {
            alpha = 0f
            visibility = View.VISIBLE
            animate().alpha(1f).duration = 800
        }
    }
}
