/*
 * When run, starts ShowScoresCoroutine in the activity's coroutine scope on the main dispatcher,
 * so the coroutine body runs on the UI thread.
 */
package onboarding;

import com.zalnoren.diarioanime.ui.onboarding.OnboardingPage3Activity;

import app.model2.AnimeFb;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class Page3DeferredStartRunnable implements Runnable {

    public final OnboardingPage3Activity activity;

    public Page3DeferredStartRunnable(OnboardingPage3Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        OnboardingPage3Activity activity = this.activity;
        AnimeFb animeFb = OnboardingPage3Activity.selectedAnime;

        // launch returns at once; since the coroutine belongs to activity.scope, cancelling that
        // scope cancels it too, and with CoroutineStart.DEFAULT a scope that is already cancelled
        // keeps the body from running.
        CoroutineScope scope = activity.scope;

        CoroutineDispatcher mainCoroutineDispatcher = Dispatchers.getDefault();

        // Launch the coroutine in the activity's scope
        BuildersKt.launch(scope, Dispatchers.getMain(), CoroutineStart.DEFAULT, new ShowScoresCoroutine(activity, null));
    }

}
