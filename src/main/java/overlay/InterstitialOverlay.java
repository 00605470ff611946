/*
 * An overlay whose onCreate builds no content: it sets the close type to OTHER and finishes the
 * host activity at once.
 */
package overlay;

import android.app.Activity;
import android.os.Bundle;

public final class InterstitialOverlay extends AbstractOverlay {

  public InterstitialOverlay(Activity activity) {
    super(activity);
  }

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    androidx.activity.p_2.H("AdOverlayParcel is null or does not contain valid overlay type.");
    this.closeType = CloseButtonType.OTHER;
    this.activity.finish();
  }
}
