package app.callbacks2;

import android.content.Context;
import android.view.Gravity;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.MutableData;
import com.google.firebase.database.Transaction;
import com.zalnoren.diarioanime.R;

import app.model2.MemoryItem;
import app.ui.ActivityStateNode;
import app.ui.AppUtils;
import kotlin.jvm.internal.Ref;
import com.google.firebase.database.DatabaseReference;

/**
 * Credit rule of a new memory of a "Básico" or "Plus" user: the transaction on the user's
 * CreditosMemorias node spends one credit (a user with no node yet starts with 20) and
 * longRef keeps the count it found. Only a committed spend goes on to processItem; with no credit
 * left the memory is not saved, the no-credits message is shown and the listener is notified.
 */
public final class CreditLimitHandler implements Transaction.Handler {
    public final Ref.LongRef longRef;
    public final OpinionSaver saver;
    public final Context context;
    public final DatabaseReference databaseReference;
    public final MemoryItem objMemorias;
    public final Integer num;
    public final boolean z;
    public final ActivityStateNode stateListener;

    public CreditLimitHandler(Ref.LongRef longRef, OpinionSaver saver, Context context, DatabaseReference databaseReference, MemoryItem objMemorias, Integer num, boolean z, ActivityStateNode stateListener) {
        this.longRef = longRef;
        this.saver = saver;
        this.context = context;
        this.databaseReference = databaseReference;
        this.objMemorias = objMemorias;
        this.num = num;
        this.z = z;
        this.stateListener = stateListener;
    }

    @Override
    public final Transaction.Result doTransaction(MutableData currentData) {
        Long creditos = currentData.getValue(Long.class);
        longRef.element = creditos != null ? creditos : 20L;
        if (longRef.element < 1) {
            return Transaction.abort();
        }
        currentData.setValue(longRef.element - 1);
        return Transaction.success(currentData);
    }

    @Override
    public final void onComplete(DatabaseError error, boolean committed, DataSnapshot currentData) {
        if (committed) {
            saver.processItem(context, databaseReference, objMemorias, stateListener, num, z);
        } else {
            AppUtils.showCustomToast(context, 1, context.getString(R.string.mensaje_sugerencia_ver_publicidad, 2L), Gravity.BOTTOM, 1);
            OpinionSaver.notifyListener(stateListener);
        }
    }
}
