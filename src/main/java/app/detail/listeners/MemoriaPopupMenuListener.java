/*
 * Handles the popup menu of a community memory, acting on the single MemoryItem the listener was
 * built with. The clicked item id chooses the action. It can open the detail screen of the
 * memory's element, toggle the hidden flag and publish the memory, or run a database transaction
 * on the element's record. It can also open the report screen, or open the memory's image web
 * address in a browser. The detail and report screens receive their input only through static
 * fields set just before their Intent is started. Every path returns true, so each click counts as
 * handled.
 */
package app.detail.listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.MenuItem;
import android.webkit.URLUtil;
import android.widget.PopupMenu;

import androidx.core.content.ContextCompat;
import com.zalnoren.diarioanime.R;
import com.zalnoren.diarioanime.ui.detalle_elementos.DetalleAnimeActivity;
import com.zalnoren.diarioanime.ui.detalle_elementos.DetalleMangaActivity;
import com.zalnoren.diarioanime.ui.detalle_elementos.DetalleMemoriasComunidadActivity;
import com.zalnoren.diarioanime.ui.detalle_elementos.DetallePeliculaCortoActivity;
import com.zalnoren.diarioanime.ui.reportes.OpcionesReportesActivity;

import app.callbacks2.PublicacionContentTask;
import app.callbacks2.SocialActions;
import app.model2.MemoryItem;
import app.ui.AppUtils;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

public final class MemoriaPopupMenuListener
  implements PopupMenu.OnMenuItemClickListener
{
  public final DetalleMemoriasComunidadActivity activity;
  /**
   * The memory every menu action reads or changes.
   */
  public final MemoryItem objMemoria;

  public MemoriaPopupMenuListener(DetalleMemoriasComunidadActivity activity, MemoryItem objMemoria)
  {
    this.activity = activity;
    this.objMemoria = objMemoria;
  }
  
  @Override
  public final boolean onMenuItemClick(MenuItem item)
  {
    DetalleMemoriasComunidadActivity activity = this.activity;
    MemoryItem objMemoria = this.objMemoria;
    switch (item.getItemId())
    {
    case R.id.miDetalleElemento: 
    {
      Intent intent;
      // Opens the detail screen that matches the element type of the memory
      switch (objMemoria.getTipoElemento())
      {
      case "Anime": 
        // For anime, the element name is passed as the id and origen is set to 1. These statics
        // must be set before startActivity, because the Intent carries no extras.
        DetalleAnimeActivity.origen = 1;
        DetalleAnimeActivity.animeId = objMemoria.getNombreElemento();
        intent = new Intent(activity, DetalleAnimeActivity.class);
        break;
      case "Manga": 
        // For manga, load mode 2 is set and the element name becomes the remote manga id.
        DetalleMangaActivity.modoCarga = 2;
        DetalleMangaActivity.idMangaRemoto = objMemoria.getNombreElemento();
        intent = new Intent(activity, DetalleMangaActivity.class);
        break;
      case "Corto": 
      // Shorts and films share one screen; the type string itself goes into difPC along with the
      // element name as id.
      case "Película": 
        DetallePeliculaCortoActivity.modo = 2;
        DetallePeliculaCortoActivity.difPC = objMemoria.getTipoElemento();
        DetallePeliculaCortoActivity.idElemento = objMemoria.getNombreElemento();
        intent = new Intent(activity, DetallePeliculaCortoActivity.class);
        break;
      default: 
        // An unrecognised element type starts nothing but still reports the click as handled.
        return true;
      }
      activity.startActivity(intent);
      break;
    }
    case R.id.miOcultarMemoria: 
      // The flag is flipped on the held MemoryItem itself, and publishOpinion then sends that same
      // object.
      objMemoria.setOculta(!objMemoria.getOculta());
      new SocialActions().publishOpinion(activity, objMemoria);
      break;
    case R.id.miRepararMemoria: 
    {
      // Opens a transaction on the element's node: the path comes from the element type through
      // buildElementPath, and the element name is the child key. The root reference and the
      // activity are handed to PublicacionContentTask for its work.
      DatabaseReference reference = FirebaseDatabase.getInstance().getReference();
      kotlin.jvm.internal.Ref.ObjectRef objectRef = new kotlin.jvm.internal.Ref.ObjectRef<>();
      kotlin.jvm.internal.Ref.ObjectRef longRef = new kotlin.jvm.internal.Ref.ObjectRef<>();
      // The first holder starts empty (null), while the second starts at 0L.
      longRef.element = 0L;
      reference.child(app.util.AppUtils.buildElementPath(objMemoria.getTipoElemento(), null, null, null)).child(objMemoria.getNombreElemento())
        .runTransaction(new PublicacionContentTask(objMemoria, objectRef, longRef, reference, activity));
      break;
    }
    case R.id.miReportarImagen: 
      // The report screen receives the memory through this static field before it is started.
      OpcionesReportesActivity.reportTarget = objMemoria;
      activity.startActivity(new Intent(activity, OpcionesReportesActivity.class));
      break;
    case R.id.miVisitarWebImagen: 
      try
      {
        // The user's own horizontal image address takes precedence; the general one is used only
        // when the user's is null.
        String url = objMemoria.getUrlimagenHorizontalUsuario();
        if (url == null) {
          url = objMemoria.getUrlimagenHorizontal();
        }
        // URLUtil.isValidUrl returns false for null, so an address missing from both fields ends
        // in the error toast.
        if (URLUtil.isValidUrl(url))
        {
          if (url != null)
          {
            Intent viewIntent = new Intent("android.intent.action.VIEW", Uri.parse(url));
            ContextCompat.startActivity(activity, viewIntent, null);
          }
        }
        else
        {
          String message = activity.getString(R.string.error_abrir_direccion_web);
          // An invalid address opens nothing and shows the error toast at the bottom instead.
          AppUtils.showCustomToast(activity, 1, message, 80, 1);
        }
      }
      catch (Exception exception)
      {
        // An exception while opening is logged and the error toast is shown.
        exception.printStackTrace();
        AppUtils.showCustomToast(activity, 1, activity.getString(R.string.error_abrir_direccion_web), 80, 1);
      }
      break;
    default: 
      break;
    }
    // Known and unknown item ids alike return true.
    return true;
  }
}
