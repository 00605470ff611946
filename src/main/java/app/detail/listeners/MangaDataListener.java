/*
 * Reacts to a Firebase read of a manga record by turning the snapshot into MangaFb and storing it
 * in the activity's static selected-manga field. It then has the activity show the data, load
 * memories and hide the loading indicator, and it enables the add-memories button.
 */
package app.detail.listeners;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.zalnoren.diarioanime.R;
import com.zalnoren.diarioanime.ui.detalle_elementos.DetalleMangaActivity;

import app.model2.MangaFb;
import com.google.firebase.database.ValueEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;

public final class MangaDataListener
  implements ValueEventListener
{
  public final DetalleMangaActivity activity;

  public MangaDataListener(DetalleMangaActivity activity)
  {
    this.activity = activity;
  }
  
  @Override
  public final void onCancelled(DatabaseError dataSnapshot) {}
  
  @Override
  public final void onDataChange(DataSnapshot dataSnapshot)
  {
    MangaFb manga = dataSnapshot.getValue(MangaFb.class);
    // A snapshot that yields no object leaves the screen as it is.
    if (manga != null)
    {
      DetalleMangaActivity activity = this.activity;
      DetalleMangaActivity.mangaSeleccionado = manga;
      activity.mostrarDatos();
      activity.cargarMemorias();
      activity.mostrarCargando(false);
      ((ExtendedFloatingActionButton)activity.findCachedViewById(R.id.fabAgregarMemorias)).setEnabled(true);
    }
  }
}
