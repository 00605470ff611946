/*
 * Fills the second onboarding page once the anime list arrives. It builds the adapter from the
 * name-sorted list, enables the search field and fades out the skip button. It then detaches
 * itself from the LiveData, so later emissions change nothing.
 */
package onboarding;

import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnoren.diarioanime.R;
import com.zalnoren.diarioanime.ui.onboarding.OnboardingPage2Activity;

import java.util.ArrayList;
import java.util.List;

import app.ui.adapter.AnimeListAdapter;
import app.model2.AnimeFb;
import com.bumptech.glide.RequestManager;
import app.ui.SetVisibilityRunnable;
import com.bumptech.glide.Glide;
import kotlin.collections.CollectionsKt;

public final class RegistrosObserver implements Observer<List<AnimeFb>> {

    public final OnboardingPage2Activity activity;
    public final LiveData<ArrayList<AnimeFb>> registros;

    public RegistrosObserver(OnboardingPage2Activity activity, LiveData r) {
        this.activity = activity;
        this.registros = r;
    }

    @Override
    public final void onChanged(List<AnimeFb> registros) {
        OnboardingPage2Activity activity = this.activity;
        int i = OnboardingPage2Activity.INITIAL_VALUE;
        activity.hideLoadingIndicator();
        RequestManager with = Glide.with(activity);
        // sortedWith returns a new list ordered by NombreComparator. The adapter is stored on the
        // activity because SearchTextWatcher filters through it, and Page3LaunchLambda handles
        // item picks. Glide.with(activity) ties image requests to the activity's lifecycle.
        activity.adapter = new AnimeListAdapter(activity, with, CollectionsKt.sortedWith(registros, new NombreComparator<>()), new Page3LaunchLambda(activity));
        ((RecyclerView) activity.findCachedView(R.id.rvAnimesOnboarding)).setAdapter(activity.adapter);
        ((AppCompatEditText) activity.findCachedView(R.id.etNombreUltimoAnimeVisto)).setFocusableInTouchMode(true);
        ((AppCompatEditText) activity.findCachedView(R.id.etNombreUltimoAnimeVisto)).setFocusable(true);
        // Fade out the skip button
        Button viewForFade = (Button) activity.findCachedView(R.id.btnOmitir);
        long duration = activity.getResources().getInteger(android.R.integer.config_shortAnimTime);
        // A GONE button is left as is. Otherwise it is made VISIBLE and its alpha runs to 0 over
        // config_shortAnimTime, with SetVisibilityRunnable(false) as the end action. The animator
        // starts by itself without a start() call.
        if (viewForFade.getVisibility() != View.GONE) {
            viewForFade.getVisibility();
            viewForFade.setVisibility(View.VISIBLE);
            viewForFade.animate().alpha(0.0f).setDuration(duration).withEndAction(new SetVisibilityRunnable(viewForFade, false));
        }

        // Cancels the activity's job before this observer removes itself.
        this.activity.job.cancel(null);

        // Stop observing after the first result
        this.registros.removeObserver(this);
    }

}
