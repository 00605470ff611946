package app.callbacks;

import com.zalnoren.diarioanime.ui.listados.ListadoRankingPersonalActivity;

import java.util.ArrayList;
import java.util.Iterator;

import androidx.lifecycle.Observer;

import app.model2.RankingEntry;

/**
 * LiveData observer that places ranking entries into the activity's list by 1-based position.
 * Position p goes to index p - 1, and any position above the activity's pageSize is skipped. For
 * example, with pageSize 10, positions 1 and 10 fill indices 0 and 9, while 11 is dropped.
 */
public final class RankingObserver implements Observer {
    public final ListadoRankingPersonalActivity activity;

    public RankingObserver(ListadoRankingPersonalActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object value) {
        ListadoRankingPersonalActivity activity = this.activity;
        ArrayList registrosRanking = (ArrayList) value;
        Object pendingAction = ListadoRankingPersonalActivity.pendingAction;
        Iterator iterator = registrosRanking.iterator();

        while (iterator.hasNext()) {
            RankingEntry objItem = (RankingEntry) iterator.next();
            if (objItem.getPosicion() <= activity.pageSize) {
                activity.replaceItemAt(objItem.getPosicion() - 1, objItem);
            }
        }

    }
}
