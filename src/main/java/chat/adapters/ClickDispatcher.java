/*
 * Handles three unrelated click actions in one View.OnClickListener, choosing the action by kind
 * and casting target and argument to the types that action expects. Kind 0 may open a chat
 * sender's public profile from ChatCommunityAdapter. Kind 1 applies a ranking filter and closes a
 * bottom sheet. Any other kind closes a bottom sheet and opens a search in MemoriasFragment. A
 * caller must pass objects of the matching types for its kind, or the casts throw
 * ClassCastException.
 */
package chat.adapters;

import android.content.Intent;
import android.view.View;

import app.chat.CommunityChatMessage;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.zalnoren.diarioanime.ui.detalle_elementos.DetallePerfilPublicoUsuarioActivity;
import com.zalnoren.diarioanime.ui.listados.RankingGeneralFragment;
import com.zalnoren.diarioanime.ui.listados.memorias.MemoriasFragment;

import kotlin.jvm.internal.Intrinsics;

// One listener class shared by several click actions, selected by kind
public final class ClickDispatcher implements View.OnClickListener {

    public final int kind;
    /**
     * The runtime types of target and argument depend on kind, and in the default case they are
     * swapped: the dialog is the target and the fragment is the argument.
     */
    public final Object target;
    public final Object argument;

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                ChatCommunityAdapter adapter = (ChatCommunityAdapter) target;
                CommunityChatMessage message = (CommunityChatMessage) argument;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullParameter(message, "$objeto");

                boolean isCurrentUser = Intrinsics.areEqual(adapter.currentUserUid, message.getUidUsuario());
                boolean isAppOfficial = Intrinsics.areEqual(message.getUidUsuario(), "gJzJPtXucaQ14ga2sZv10M94QYo2");

                // Because the || overrides both exclusions, the profile opens when the sender is
                // neither the current user nor the uid in isAppOfficial, or whenever the sender
                // equals the second uid literal. For example, tapping a message by the current
                // user does nothing unless its uid equals that second literal.
                if (!isCurrentUser && !isAppOfficial || Intrinsics.areEqual(message.getUidUsuario(), "bYniNEEfkta1uGqzH3uRS1tX9gm2")) {
                    // Verifica que no sea al usuario actual y que no sea de la cuenta oficial
                    DetallePerfilPublicoUsuarioActivity.perfilUid = message.getUidUsuario();
                    // The Intent carries no extras; the uid is handed over only through the static
                    // perfilUid set just above.
                    Intent i = new Intent(adapter.context, DetallePerfilPublicoUsuarioActivity.class);
                    adapter.context.startActivity(i);
                }
                return;
            }
            case 1: {
                RankingGeneralFragment fragment = (RankingGeneralFragment) target;
                BottomSheetDialog dialog = (BottomSheetDialog) argument;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(dialog, "$dialog");

                // The fragment's current sortOrder is passed back, so only the type argument
                // changes.
                fragment.applyTypeAndOrder("Corto", fragment.sortOrder);
                fragment.setYearAndGenreVisible(true);
                dialog.dismiss();
                return;
            }
            default: {
                BottomSheetDialog dialog = (BottomSheetDialog) target;
                MemoriasFragment fragment = (MemoriasFragment) argument;
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                Intrinsics.checkNotNullParameter(fragment, "this$0");

                dialog.dismiss();
                fragment.openBuscarElemento(18);
                return;
            }
        }
    }

    /**
     * The parameter order is target, kind, argument, which differs from the field order.
     */
    public ClickDispatcher(Object target, int kind, Object arg) {
        this.kind = kind;
        this.target = target;
        this.argument = arg;
    }
}
