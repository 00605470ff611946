/*
 * Whichever bar fires, the onboarding activity rebuilds its average from the animation bar fetched
 * through its view cache.
 */
package app.memorias.callbacks;

import android.widget.RatingBar;

import androidx.appcompat.app.AppCompatActivity;

import com.zalnoren.diarioanime.R;
import com.zalnoren.diarioanime.ui.onboarding.OnboardingPage3Activity;

/**
 * Rating bar listener of the onboarding's first memory: a change on rbAnimacion rebuilds the average.
 */
public final class RatingSelectionListener implements RatingBar.OnRatingBarChangeListener {
    public final int branch;
    public final AppCompatActivity owner;

    public RatingSelectionListener(AppCompatActivity owner, int branch) {
        this.branch = branch;
        this.owner = owner;
    }

    @Override
    public final void onRatingChanged(RatingBar ratingBar, float v, boolean b) {
        // The owner must be an OnboardingPage3Activity or this cast throws a ClassCastException.
        OnboardingPage3Activity activity = (OnboardingPage3Activity) this.owner;
        // rbAnimacion is always the bar passed on, looked up again through findCachedView rather
        // than taken from the callback's arguments.
        activity.onRatingUpdated((RatingBar) activity.findCachedView(R.id.rbAnimacion));
    }
}
