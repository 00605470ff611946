/*
 * Serves two controls of the short/film detail screen, chosen by accion: 0 closes the activity,
 * and any other value opens the studio named in tvEstudio.
 */
package app.detail.listeners;

import android.view.View;
import android.widget.TextView;

import com.zalnoren.diarioanime.R;
import com.zalnoren.diarioanime.ui.detalle_elementos.DetallePeliculaCortoActivity;

public final class PeliculaClickListener
  implements View.OnClickListener
{
  /**
   * Fixed at construction; only 0 is treated specially.
   */
  public final int accion;
  public final DetallePeliculaCortoActivity activity;

  public PeliculaClickListener(DetallePeliculaCortoActivity activity, int accion)
  {
    this.accion = accion;
    this.activity = activity;
  }
  
  @Override
  public final void onClick(View view)
  {
    switch (this.accion)
    {
    case 0: 
      this.activity.finish();
      return;
    default: 
      DetallePeliculaCortoActivity activity = this.activity;
      // The studio name is read from the TextView at click time, so it matches whatever text is
      // shown then.
      activity.abrirEstudio(((TextView)activity.findCachedViewById(R.id.tvEstudio)).getText().toString());
      return;
    }
  }
}
