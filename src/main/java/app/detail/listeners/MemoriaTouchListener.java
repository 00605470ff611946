/*
 * Shrinks the share button of DetalleMemoriaUsuarioActivity while the user drags, and restores it
 * when the gesture ends. On release, if the button is collapsed, an extended share-all button is
 * collapsed through collapseShareMenu; otherwise the share button is extended again. Every event
 * is then passed on to the activity's onTouchEvent, whose result is returned.
 */
package app.detail.listeners;

import android.view.MotionEvent;
import android.view.View;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.zalnoren.diarioanime.R;
import com.zalnoren.diarioanime.ui.detalle_elementos.DetalleMemoriaUsuarioActivity;

public final class MemoriaTouchListener
  implements View.OnTouchListener
{
  public final DetalleMemoriaUsuarioActivity activity;

  public MemoriaTouchListener(DetalleMemoriaUsuarioActivity activity)
  {
    this.activity = activity;
  }
  
  @Override
  public final boolean onTouch(View view, MotionEvent event)
  {
    DetalleMemoriaUsuarioActivity activity = this.activity;
    // performClick runs for every event, moves included, before the action is examined.
    view.performClick();
    // Cancelled gestures take the release path.
    if (event.getAction() == MotionEvent.ACTION_MOVE) {
      ((ExtendedFloatingActionButton)activity.findCachedView(R.id.efabShare)).shrink();
    } else if ((event.getAction() == MotionEvent.ACTION_UP) || (event.getAction() == MotionEvent.ACTION_CANCEL)) {
      // A release while efabShare is still extended changes nothing.
      if (!((ExtendedFloatingActionButton)activity.findCachedView(R.id.efabShare)).isExtended()) {
        if (((ExtendedFloatingActionButton)activity.findCachedView(R.id.efabShareTodo)).isExtended()) {
          activity.collapseShareMenu();
        } else {
          ((ExtendedFloatingActionButton)activity.findCachedView(R.id.efabShare)).extend();
        }
      }
    }
    // Returning the activity's own result lets the activity decide whether the event was consumed.
    return activity.onTouchEvent(event);
  }
}
