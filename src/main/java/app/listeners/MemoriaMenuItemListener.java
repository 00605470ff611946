/*
 * Handles one item of the popup menu shown for a memory in the public items list, choosing the
 * action by the clicked item's id. The detail entry writes static fields on the matching detail
 * activity and then starts it, so those fields must be set before startActivity. Hiding flips the
 * memory's oculta flag and sends the whole memory through SocialActions. Reporting hands the
 * memory to the reports screen through a static field. The web entry opens the user's horizontal
 * image URL, or the default one. Every path returns true, so the click is consumed even when
 * nothing opens.
 */
package app.listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.MenuItem;
import android.webkit.URLUtil;
import android.widget.PopupMenu;

import com.zalnoren.diarioanime.R;
import com.zalnoren.diarioanime.ui.detalle_elementos.DetalleAnimeActivity;
import com.zalnoren.diarioanime.ui.detalle_elementos.DetalleMangaActivity;
import com.zalnoren.diarioanime.ui.detalle_elementos.DetallePeliculaCortoActivity;
import com.zalnoren.diarioanime.ui.reportes.OpcionesReportesActivity;

import app.adapters.PublicItemsAdapter;
import app.callbacks2.SocialActions;
import app.model2.MemoryItem;
import app.ui.AppUtils;

/**
 * The menu of a memory in the favourites list: the element's detail, hide/show (owner), report the
 * image, open the image's web page.
 */
public final class MemoriaMenuItemListener implements PopupMenu.OnMenuItemClickListener {
    public final PublicItemsAdapter.PublicItemViewHolder holder;
    public final MemoryItem memoria;
    public final PublicItemsAdapter adapter;

    public MemoriaMenuItemListener(PublicItemsAdapter.PublicItemViewHolder holder, MemoryItem memoria, PublicItemsAdapter adapter) {
        this.holder = holder;
        this.memoria = memoria;
        this.adapter = adapter;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.miDetalleElemento) {
            Intent intent;
            // Only the exact strings "Anime", "Manga", "Corto" and "Película" open a screen; any
            // other type returns at once without starting anything.
            switch (memoria.getTipoElemento()) {
                case "Anime":
                    // The detail activity reads these static values when it starts, so they are
                    // assigned before the intent below is built and launched.
                    DetalleAnimeActivity.origen = 1;
                    DetalleAnimeActivity.animeId = memoria.getNombreElemento();
                    intent = new Intent(adapter.context, DetalleAnimeActivity.class);
                    break;
                case "Manga":
                    DetalleMangaActivity.modoCarga = 2;
                    DetalleMangaActivity.idMangaRemoto = memoria.getNombreElemento();
                    intent = new Intent(adapter.context, DetalleMangaActivity.class);
                    break;
                case "Corto":
                case "Película":
                    DetallePeliculaCortoActivity.modo = 2;
                    // The element type goes on as well, because one screen serves both films and
                    // shorts.
                    DetallePeliculaCortoActivity.difPC = memoria.getTipoElemento();
                    DetallePeliculaCortoActivity.idElemento = memoria.getNombreElemento();
                    intent = new Intent(adapter.context, DetallePeliculaCortoActivity.class);
                    break;
                default:
                    return true;
            }
            adapter.context.startActivity(intent);
        } else if (id == R.id.miOcultarMemoria) {
            // The new hidden state is stored on the memory first, so publishOpinion sends the
            // toggled value.
            memoria.setOculta(!memoria.getOculta());
            new SocialActions().publishOpinion(adapter.context, memoria);
        } else if (id == R.id.miReportarImagen) {
            OpcionesReportesActivity.reportTarget = memoria;
            adapter.context.startActivity(new Intent(adapter.context, OpcionesReportesActivity.class));
        } else if (id == R.id.miVisitarWebImagen) {
            // The image the user set takes precedence; the default horizontal image is used only
            // when the user's URL is null.
            String url = memoria.getUrlimagenHorizontalUsuario() != null ? memoria.getUrlimagenHorizontalUsuario() : memoria.getUrlimagenHorizontal();
            // An invalid or null URL shows an error toast instead of starting a browser intent.
            if (URLUtil.isValidUrl(url)) {
                adapter.context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
            } else {
                AppUtils.showCustomToast(adapter.context, 1, adapter.context.getString(R.string.error_abrir_direccion_web), 80, 1);
            }
        }
        return true;
    }
}
