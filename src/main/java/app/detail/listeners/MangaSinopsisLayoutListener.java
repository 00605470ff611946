/*
 * Keeps the "show more" text and arrow of the manga synopsis in step with the synopsis layout
 * after every global layout pass. An ellipsized last line shows both controls. Otherwise they are
 * hidden, except while the activity flags the synopsis as expanded, when they are left untouched.
 */
package app.detail.listeners;

import android.text.Layout;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.TextView;

import com.zalnoren.diarioanime.R;
import com.zalnoren.diarioanime.ui.detalle_elementos.DetalleMangaActivity;

public final class MangaSinopsisLayoutListener
  implements ViewTreeObserver.OnGlobalLayoutListener
{
  public final DetalleMangaActivity activity;

  public MangaSinopsisLayoutListener(DetalleMangaActivity activity)
  {
    this.activity = activity;
  }
  
  @Override
  public final void onGlobalLayout()
  {
    DetalleMangaActivity activity = this.activity;
    // No layout yet, or a layout with zero lines, means there is no last line to inspect, so
    // nothing changes.
    Layout layout = ((TextView)activity.findCachedViewById(R.id.tvSinopsis)).getLayout();
    if (layout != null)
    {
      int lineCount = layout.getLineCount();
      if (lineCount > 0)
      {
        View view;
        int visibility;
        // The "show more" controls appear only while the last line is ellipsized
        if (layout.getEllipsisCount(lineCount - 1) > 0)
        {
          view = (TextView)activity.findCachedViewById(R.id.tvMostrarMas);
          // 0 is View.VISIBLE and 8 below is View.GONE, applied to both the text and the arrow.
          visibility = 0;
        }
        else
        {
          // Without this return, expanding the synopsis would remove its controls, because the
          // full text has no ellipsis.
          if (activity.sinopsisExpandida) {
            return;
          }
          view = (TextView)activity.findCachedViewById(R.id.tvMostrarMas);
          visibility = 8;
        }
        view.setVisibility(visibility);
        ((ImageView)activity.findCachedViewById(R.id.ivMostrarMas)).setVisibility(visibility);
      }
    }
  }
}
