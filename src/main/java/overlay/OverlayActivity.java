/*
 * Runs an ad overlay through the host activity's lifecycle callbacks. It forwards pause, resume
 * and restart to the overlay info's g, and it reports a close once the activity is finishing.
 * onCreate finishes at once when there is no overlay info or when the saved state shows an earlier
 * resume. Otherwise it calls OverlayHelper.launch and finishes if that returns false. hasResumed
 * is saved into the instance state so that a recreated activity can detect that earlier resume.
 * The closed flag limits close reports to one.
 */
package overlay;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;

import app.ads.BaseActivityDelegate;
import core.CoreContext;
import dynamic.ObjectWrapper;

public final class OverlayActivity extends BaseActivityDelegate
{

  public AdOverlayInfoParcel overlayInfo;
  public android.app.Activity activity;
  /**
   * Set by the first onResume. It is written into the saved Bundle and read back in onCreate.
   */
  public boolean hasResumed = false;
  /**
   * Guards closeOverlayOnce, and is only ever set to true.
   */
  public boolean closed = false;


  public OverlayActivity(Activity activity, AdOverlayInfoParcel overlayInfo)
  {
    this.overlayInfo = overlayInfo;
    this.activity = activity;
  }

  @Override
  public final void onStop() {
    // onStop, onPause and onDestroy each report a close only while the activity is finishing.
    // Whichever of them runs first does the reporting, and closed keeps the later calls silent.
    if (this.activity.isFinishing()) {
      closeOverlayOnce();
    }
  }

  @Override
  public final void onSaveInstanceState(Bundle savedInstanceState) {
    savedInstanceState.putBoolean(
            "com.google.android.gms.ads.internal.overlay.hasResumed",
            this.hasResumed);
  }

  @Override
  public final void onStart()
  {
  }

  @Override
  public final void onActivityResult(int requestCode, int responseCode, Intent intent)
  {
  }

  @Override
  public final void onContentChanged()
  {
  }

  // Notifies the listener of the close only the first time.
  public final synchronized void closeOverlayOnce()
  {
    // Being synchronized makes this check of closed and the setting of it one atomic step, so two
    // callers cannot both report. closed is set even when there is no g, so nothing is reported
    // later either.
    if (!this.closed) {
      if ((this.overlayInfo != null) && (this.overlayInfo.g != null)) {
        this.overlayInfo.g
                .onOverlayClosed(CloseButtonType.OTHER);
      }
      this.closed = true;
    }
  }

  @Override
  public final void onConfigurationChanged(ObjectWrapper configurationWrapper)
  {
  }

  @Override
  public final void onDestroy() {
    if (this.activity.isFinishing()) {
      closeOverlayOnce();
    }
  }

  @Override
  public final void onPause() {
    if (this.overlayInfo.g != null) {
      this.overlayInfo.g.onPause();
    }
    if (this.activity.isFinishing())
      closeOverlayOnce();
  }

  @Override
  public final void onResume() {
    // The first onResume sets hasResumed and calls g's onResume. Any later onResume finishes the
    // activity without forwarding anything.
    if (this.hasResumed) {
      this.activity.finish();
      return;
    }
    this.hasResumed = true;
    if (this.overlayInfo.g != null) {
      this.overlayInfo.g.onResume();
    }
  }

  @Override
  public final void onRestart() {
    if (this.overlayInfo.g != null)
      this.overlayInfo.g.onRestart();
  }

  @Override
  public final void onUserLeaveHint()
  {
  }

  @Override
  public final boolean onBackPressed()
  {
    return false;
  }

  @Override
  public final void onWindowAttached()
  {
  }

  @Override
  public final void onCreate(Bundle bundle) {
    boolean resumedBefore = false;
    if (bundle != null)
      resumedBefore = bundle.getBoolean(
                "com.google.android.gms.ads.internal.overlay.hasResumed",
                false);
    // Saved state with hasResumed true means the overlay was already shown before the activity was
    // recreated, so it finishes instead of opening again.
    if ((this.overlayInfo == null) || (resumedBefore)) {
      this.activity.finish();
    } else {
      // f and g are notified only on a fresh creation, not when the activity is recreated from a
      // Bundle. The intent extra defaults to true when it is absent.
      if (bundle == null) {
        if (this.overlayInfo.f != null)
          this.overlayInfo.f.notifyComplete();
        if ((this.activity.getIntent() != null) && (this.activity.getIntent().getBooleanExtra("shouldCallOnOverlayOpened", true)) && (this.overlayInfo.g != null)) {
          this.overlayInfo.g.onOverlayOpened();
        }
      }
      OverlayHelper overlayHelper = CoreContext.instance.overlayHelper;
      android.app.Activity hostActivity = this.activity;
      AdOverlayInfoParcel info = this.overlayInfo;
      ItemClickListener launcherInfo = info.e_4;
      // If launch returns false the activity finishes, and the finishing checks in onPause, onStop
      // or onDestroy then report the close.
      if (!OverlayHelper.launch(hostActivity, launcherInfo, info.m, launcherInfo.target))
        this.activity.finish();
    }
  }
}
