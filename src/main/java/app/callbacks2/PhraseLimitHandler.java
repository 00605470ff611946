package app.callbacks2;

import android.view.Gravity;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.MutableData;
import com.google.firebase.database.Transaction;
import com.zalnoren.diarioanime.R;
import com.zalnoren.diarioanime.ui.listados.frases.AgregarFraseActivity;

import app.model2.Phrase;
import app.ui.ActivityStateNode;
import app.ui.AppUtils;
import kotlin.jvm.internal.Ref;

/**
 * Phrase limit of a "Básico" or "Plus" user: the transaction on Frases/ControlCantidad/<uid>
 * counts one more phrase while the count is below longRef (50). Only a committed count saves the
 * phrase; at the limit the phrase is not saved, the limit message is shown and the listener is
 * notified.
 */
public final class PhraseLimitHandler implements Transaction.Handler {
    public final Ref.LongRef longRef;
    public final OpinionSaver saver;
    public final AgregarFraseActivity activity;
    public final Phrase objFrases;
    public final ActivityStateNode stateListener;

    public PhraseLimitHandler(Ref.LongRef longRef, OpinionSaver saver, AgregarFraseActivity activity, Phrase objFrases, ActivityStateNode stateListener) {
        this.longRef = longRef;
        this.saver = saver;
        this.activity = activity;
        this.objFrases = objFrases;
        this.stateListener = stateListener;
    }

    @Override
    public final Transaction.Result doTransaction(MutableData currentData) {
        Long cantidad = currentData.getValue(Long.class);
        long actual = cantidad != null ? cantidad : 0L;
        if (actual >= longRef.element) {
            return Transaction.abort();
        }
        currentData.setValue(actual + 1);
        return Transaction.success(currentData);
    }

    @Override
    public final void onComplete(DatabaseError error, boolean committed, DataSnapshot currentData) {
        if (committed) {
            saver.savePhrase(activity, objFrases, stateListener);
        } else {
            AppUtils.showCustomToast(activity, 1, activity.getString(R.string.limite_frases_alcanzado, longRef.element), Gravity.BOTTOM, 1);
            OpinionSaver.notifyListener(stateListener);
        }
    }
}
