/*
 * A two-argument function object for the hidden memories list. invoke receives an action number
 * and a memory item, and it returns Unit on every path. Action 1 opens the community memory
 * detail, action 2 opens an advertisement's web link, and action 3 opens the anime, film/short or
 * manga detail chosen by the item's type. Each navigation passes its data only through static
 * fields set on the detail classes just before navigate is called, since navigate gets no argument
 * bundle. Other action numbers and null items do nothing.
 */
package app.listeners;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import androidx.core.content.ContextCompat;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnoren.diarioanime.R;
import com.zalnoren.diarioanime.admin.ListadoMemoriasOcultasFragment;
import com.zalnoren.diarioanime.ui.detalle_elementos.DetalleAnimeActivity;
import com.zalnoren.diarioanime.ui.detalle_elementos.DetalleMangaActivity;
import com.zalnoren.diarioanime.ui.detalle_elementos.DetalleMemoriasComunidadActivity;
import com.zalnoren.diarioanime.ui.detalle_elementos.DetallePeliculaCortoActivity;

import app.model2.MemoryItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class HiddenItemActionHandler extends Lambda implements Function2 {
    public final ListadoMemoriasOcultasFragment fragment;

    public HiddenItemActionHandler(ListadoMemoriasOcultasFragment fragment) {
        // Declares an arity of two to the Lambda base.
        super(2);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object action, Object objFB) {
        // The action must be a Number, or the cast fails.
        int accion = ((Number) action).intValue();
        MemoryItem item = (MemoryItem) objFB;
        switch (accion) {
            case 1: {
                if (item != null) {
                    ListadoMemoriasOcultasFragment fragmento = this.fragment;
                    int modoDetalles = ListadoMemoriasOcultasFragment.MODO_DETALLES;
                    fragmento.getClass();
                    // Sets up the detail screen to show the favorite button and hide the like
                    // button, and hands it the item through a static field.
                    DetalleMemoriasComunidadActivity.hideFavoriteButton = false;
                    DetalleMemoriasComunidadActivity.hideLikeButton = true;
                    DetalleMemoriasComunidadActivity.elemento = item;
                    RecyclerView lista = (RecyclerView) fragmento.findCachedView(R.id.rvListadoGenerico);
                    Intrinsics.checkNotNullExpressionValue(lista, "rvListadoGenerico");
                    // The controller comes from the list view, so the list must sit inside a
                    // navigation host when this runs. A null lookup fails the check just above.
                    Navigation.findNavController(lista).navigate(R.id.detalleMemoriaComunidad_dest, null, null);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                // Only items of type "Publicidad" open a link. A null item or any other type
                // returns at once.
                if (item == null || !Intrinsics.areEqual(item.getTipoElemento(), "Publicidad")) {
                    return Unit.INSTANCE;
                }

                try {
                    Context context = this.fragment.g0();
                    // The item's web URL goes into a VIEW intent started from the fragment's g0()
                    // context. If starting it fails, for example when no app handles the URL, the
                    // message is logged, with a null message logged as an empty string.
                    Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(item.getUrlweb()));
                    ContextCompat.startActivity(context, intent, null);
                    return Unit.INSTANCE;
                } catch (Exception e) {
                    String mensaje = e.getMessage();
                    if (mensaje == null) {
                        mensaje = "";
                    }

                    Log.e("Publicidad ", mensaje);
                    return Unit.INSTANCE;
                }
            }
            case 3: {
                if (item == null) {
                    return Unit.INSTANCE;
                }

                ListadoMemoriasOcultasFragment fragmento = this.fragment;
                int modoDetalles = ListadoMemoriasOcultasFragment.MODO_DETALLES;
                fragmento.getClass();
                NavController navController;
                int destino;
                // The item type picks the destination. "Anime" sets origin 1, "Corto" and
                // "Película" set mode 2 and store the type itself in difPC, and "Manga" sets load
                // mode 2. In each case the id is the item's nombreElemento. Any other type returns
                // without navigating.
                switch (item.getTipoElemento()) {
                    case "Anime": {
                        DetalleAnimeActivity.origen = 1;
                        DetalleAnimeActivity.animeId = item.getNombreElemento();
                        RecyclerView lista = (RecyclerView) fragmento.findCachedView(R.id.rvListadoGenerico);
                        Intrinsics.checkNotNullExpressionValue(lista, "rvListadoGenerico");
                        navController = Navigation.findNavController(lista);
                        destino = R.id.detalleAnime_dest;
                        break;
                    }
                    case "Corto":
                    case "Película": {
                        DetallePeliculaCortoActivity.modo = 2;
                        String tipo = item.getTipoElemento();
                        Intrinsics.checkNotNullParameter(tipo, "<set-?>");
                        DetallePeliculaCortoActivity.difPC = tipo;
                        DetallePeliculaCortoActivity.idElemento = item.getNombreElemento();
                        RecyclerView lista = (RecyclerView) fragmento.findCachedView(R.id.rvListadoGenerico);
                        Intrinsics.checkNotNullExpressionValue(lista, "rvListadoGenerico");
                        navController = Navigation.findNavController(lista);
                        destino = R.id.detallePeliculaCorto_dest;
                        break;
                    }
                    case "Manga": {
                        DetalleMangaActivity.modoCarga = 2;
                        DetalleMangaActivity.idMangaRemoto = item.getNombreElemento();
                        RecyclerView lista = (RecyclerView) fragmento.findCachedView(R.id.rvListadoGenerico);
                        Intrinsics.checkNotNullExpressionValue(lista, "rvListadoGenerico");
                        navController = Navigation.findNavController(lista);
                        destino = R.id.detalleManga_dest;
                        break;
                    }
                    default:
                        return Unit.INSTANCE;
                }

                // This single navigate call serves all three matched types, using the controller
                // and destination chosen above.
                navController.navigate(destino, null, null);
                return Unit.INSTANCE;
            }
            default:
                return Unit.INSTANCE;
        }
    }
}
