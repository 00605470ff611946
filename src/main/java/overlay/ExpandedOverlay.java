/*
 * An AbstractOverlay that only passes the host activity to its superclass.
 */
package overlay;

import android.app.Activity;

public final class ExpandedOverlay extends AbstractOverlay  {

  public ExpandedOverlay(Activity paramActivity) {
    super(paramActivity);
  }
}
