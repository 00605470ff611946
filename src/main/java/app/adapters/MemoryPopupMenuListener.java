/*
 * Handles the popup menu of a memory card in the home feed. Depending on the menu id, it asks the
 * feed to open the element's detail, flips the memory's hidden flag and republishes it through
 * SocialActions, opens the report screen for it, or opens its horizontal image URL in a browser.
 * An invalid URL or any exception while opening it shows an error toast instead. Every path
 * returns true, so the click counts as consumed even for ids none of the cases match.
 */
package app.adapters;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.MenuItem;
import android.webkit.URLUtil;
import android.widget.PopupMenu;

import androidx.core.content.ContextCompat;

import com.zalnoren.diarioanime.R;
import com.zalnoren.diarioanime.ui.reportes.OpcionesReportesActivity;

import app.callbacks2.SocialActions;
import app.model2.MemoryItem;
import app.ui.AppUtils;
import kotlin.jvm.internal.Intrinsics;

public final class MemoryPopupMenuListener implements PopupMenu.OnMenuItemClickListener {
    public final HomeFeedAdapter.MemoriesHolder viewHolder;
    public final MemoryItem memory;
    public final HomeFeedAdapter owner;

    public MemoryPopupMenuListener(HomeFeedAdapter.MemoriesHolder viewHolder, MemoryItem memory, HomeFeedAdapter owner) {
        this.viewHolder = viewHolder;
        this.memory = memory;
        this.owner = owner;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        HomeFeedAdapter.MemoriesHolder holder = this.viewHolder;
        MemoryItem memory = this.memory;
        HomeFeedAdapter owner = this.owner;
        Intrinsics.checkNotNullParameter(holder, "this$0");
        Intrinsics.checkNotNullParameter(memory, "$objMemoriasFB");
        Intrinsics.checkNotNullParameter(owner, "this$1");

        switch (menuItem.getItemId()) {
            case R.id.miDetalleElemento: {
                // Code 3 is the detail request on the feed's shared onAction callback, where code
                // 1 is sent by ActionDialogClickListener.
                owner.onAction.invoke(3, memory);
                break;
            }
            case R.id.miOcultarMemoria: {
                // The flag is flipped on the object itself before publishing, so the published
                // memory carries the new value: hidden true becomes false, and false becomes true.
                memory.setOculta(!memory.getOculta());
                new SocialActions().publishOpinion(holder.adapter.context, memory);
                break;
            }
            case R.id.miReportarImagen: {
                // The report screen reads its subject from this static field, so the field must be
                // set before startActivity.
                OpcionesReportesActivity.reportTarget = memory;
                Context context = holder.adapter.context;
                context.startActivity(new Intent(holder.adapter.context, OpcionesReportesActivity.class));
                break;
            }
            case R.id.miVisitarWebImagen: {
                try {
                    String it = memory.getUrlimagenHorizontalUsuario();
                    // The user's own image URL is preferred; the default horizontal URL is used
                    // only when the user's URL is null.
                    if (it == null) it = memory.getUrlimagenHorizontal();

                    // URLUtil.isValidUrl returns false for null or empty input, so if both URLs
                    // are missing the error toast is shown.
                    if (URLUtil.isValidUrl(it)) {
                        if (it != null) {
                            Context context = holder.adapter.context;
                            Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(it));
                            ContextCompat.startActivity(context, intent, null);
                        }
                        break;
                    }

                    Context context = holder.adapter.context;
                    String string = context.getString(R.string.error_abrir_direccion_web);
                    Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.stri\u2026rror_abrir_direccion_web)");
                    AppUtils.showCustomToast(context, 1, string, 80, 1);
                } catch (Exception e) {
                    e.printStackTrace();
                    Context context = holder.adapter.context;
                    AppUtils.showCustomToast(context, 1, context.getString(R.string.error_abrir_direccion_web), 80, 1);
                }
                break;
            }
        }
        return true;
    }
}
