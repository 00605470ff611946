/*
 * Filters the second onboarding page's anime list as the user types; only onTextChanged acts, and
 * the other two callbacks are empty.
 */
package onboarding;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.Filter;

import com.zalnoren.diarioanime.ui.onboarding.OnboardingPage2Activity;

import app.ui.adapter.AnimeListAdapter;

public final class SearchTextWatcher implements TextWatcher {

    public final OnboardingPage2Activity activity;

    public SearchTextWatcher(OnboardingPage2Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void afterTextChanged(Editable editable) {}

    @Override
    public final void beforeTextChanged(CharSequence s, int i, int i1, int i2) {}

    @Override
    public final void onTextChanged(CharSequence cs, int i, int i1, int i2) {
        AnimeListAdapter adapter = activity.adapter;
        // adapter stays null until RegistrosObserver sets it, so text typed before the list loads
        // filters nothing. Filter.filter does its work off the UI thread and publishes the results
        // back on it.
        if (adapter != null) {
            Filter filter = adapter.getFilter();
            if (filter != null) filter.filter(cs);
        }
    }

}
