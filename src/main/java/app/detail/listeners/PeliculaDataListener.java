package app.detail.listeners;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.zalnoren.diarioanime.R;
import com.zalnoren.diarioanime.ui.detalle_elementos.DetallePeliculaCortoActivity;

import app.model2.ShortMovie;

public final class PeliculaDataListener
  implements va.t
{
  public final DetallePeliculaCortoActivity activity;

  public PeliculaDataListener(DetallePeliculaCortoActivity activity)
  {
    this.activity = activity;
  }
  
  @Override
  public final void a(va.d_2 error) {}
  
  @Override
  public final void b(va.c_2 snapshot)
  {
    ShortMovie pelicula = snapshot.e(ShortMovie.class);
    // A null result changes nothing: progress stays shown and the add button keeps its previous
    // state.
    if (pelicula != null)
    {
      DetallePeliculaCortoActivity activity = this.activity;
      // Static field, assigned before mostrarDatos and cargarOpiniones are called.
      DetallePeliculaCortoActivity.elemento = pelicula;
      activity.mostrarDatos();
      activity.cargarOpiniones();
      activity.mostrarProgreso(false);
      ((ExtendedFloatingActionButton)activity.findCachedViewById(R.id.fabAgregarMemorias)).setEnabled(true);
    }
  }
}
