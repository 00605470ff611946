/*
 * One success-listener class serving two unrelated callers, selected by caseId. Case 0 writes a
 * Firebase Storage object's size into a ranking row's tvPWImageSize view. Any other id prints the
 * historial_administradores_actualizado string to standard output.
 */
package ranking.waifus.ui;

import android.content.Context;
import android.widget.TextView;

import com.zalnoren.diarioanime.R;

import kotlin.jvm.internal.Intrinsics;

import com.google.firebase.storage.StorageMetadata;

import com.google.android.gms.tasks.OnSuccessListener;

public final class PostulatedUpdateCallback implements OnSuccessListener {
    public final int caseId;
    /**
     * Its type depends on caseId: a WaifuViewHolder for case 0 and a Context otherwise. A mismatch
     * fails with ClassCastException when the task succeeds.
     */
    public final Object capture;

    @Override // com.google.android.gms.tasks.OnSuccessListener
    public final void onSuccess(Object obj) {
        switch (this.caseId) {
            case 0:
                WaifuRankingAdapter.WaifuViewHolder holder = (WaifuRankingAdapter.WaifuViewHolder) this.capture;
                StorageMetadata metadatos = (StorageMetadata) obj;
                Intrinsics.checkNotNullParameter(holder, "this$0");
                TextView textView = (TextView) holder.itemView.findViewById(R.id.tvPWImageSize);
                // Integer division by 1024 truncates: 1,536,000 bytes shows "1500 KB", and
                // anything under 1024 bytes shows "0 KB".
                textView.setText(metadatos.getSizeBytes() / 1024 + " KB");
                return;
            default:
                Context context = (Context) this.capture;
                Intrinsics.checkNotNullParameter(context, "$context");
                String string = context.getString(R.string.historial_administradores_actualizado);
                System.out.println(string);
                return;
        }
    }

    public PostulatedUpdateCallback(int i, Object obj) {
        this.caseId = i;
        this.capture = obj;
    }
}
