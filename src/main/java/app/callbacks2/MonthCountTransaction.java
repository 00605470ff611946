package app.callbacks2;

import android.content.Context;
import android.widget.Toast;

import com.zalnoren.diarioanime.R;

import app.model2.ElementOpinionCount;
import app.model2.MemoryItem;
import app.ui.ActivityStateNode;
import app.ui.AppUtils;
import com.google.firebase.database.Transaction;
import com.google.firebase.database.MutableData;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseReference;

/**
 * Counts a new memory in its element's entry of the month it was added (OpinionTransactionHandler):
 * an entry not there yet is made with a count of one, the added date and the release date.
 * When done, the user is told the memory was added and the loading state is closed.
 */
public final class MonthCountTransaction implements Transaction.Handler {
    public final MemoryItem entry;
    public final long millis;
    public final OpinionSaver opinionHelper;
    public final Context context;
    public final DatabaseReference database;
    public final ActivityStateNode stateListener;

    public MonthCountTransaction(MemoryItem entry, long millis, OpinionSaver opinionHelper, Context context,
                                 DatabaseReference database, ActivityStateNode stateListener) {
        this.entry = entry;
        this.millis = millis;
        this.opinionHelper = opinionHelper;
        this.context = context;
        this.database = database;
        this.stateListener = stateListener;
    }

    @Override
    public final Transaction.Result doTransaction(MutableData currentData) {
        ElementOpinionCount count = currentData.getValue(ElementOpinionCount.class);
        if (count == null) {
            count = new ElementOpinionCount(this.entry.getNombreElemento(), 1, this.entry.getFechaEstreno(), this.millis);
        } else {
            count.setCantidadMemorias(count.getCantidadMemorias() + 1);
        }
        currentData.setValue(count);
        return Transaction.success(currentData);
    }

    @Override
    public final void onComplete(DatabaseError error, boolean committed, DataSnapshot currentData) {
        System.out.println("Transaction completed");
        String message = this.context.getString(R.string.memorias_agregadas_exito);
        AppUtils.showCustomToast(this.context, 0, message, 80, Toast.LENGTH_LONG);
        OpinionSaver.notifyListener(this.stateListener);
    }
}
