package app.ranking.waifus;

import androidx.lifecycle.MutableLiveData;

import app.admin.callbacks.StoreHelpers;
import app.admin.callbacks.StringUtil_IntrinsicJvm;
import app.model2.WaifuRanking;
import java.util.Iterator;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;
import java.util.ArrayList;

/**
 * Deserializes every child of a snapshot into WaifuRanking and fills the shared list with them, in
 * snapshot order.
 */
public final class WaifuRankingValueListener implements ValueEventListener {
    public final ArrayList<WaifuRanking> list;
    public final MutableLiveData<ArrayList<WaifuRanking>> liveData;

    @Override
    public void onCancelled(DatabaseError p0) {
        System.out.println((Object) StringUtil_IntrinsicJvm.newMessageBuilder(p0, "p0", "The read failed: ").append(p0.getCode()).toString());
    }

    @Override
    public void onDataChange(DataSnapshot p0) {
        WaifuRanking wi;

        try {
            // Each event shows the node's current children once: the list is emptied, filled and
            // then passed to liveData. Any exception stops the loop before the list is passed on.
            this.list.clear();
            final Iterator<DataSnapshot> iterator = p0.getChildren().iterator();
            while (iterator.hasNext()) {
                final DataSnapshot childEntry = iterator.next();
                wi = childEntry.getValue(WaifuRanking.class);
                // Children that map to null are skipped.
                if (wi != null) {
                    ArrayList<WaifuRanking> list = this.list;
                    list.add(wi);
                }
            }
            this.liveData.setValue(this.list);
        } catch (Exception e) {
            System.out.println((Object) StoreHelpers.appendExceptionMessage(e, new StringBuilder("Excepci\u00f3n getWaifuImageRankingFragment: ")));
        }
    }

    public WaifuRankingValueListener(ArrayList<WaifuRanking> list, MutableLiveData<ArrayList<WaifuRanking>> liveData) {
        this.list = list;
        this.liveData = liveData;
    }
}
