/*
 * Opens this app's store page when the update modal's option is chosen, trying the store app's
 * market link first and falling back to the web page.
 */
package home;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import com.zalnoren.diarioanime.ui.main.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * "Actualizar" of the update-available modal: opens the app's store page, where the new version is
 * installed.
 */
public final class AppUpdateAction implements Function1<Object, Unit> {
    public final MainActivity activity;

    public AppUpdateAction(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Unit invoke(Object option) {
        // The option argument is unused; the package name alone picks the listing.
        String packageName = this.activity.getPackageName();
        try {
            // With no app that handles market links, startActivity throws
            // ActivityNotFoundException, caught below to use the https page instead.
            this.activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
        } catch (ActivityNotFoundException e) {
            this.activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
        }
        return Unit.INSTANCE;
    }
}
