/*
 * Keeps the "show more" text and arrow of the manga information text in step with that text's
 * layout after each global layout pass. When the last laid-out line is cut off with an ellipsis,
 * both controls are shown. When it is not, they are hidden, unless the activity marks the
 * information as expanded, in which case they stay as they were.
 */
package app.detail.listeners;

import android.text.Layout;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.TextView;

import com.zalnoren.diarioanime.R;
import com.zalnoren.diarioanime.ui.detalle_elementos.DetalleMangaActivity;

public final class MangaInformacionLayoutListener
  implements ViewTreeObserver.OnGlobalLayoutListener
{
  public final DetalleMangaActivity activity;

  public MangaInformacionLayoutListener(DetalleMangaActivity activity)
  {
    this.activity = activity;
  }
  
  @Override
  public final void onGlobalLayout()
  {
    DetalleMangaActivity activity = this.activity;
    // getLayout returns null until the TextView has been laid out, and an empty layout has no last
    // line to test, so both cases do nothing.
    Layout layout = ((TextView)activity.findCachedViewById(R.id.tvInformacion)).getLayout();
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
          view = (TextView)activity.findCachedViewById(R.id.tvMostrarMasInformacion);
          // 0 is View.VISIBLE and 8 is View.GONE; the text and the arrow always get the same
          // value.
          visibility = 0;
        }
        else
        {
          // Expanded text no longer ellipsizes, so this early return keeps the controls in
          // whatever state they already had.
          if (activity.informacionExpandida) {
            return;
          }
          view = (TextView)activity.findCachedViewById(R.id.tvMostrarMasInformacion);
          visibility = 8;
        }
        view.setVisibility(visibility);
        ((ImageView)activity.findCachedViewById(R.id.ivMostrarMasInformacion)).setVisibility(visibility);
      }
    }
  }
}
