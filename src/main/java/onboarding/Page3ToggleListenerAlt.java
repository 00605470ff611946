/*
 * Has the same behavior as Page3ToggleListener, calling the activity's revealMessage() on every
 * state change of its button.
 */
package onboarding;

import android.widget.CompoundButton;

import com.zalnoren.diarioanime.ui.onboarding.OnboardingPage3Activity;

import app.model2.AnimeFb;

public final class Page3ToggleListenerAlt implements CompoundButton.OnCheckedChangeListener {

    public final OnboardingPage3Activity activity;

    public Page3ToggleListenerAlt(OnboardingPage3Activity activity) {
        this.activity = activity;
    }

    /**
     * The boolean is not read, so both checking and unchecking reach revealMessage().
     */
    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        OnboardingPage3Activity activity = this.activity;
        AnimeFb animeFb = OnboardingPage3Activity.selectedAnime;
        activity.revealMessage();
    }

}
