/*
 * Runs one of several click actions, chosen by the integer given to the constructor. Each action
 * casts the stored owner and argument to the types it expects, so the pair passed in has to match
 * the action number or the cast throws ClassCastException. The Kotlin Intrinsics checks throw at
 * once when a needed owner, argument or clicked view is null. Two actions hand the click to a
 * screen's menu handler, two call an adapter's stored callback, one may open a user profile, and
 * one steps a year field down.
 */
package app.listeners2;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.zalnoren.diarioanime.R;
import com.zalnoren.diarioanime.admin.agregar_elementos.AgregarMangaFragment;
import com.zalnoren.diarioanime.ui.detalle_elementos.DetallePerfilPublicoUsuarioActivity;
import com.zalnoren.diarioanime.ui.listados.ListadoRankingPersonalActivity;
import com.zalnoren.diarioanime.ui.listados.frases.AgregarFraseActivity;

import java.util.Calendar;
import java.util.Date;

import app.adapters.MemoriasAdapter;
import app.adapters.NotificationsAdapter;
import app.chat.PrivateChatMessage;
import app.memories.FormState;
import app.model2.MangaFb;
import app.model2.MemoryItem;
import app.model2.NotificationInfo;
import chat.adapters.PrivateMessagesAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class ExtraClickListener implements View.OnClickListener {

    // Selects which of the click actions below runs.
    public final int actionType;
    /**
     * Object the action works on, which is a fragment, adapter, view holder, EditText or activity,
     * depending on actionType.
     */
    public final Object owner;
    /**
     * Second value the action needs, such as a dialog, list item, chat message or, for the year
     * action, the activity itself.
     */
    public final Object argument;

    /**
     * The parameters come in the order owner, action number, argument, which differs from the
     * order of the fields.
     */
    public ExtraClickListener(Object obj, int i, Object obj2) {
        this.actionType = i;
        this.owner = obj;
        this.argument = obj2;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.actionType) {
            case 0:
                AgregarMangaFragment agregarMangaFragment = (AgregarMangaFragment) this.owner;
                BottomSheetDialog dialog = (BottomSheetDialog) this.argument;
                MangaFb mangaFb = AgregarMangaFragment.objMangaFB;
                Intrinsics.checkNotNullParameter(agregarMangaFragment, "this$0");
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                Intrinsics.checkNotNullExpressionValue(view, "it");
                // Hands both the clicked view and the bottom sheet it sits in to the fragment.
                agregarMangaFragment.seleccionarDesdeMenu(view, dialog);
                return;
            case 1:
                MemoriasAdapter memoriasAdapter = (MemoriasAdapter) this.owner;
                MemoryItem memoryItem = (MemoryItem) this.argument;
                int i = MemoriasAdapter.MemoriaComunidadViewHolder.VIEW_TYPE;
                Intrinsics.checkNotNullParameter(memoriasAdapter, "this$0");
                Intrinsics.checkNotNullParameter(memoryItem, "$objMemoriasFB");
                // Reports the memory item to the adapter's callback with the action code 3.
                memoriasAdapter.clickListener.invoke(3, memoryItem);
                return;
            case 2:
                NotificationsAdapter notificationsAdapter = (NotificationsAdapter) this.owner;
                NotificationInfo notificationInfo = (NotificationInfo) this.argument;
                int i1 = NotificationsAdapter.NotificationViewHolder.NOTIFICATION_TYPE_NORMAL;
                Intrinsics.checkNotNullParameter(notificationsAdapter, "this$0");
                Intrinsics.checkNotNullParameter(notificationInfo, "$objNotificacionFB");
                // Passes the notification item to the adapter's item callback unchanged.
                notificationsAdapter.itemClickListener.invoke(notificationInfo);
                return;
            case 3:
                PrivateMessagesAdapter.ReceivedViewHolder viewHolder = (PrivateMessagesAdapter.ReceivedViewHolder) this.owner;
                PrivateChatMessage privateChatMessage = (PrivateChatMessage) this.argument;
                int i2 = PrivateMessagesAdapter.ReceivedViewHolder.VIEW_TYPE;
                Intrinsics.checkNotNullParameter(viewHolder, "this$0");
                Intrinsics.checkNotNullParameter(privateChatMessage, "$objeto");
                // A message whose sender uid equals this fixed uid opens nothing. For any other
                // sender, the uid is written to the static perfilUid before the profile activity
                // starts, because no Intent extra carries it.
                if (!Intrinsics.areEqual(privateChatMessage.getUidremitente(), "gJzJPtXucaQ14ga2sZv10M94QYo2")) {
                    String str = DetallePerfilPublicoUsuarioActivity.perfilUid;
                    DetallePerfilPublicoUsuarioActivity.perfilUid = privateChatMessage.getUidremitente();
                    // The activity is started from the context of the view holder's outer adapter.
                    viewHolder.outer.context.startActivity(new Intent(viewHolder.outer.context, DetallePerfilPublicoUsuarioActivity.class));
                    return;
                }
                return;
            case 4:
                EditText editText = (EditText) this.owner;
                ListadoRankingPersonalActivity listadoRankingPersonalActivity = (ListadoRankingPersonalActivity) this.argument;
                Object obj = ListadoRankingPersonalActivity.pendingAction;
                Intrinsics.checkNotNullParameter(listadoRankingPersonalActivity, "this$0");
                // While the field still shows the "no year" label, it is first set to the current
                // year, so the decrement below gives the previous year. A null editText leaves
                // everything unchanged.
                if (Intrinsics.areEqual(String.valueOf(editText != null ? editText.getText() : null), listadoRankingPersonalActivity.getString(R.string.sin_anyo)) && editText != null) {
                    Calendar instance = Calendar.getInstance();
                    instance.setTime(new Date(System.currentTimeMillis()));
                    editText.setText(String.valueOf(instance.get(Calendar.YEAR)));
                }
                if (editText != null) {
                    // Decrements the year shown, for example "2010" becomes "2009". There is no
                    // lower bound. Text that is not an integer (empty, or a partly deleted
                    // "no year" label) counts as the current year.
                    String texto = editText.getText().toString().trim();
                    editText.setText(String.valueOf((!texto.matches("-?\\d+") ? Calendar.getInstance().get(Calendar.YEAR) : Integer.parseInt(texto)) - 1));
                    return;
                }
                return;
            default:
                AgregarFraseActivity agregarFraseActivity = (AgregarFraseActivity) this.owner;
                BottomSheetDialog dialog2 = (BottomSheetDialog) this.argument;
                FormState fraseData = AgregarFraseActivity.fraseEditando;
                Intrinsics.checkNotNullParameter(agregarFraseActivity, "this$0");
                Intrinsics.checkNotNullParameter(dialog2, "$dialog");
                Intrinsics.checkNotNullExpressionValue(view, "it");
                // Forwards the clicked view and its bottom sheet to the activity's type menu
                // handler.
                agregarFraseActivity.seleccionarTipoDesdeMenu(view, dialog2);
                return;
        }
    }
}
