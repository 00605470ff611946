/*
 * Calls the activity's revealMessage() whenever the bound compound button changes state.
 */
package onboarding;

import android.widget.CompoundButton;

import com.zalnoren.diarioanime.ui.onboarding.OnboardingPage3Activity;

import app.model2.AnimeFb;

public final class Page3ToggleListener implements CompoundButton.OnCheckedChangeListener {

    public final OnboardingPage3Activity activity;

    public Page3ToggleListener(OnboardingPage3Activity activity) {
        this.activity = activity;
    }

    /**
     * Runs on both checking and unchecking, and the checked flag is ignored, so switching off also
     * calls revealMessage().
     */
    @Override
    public final void onCheckedChanged(CompoundButton v, boolean checked) {
        OnboardingPage3Activity activity = this.activity;
        AnimeFb animeFb = OnboardingPage3Activity.selectedAnime;
        activity.revealMessage();
    }

}
