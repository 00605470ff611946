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
    // performClick fires on every event, moves included, not only on release.
    view.performClick();
    // 2 is ACTION_MOVE; 1 and 3 are ACTION_UP and ACTION_CANCEL, so cancelled gestures take the
    // release path.
    if (event.getAction() == 2) {
      ((ExtendedFloatingActionButton)activity.findCachedViewById(R.id.efabShare)).g();
    } else if ((event.getAction() == 1) || (event.getAction() == 3)) {
      if (!((ExtendedFloatingActionButton)activity.findCachedViewById(R.id.efabShare)).F) {
        if (((ExtendedFloatingActionButton)activity.findCachedViewById(R.id.efabShareTodo)).F) {
          activity.collapseShareMenu();
        } else {
          ((ExtendedFloatingActionButton)activity.findCachedViewById(R.id.efabShare)).e();
        }
      }
    }
    // The activity's own onTouchEvent decides whether the event is consumed.
    return activity.onTouchEvent(event);
  }
}
