/*
 * One click listener type serves several screens. The constructor stores a kind code, a target and
 * an argument, and onClick casts the target and argument according to kind before delegating.
 * Kinds 0 to 6 each pick one action: a purchase type, an order action, a SKU pick, the memory
 * popup menu, a user click, a studio callback or a viewing state. Every other kind falls to the
 * default branch, which selects an element type. The target and argument must have the types the
 * chosen branch casts to, or the click fails with a ClassCastException.
 */
package app.listeners;

import android.util.Log;
import android.view.View;
import android.widget.PopupMenu;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.zalnoren.diarioanime.R;
import com.zalnoren.diarioanime.admin.HistorialComprasFragment;
import com.zalnoren.diarioanime.ui.agregar_memorias.MemoriasPCActivity;
import com.zalnoren.diarioanime.ui.listados.buscar_elemento.RealizarPedidoActivity;

import java.lang.reflect.Field;

import app.listeners.MemoriaMenuItemListener;
import app.adapters.PublicItemsAdapter;
import app.adapters.UserSearchAdapter;
import app.billing.PurchaseAdapter;
import app.memories.AugmentedSkuDetails;
import app.model.LoginUserInfoFb;
import app.model2.MemoryItem;
import app.model2.OrderRequest;
import app.model2.Studio;
import app.model2.UserFbData;
import app.orders.ui.OrdersAdapter;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class DispatchClickListener2 implements View.OnClickListener {

    /**
     * Selects the branch on every click and is fixed at construction, like target and argument.
     */
    public final int kind;
    public final Object target;
    public final Object argument;

    public DispatchClickListener2(Object target, int kind, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public void onClick(final View view) {
        switch (kind) {
            case 0 -> ((HistorialComprasFragment) target).seleccionarTipoCompra("Plus", (BottomSheetDialog) argument);
            // The fixed action code 2 is passed to the adapter's callback together with the order.
            case 1 -> ((OrdersAdapter) target).onAccion.invoke(2, (OrderRequest) argument);
            case 2 -> {
                PurchaseAdapter adapter = (PurchaseAdapter) target;
                // The position is read when the click happens, so the SKU picked is the one now
                // shown in that row. When the dataset is empty, nothing happens.
                RecyclerView.ViewHolder holder = (PurchaseAdapter.PurchaseViewHolder) argument;
                int position = holder.getAdapterPosition();
                AugmentedSkuDetails details = null;
                if (!adapter.dataset.isEmpty()) {
                    details = (AugmentedSkuDetails) adapter.dataset.get(position);
                }
                if (details != null) {
                    adapter.onSkuSelected(details);
                }
            }
            case 3 -> {
                PublicItemsAdapter.PublicItemViewHolder holder = (PublicItemsAdapter.PublicItemViewHolder) target;
                MemoryItem memoria = (MemoryItem) argument;
                // The anchor is the ivInfoImagen view found within the clicked view, or the
                // clicked view itself if it carries that id.
                PopupMenu menu = new PopupMenu(holder.this$0.context, view.findViewById(R.id.ivInfoImagen));
                PublicItemsAdapter adapter = holder.this$0;
                menu.getMenuInflater().inflate(R.menu.acciones_memoria_comunidad, menu.getMenu());
                String uidusuario = memoria.getUidusuario();
                LoginUserInfoFb usuario = adapter.usuario;
                // The hide item becomes visible when the memory's owner uid equals the session uid
                // (including when both are null), or when the session uid equals the admin uid
                // constant. Otherwise it keeps the visibility the menu resource gives it.
                if (!Intrinsics.areEqual(uidusuario, usuario != null ? usuario.uid : null)) {
                    LoginUserInfoFb usuario1 = adapter.usuario;
                    if (!Intrinsics.areEqual(usuario1 != null ? usuario1.uid : null, "ADMIN_UID_PLACEHOLDER")) {
                        LoginUserInfoFb usuario2 = adapter.usuario;
                        if (Intrinsics.areEqual(usuario2 != null ? usuario2.uid : null, "ADMIN_UID_PLACEHOLDER")) {
                            menu.getMenu().findItem(R.id.miOcultarMemoria).setVisible(true);
                        }
                    } else {
                        menu.getMenu().findItem(R.id.miOcultarMemoria).setVisible(true);
                    }
                } else {
                    menu.getMenu().findItem(R.id.miOcultarMemoria).setVisible(true);
                }
                // For a memory that is already hidden, the same item gets the show title instead.
                if (memoria.getOculta()) {
                    menu.getMenu().findItem(R.id.miOcultarMemoria)
                            .setTitle(adapter.context.getString(R.string.mostrar_memoria));
                }
                menu.setOnMenuItemClickListener(new MemoriaMenuItemListener(holder, memoria, adapter));
                // Forces the popup to show the menu item icons
                try {
                    // The mPopup field and its setForceShowIcon method are reached by reflection.
                    // If either lookup fails, the error is only logged, and the finally block
                    // still shows the menu, just without icons.
                    Field declaredField = PopupMenu.class.getDeclaredField("mPopup");
                    declaredField.setAccessible(true);
                    Object popup = declaredField.get(menu);
                    popup.getClass().getDeclaredMethod("setForceShowIcon", boolean.class).invoke(popup, Boolean.TRUE);
                } catch (Exception e1) {
                    Log.e("Main", "Error showing menu icons.", e1);
                } finally {
                    menu.show();
                }
            }
            case 4 -> ((UserSearchAdapter) this.target).onUsuarioClick.invoke((UserFbData) this.argument);
            // In this branch the target itself is the callback, and it is applied to the studio.
            case 5 -> ((Function1) this.target).invoke((Studio) this.argument);
            case 6 -> {
                MemoriasPCActivity activity = (MemoriasPCActivity) this.target;
                BottomSheetDialog dialog = (BottomSheetDialog) argument;
                activity.actualizarEstadoVisualizacion(4);
                dialog.dismiss();
            }
            // Every kind outside 0 to 6 lands here.
            default -> ((RealizarPedidoActivity) target).seleccionarTipoElemento(view, (BottomSheetDialog) argument);
        }
    }
}
