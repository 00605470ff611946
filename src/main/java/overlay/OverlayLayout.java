/*
 * A RelativeLayout that shows each touch to a TouchHandler labelled with a package and a class
 * name, but never takes touches away from its children.
 */
package overlay;

import android.app.Activity;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

import util.TouchHandler;

public final class OverlayLayout extends RelativeLayout {
  public TouchHandler touchHandler;
  public boolean interceptDisabled;

  public OverlayLayout(Activity context, String packageName, String classname) {
    super(context);
    this.touchHandler = new TouchHandler(context);
    this.touchHandler.packageName = packageName;
    this.touchHandler.className = classname;
  }

  @Override
  public final boolean onInterceptTouchEvent(MotionEvent motionEvent) {
    // While interceptDisabled is true, touches are no longer passed to the handler.
    if (!interceptDisabled)
      touchHandler.handleTouchEvent(motionEvent);
    // Always returning false lets child views receive every event. The handler only observes them.
    return false;
  }
}
