package onboarding

import android.view.View
import android.widget.Button
import app.ui.SetVisibilityRunnable
import com.zalnoren.diarioanime.R
import com.zalnoren.diarioanime.ui.onboarding.OnboardingPage2Activity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

// Launched from Java as a coroutine block: the continuation argument of the Java call is not kept.
class ShowSkipButtonCoroutine(private val activity: OnboardingPage2Activity, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope){
        // The skip button appears only after eight seconds on this page.
        delay(8000)
        activity.findViewById<Button>(R.id.btnOmitir).apply {
            val duration = activity.resources.getInteger(android.R.integer.config_longAnimTime).toLong()
            // Aparece con fundido solo si aún no está visible
            if (visibility != View.VISIBLE) {
                // Alpha is zeroed before the view becomes visible, so the fade starts from
                // transparent and the button never flashes at full opacity.
                alpha = 0f
                visibility = View.VISIBLE
                animate().alpha(1f).setDuration(duration).withEndAction(SetVisibilityRunnable(this, true))
            }
        }
    }
}
