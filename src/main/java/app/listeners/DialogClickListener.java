/*
 * Dispatches clicks from dialogs and list rows: the constructor stores an owner, an integer
 * selector and a payload, and onClick casts both objects to the types its branch expects. Two
 * branches act on a screen and then close a bottom sheet, and the others forward the payload item
 * to a callback, either a Kotlin Function1 or a listener stored on an adapter. Any selector that
 * no case matches, negative values included, runs the manga reading-state branch.
 */
package app.listeners;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.zalnoren.diarioanime.admin.CreditosCortesiaActivity;
import com.zalnoren.diarioanime.ui.agregar_memorias.MemoriasMangaActivity;

import app.adapters.HistorialComprasAdapter;
import app.adapters.MemoriasAdapter;
import app.adapters.RecuerdosAdapter;
import app.memories.UserProfile;
import app.model2.AdvertisementRecord;
import app.model2.MemoryItem;
import app.model2.PurchaseHistoryRecord;
import app.model2.UserRegistrationToken;
import app.publicidad.PublicidadAdapter;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Click listener that carries two values; {@code kind} selects the handler,
 * {@code target} is the owner and {@code payload} the item or dialog it acts on.
 */
public final class DialogClickListener implements View.OnClickListener {
    /**
     * Values 0 to 4 select a case; any other value takes the default branch.
     */
    public final int kind;
    /**
     * Depending on kind, this is either the BottomSheetDialog to close or the item handed to a
     * callback.
     */
    public final Object payload;
    public final Object target;

    /**
     * The argument order differs from ClickRouter: owner first, then selector, then payload.
     */
    public DialogClickListener(Object target, int kind, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void onClick(View it) {
        switch (this.kind) {
            case 0:
                CreditosCortesiaActivity creditosCortesiaActivity = (CreditosCortesiaActivity) this.target;
                BottomSheetDialog dialog = (BottomSheetDialog) this.payload;
                UserRegistrationToken userRegistrationToken = CreditosCortesiaActivity.currentUser;
                Intrinsics.checkNotNullParameter(creditosCortesiaActivity, "this$0");
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                // Grants the "Básico" courtesy first and then hides the sheet; hide keeps the
                // dialog instance, whereas the default branch calls dismiss.
                creditosCortesiaActivity.asignarCortesia("Básico");
                dialog.hide();
                return;
            case 1:
                Function1 clickListener = (Function1) this.target;
                AdvertisementRecord objeto = (AdvertisementRecord) this.payload;
                int i2 = PublicidadAdapter.PublicidadViewHolder.ITEM_VIEW_TYPE;
                Intrinsics.checkNotNullParameter(clickListener, "$clickListener");
                Intrinsics.checkNotNullParameter(objeto, "$objeto");
                // In this case the target is the callback function itself, not an adapter.
                clickListener.invoke(objeto);
                return;
            case 2:
                HistorialComprasAdapter historialComprasAdapter = (HistorialComprasAdapter) this.target;
                PurchaseHistoryRecord objeto2 = (PurchaseHistoryRecord) this.payload;
                int i3 = HistorialComprasAdapter.HistorialViewHolder.viewType;
                Intrinsics.checkNotNullParameter(historialComprasAdapter, "this$0");
                Intrinsics.checkNotNullParameter(objeto2, "$objeto");
                // The purchase-history adapter's stored listener receives the row's record.
                historialComprasAdapter.clickListener.invoke(objeto2);
                return;
            case 3:
                MemoriasAdapter memoriasAdapter = (MemoriasAdapter) this.target;
                MemoryItem memoryItem = (MemoryItem) this.payload;
                int i4 = MemoriasAdapter.PublicidadViewHolder.viewType;
                Intrinsics.checkNotNullParameter(memoriasAdapter, "this$0");
                Intrinsics.checkNotNullParameter(memoryItem, "$objMemoriasFB");
                // Unlike the other adapters, the memories adapter's callback takes an action code,
                // 4, along with the item.
                memoriasAdapter.clickListener.invoke(4, memoryItem);
                return;
            case 4:
                RecuerdosAdapter recuerdosAdapter = (RecuerdosAdapter) this.target;
                UserProfile memoria = (UserProfile) this.payload;
                int i5 = RecuerdosAdapter.RecuerdoViewHolder.viewType;
                Intrinsics.checkNotNullParameter(recuerdosAdapter, "this$0");
                Intrinsics.checkNotNullParameter(memoria, "$objeto");
                // The memories-list adapter forwards the stored memory to its item-click callback.
                recuerdosAdapter.onItemClick.invoke(memoria);
                return;
            default:
                MemoriasMangaActivity memoriasMangaActivity = (MemoriasMangaActivity) this.target;
                BottomSheetDialog dialog2 = (BottomSheetDialog) this.payload;
                int i6 = MemoriasMangaActivity.modoFormulario;
                Intrinsics.checkNotNullParameter(memoriasMangaActivity, "this$0");
                Intrinsics.checkNotNullParameter(dialog2, "$dialog");
                // Sets reading state 3 on the screen before dismissing the sheet.
                memoriasMangaActivity.aplicarEstadoLectura(3);
                dialog2.dismiss();
                return;
        }
    }
}
