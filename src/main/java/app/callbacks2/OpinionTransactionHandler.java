/*
 * Decides whether a saved opinion is the first from its user for an element, then follows up.
 * doTransaction writes 1 to the control node only when that node is empty, and records in the
 * shared flag whether it did so. onComplete then either starts MonthCountTransaction on a
 * year|month node for the element or, when the control already existed, shows the success toast
 * and notifies the state node through OpinionSaver.
 */
package app.callbacks2;

import android.content.Context;
import android.widget.Toast;

import com.zalnoren.diarioanime.R;

import java.util.Calendar;
import java.util.Date;

import app.model2.MemoryItem;
import app.ui.ActivityStateNode;
import app.ui.AppUtils;
import kotlin.jvm.internal.Ref;
import com.google.firebase.database.Transaction;
import com.google.firebase.database.MutableData;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseReference;

public final class OpinionTransactionHandler implements Transaction.Handler {
    public final Ref.BooleanRef flag;
    public final OpinionSaver opinionHelper;
    public final Context context;
    public final DatabaseReference database;
    public final MemoryItem entry;
    public final ActivityStateNode stateListener;

    public OpinionTransactionHandler(
            Ref.BooleanRef flag,
            OpinionSaver opinionHelper,
            Context context,
            DatabaseReference database,
            MemoryItem entry,
            ActivityStateNode stateListener) {

        this.flag = flag;
        this.opinionHelper = opinionHelper;
        this.context = context;
        this.database = database;
        this.entry = entry;
        this.stateListener = stateListener;
    }

    @Override
    public final Transaction.Result doTransaction(MutableData currentData) {
        // Solo se marca el control la primera vez; flag indica si se creó ahora
        if (currentData.getValue() != null) {
            this.flag.element = false;
        } else {
            currentData.setValue(1);
            this.flag.element = true;
        }

        // Success is returned in both branches; when the value is left unchanged, the commit
        // simply keeps it.
        return Transaction.success(currentData);
    }

    @Override
    public final void onComplete(DatabaseError error, boolean committed, DataSnapshot currentData) {
        System.out.println("Transaction completed");
        if (this.flag.element) {
            OpinionSaver opinionHelper = this.opinionHelper;
            Context context = this.context;
            DatabaseReference database = this.database;
            MemoryItem entry = this.entry;
            ActivityStateNode stateListener = this.stateListener;

            Number fechaServidor = entry.getFechaServidor();
            // With no server time, nothing further runs here: no count, no toast and no
            // notification.
            if (fechaServidor != null) {
                long millis = fechaServidor.longValue();
                Date date = new Date(millis);

                Calendar calendarYear = Calendar.getInstance();
                calendarYear.setTime(date);
                int year = calendarYear.get(Calendar.YEAR);
                Date dateMonth = new Date(millis);
                Calendar calendarMonth = Calendar.getInstance();
                calendarMonth.setTime(dateMonth);
                // Calendar.MONTH is zero-based, so a March time gives 2 and the node key reads
                // year|2.
                int monthValue = calendarMonth.get(Calendar.MONTH);

                DatabaseReference baseRef =
                        database.child("Opiniones/Opiniones/CantidadOpiniones/Elementos")
                                .child("Meses")
                                .child(year + "|" + monthValue);

                String tipoElemento = entry.getTipoElemento();
                String nombreElem = entry.getNombreElemento();

                // Counts are grouped by element type, then by element name, inside each month
                // node.
                DatabaseReference targetRef = baseRef.child(tipoElemento).child(nombreElem);

                targetRef.runTransaction(
                        new MonthCountTransaction(entry, millis, opinionHelper, context, database, stateListener));
            }
        } else {
            // An existing control means this user was counted before, so the count is skipped and
            // the flow ends here.
            Context ctx = this.context;
            String message = ctx.getString(R.string.memorias_agregadas_exito);

            AppUtils.showCustomToast(ctx, 0, message, 80, Toast.LENGTH_LONG);

            ActivityStateNode stateListener = this.stateListener;

            OpinionSaver.notifyListener(stateListener);
        }

    }


}
