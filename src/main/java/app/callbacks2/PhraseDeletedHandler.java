/*
 * Confirms a phrase deletion for OpinionSaver. It shows a long success toast at the bottom, then
 * calls OpinionSaver.notifyListener on stateListener; these are the same steps as
 * MemoriesUpdatedHandler with a different message.
 */
package app.callbacks2;

import android.content.Context;
import android.view.Gravity;
import android.widget.Toast;

import app.ui.ActivityStateNode;
import app.ui.AppUtils;

import com.zalnoren.diarioanime.R;
import com.zalnoren.diarioanime.ui.listados.frases.ListadoFrasesActivity;

import com.google.android.gms.tasks.OnSuccessListener;

import kotlin.jvm.internal.Intrinsics;

/**
 * Frase borrada con éxito.
 */
public final class PhraseDeletedHandler implements OnSuccessListener {

    public final OpinionSaver owner;
    public final Context context;
    public final ActivityStateNode stateListener;

    /**
     * The constructor accepts only a ListadoFrasesActivity as context, which ties this handler to
     * that screen.
     */
    public PhraseDeletedHandler(OpinionSaver owner, ListadoFrasesActivity context, ActivityStateNode stateListener) {
        this.owner = owner;
        this.context = context;
        this.stateListener = stateListener;
    }

    @Override
    public final void onSuccess(Object it) {
        OpinionSaver owner = this.owner;
        Context context = this.context;
        ActivityStateNode stateListener = this.stateListener;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        Intrinsics.checkNotNullParameter(context, "$context");
        Intrinsics.checkNotNullParameter(stateListener, "$stateListener");
        AppUtils.showCustomToast(context, 0,
                context.getString(R.string.frase_borrada_exito), Gravity.BOTTOM, Toast.LENGTH_LONG);
        // The listener is notified after the toast, and the result is not read.
        OpinionSaver.notifyListener(stateListener);
    }
}
