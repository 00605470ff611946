/*
 * Serves as the item-pick function that RegistrosObserver gives to AnimeListAdapter, receiving the
 * chosen AnimeFb as its single argument.
 */
package onboarding;

import android.content.Context;
import android.content.Intent;

import com.zalnoren.diarioanime.ui.onboarding.OnboardingPage2Activity;
import com.zalnoren.diarioanime.ui.onboarding.OnboardingPage3Activity;

import app.model2.AnimeFb;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

// Stores the picked anime and opens the third onboarding page
public final class Page3LaunchLambda extends Lambda implements Function1 {

    public final OnboardingPage2Activity activity;

    public Page3LaunchLambda(OnboardingPage2Activity activity) {
        // Arity 1 matches the one argument of Function1.
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object o) {
        AnimeFb anime = (AnimeFb) o;
        Context context = activity;
        int i = OnboardingPage2Activity.INITIAL_VALUE;
        // Set before startActivity so the third page's listeners and runnable can read the pick
        // from this static field; each later pick overwrites it.
        OnboardingPage3Activity.selectedAnime = anime;
        context.startActivity(new Intent(context, OnboardingPage3Activity.class));
        return Unit.INSTANCE;
    }

}
