package app.listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.zalnoren.diarioanime.R;
import com.zalnoren.diarioanime.ui.login.LoginActivity;
import com.zalnoren.diarioanime.ui.onboarding.OnboardingPage1Activity;
import com.zalnoren.diarioanime.ui.onboarding.OnboardingPage2Activity;

/**
 * One click listener for many screens: kind picks the branch and target must be the class that
 * branch casts it to.
 */
public final class ActionClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ActionClickListener(final int kind, final Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(final View view) {
        switch (this.kind) {
            case 19: {
                final LoginActivity loginActivity = (LoginActivity) this.target;
                // Opens the privacy policy with whichever app handles ACTION_VIEW.
                loginActivity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(loginActivity.getString(R.string.url_politica_privacidad))));
                return;
            }
            case 20: {
                final OnboardingPage1Activity onboardingPage1Activity = (OnboardingPage1Activity) this.target;
                // "Empezar" moves on to the second onboarding page.
                onboardingPage1Activity.startActivity(new Intent(onboardingPage1Activity, OnboardingPage2Activity.class));
                return;
            }
        }
    }
}
