/*
 * Handles a Firebase read of a short or film record by converting the snapshot to ShortMovie and
 * storing it in the activity's static element field. The activity then shows the data, loads
 * opinions and hides its progress indicator, and the add-memories button is enabled.
 */
package app.detail.listeners;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.zalnoren.diarioanime.R;
import com.zalnoren.diarioanime.ui.detalle_elementos.DetallePeliculaCortoActivity;

import app.model2.ShortMovie;
import com.google.firebase.database.ValueEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;

public final class PeliculaDataListener
  implements ValueEventListener
{
  public final DetallePeliculaCortoActivity activity;

  public PeliculaDataListener(DetallePeliculaCortoActivity activity)
  {
    this.activity = activity;
  }
  
  @Override
  public final void onCancelled(DatabaseError error) {}
  
  @Override
  public final void onDataChange(DataSnapshot snapshot)
  {
    ShortMovie pelicula = snapshot.getValue(ShortMovie.class);
    // A snapshot that converts to null leaves the screen unchanged.
    if (pelicula != null)
    {
      DetallePeliculaCortoActivity activity = this.activity;
      DetallePeliculaCortoActivity.elemento = pelicula;
      activity.mostrarDatos();
      activity.cargarOpiniones();
      activity.mostrarProgreso(false);
      ((ExtendedFloatingActionButton)activity.findCachedViewById(R.id.fabAgregarMemorias)).setEnabled(true);
    }
  }
}
