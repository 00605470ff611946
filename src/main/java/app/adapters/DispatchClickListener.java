/*
 * Routes a click to one of two actions picked by kind. Kind 0 takes target as a memories row
 * holder and payload as its memory item, then opens the comments screen for that item from the
 * holder's adapter context. Any other kind passes the payload, as a director or author entry, to
 * the Kotlin callback held in target.
 */
package app.adapters;

import android.content.Intent;
import android.view.View;

import com.zalnoren.diarioanime.ui.comentarios.ComentariosElementoActivity;

import app.model2.DirectorAuthor;
import app.model2.MemoryItem;
import app.ui.adapter.PersonListAdapter;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class DispatchClickListener implements View.OnClickListener {
    /**
     * Chooses the branch in onClick; target and payload must match the types that branch casts
     * them to.
     */
    public final int kind;
    public final Object target;
    public final Object payload;

    public DispatchClickListener(Object target, int kind, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0: {
                HomeFeedAdapter.MemoriesHolder self = (HomeFeedAdapter.MemoriesHolder) target;
                MemoryItem objMemoriasFB = (MemoryItem) payload;
                Intrinsics.checkNotNullParameter(self, "this$0");
                Intrinsics.checkNotNullParameter(objMemoriasFB, "$objMemoriasFB");
                // The item reaches the activity through a static field, not the Intent, so it is
                // set before startActivity.
                ComentariosElementoActivity.reportedItem = objMemoriasFB;
                self.adapter.context.startActivity(new Intent(self.adapter.context, ComentariosElementoActivity.class));
                break;
            }
            default: {
                Function1 clickListener = (Function1) target;
                DirectorAuthor objeto = (DirectorAuthor) payload;
                Intrinsics.checkNotNullParameter(clickListener, "$clickListener");
                Intrinsics.checkNotNullParameter(objeto, "$objeto");
                clickListener.invoke(objeto);
                break;
            }
        }
    }
}
