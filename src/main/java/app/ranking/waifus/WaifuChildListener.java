/*
 * Keeps an in-memory list of WaifuRanking entries in step with a Firebase child listener and
 * pushes that list into a MutableLiveData after each add, change or remove. The list is shared
 * with whoever built this listener. setValue receives the same list object, not a copy, so
 * observers see later mutations too. setValue must run on the main thread, which is where Firebase
 * delivers these callbacks by default.
 */
package app.ranking.waifus;

import androidx.lifecycle.MutableLiveData;
import java.util.ArrayList;

import app.model2.WaifuRanking;
import android.util.Log;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;

public final class WaifuChildListener implements ChildEventListener {
    /**
     * Shared with the creator; entries are appended in arrival order.
     */
    public final ArrayList<WaifuRanking> waifus;
    public final MutableLiveData<ArrayList<WaifuRanking>> liveData;

    public WaifuChildListener(ArrayList<WaifuRanking> waifus, MutableLiveData<ArrayList<WaifuRanking>> data) {
        this.waifus = waifus;
        this.liveData = data;
    }

    // A new entry arrived: append it and publish the list.
    @Override
    public void onChildAdded(DataSnapshot snapshot, String previousChildName) {
        // getValue returns null when the snapshot holds no data, and such events are skipped
        // without publishing.
        WaifuRanking waifuRanking = snapshot.getValue(WaifuRanking.class);
        if (waifuRanking != null) {
            waifus.add(waifuRanking);
            liveData.setValue(waifus);
        }
    }

    // An entry changed: replace the one with the same name.
    @Override
    public void onChildChanged(DataSnapshot snapshot, String previousChildName) {
        WaifuRanking waifuRanking = snapshot.getValue(WaifuRanking.class);
        if (waifuRanking != null) {
            // Logs the new entry's toString at error level before the list is searched.
            Log.e("onChildChanged", waifuRanking.toString());
            loop:{
                int i = 0;
                for (Object object : waifus) {
                    // The index counter can only go negative after int overflow, and this guard
                    // throws in that case.
                    if (i < 0) {
                        CollectionsKt.throwIndexOverflow();
                    }
                    int index = i;
                    WaifuRanking waifuRanking1 = (WaifuRanking)object;
                    i += 1;
                    // Entries match by name only, compared null-safely through
                    // Intrinsics.areEqual; the first match is replaced. If nothing matches, the
                    // list is unchanged but is still republished.
                    if (Intrinsics.areEqual(waifuRanking1.getName(), waifuRanking.getName())) {
                        waifus.set(index, waifuRanking);
                        break loop;
                    }
                }
            }
            liveData.setValue(waifus);
        }
    }

    // An entry was removed: drop it and publish the list.
    @Override
    public void onChildRemoved(DataSnapshot snapshot) {
        WaifuRanking waifuRanking = snapshot.getValue(WaifuRanking.class);
        if (waifuRanking != null) {
            // remove relies on WaifuRanking.equals, so an entry is dropped only if an equal object
            // is in the list; otherwise the list is still published.
            waifus.remove(waifuRanking);
            liveData.setValue(waifus);
        }
    }

    // Moved entries are ignored.
    @Override
    public void onChildMoved(DataSnapshot snapshot, String previousChildName) {
    }

    // The read failed.
    @Override
    public void onCancelled(DatabaseError error) {
        // Only the error code is printed to standard output; the list and LiveData keep their last
        // values.
        System.out.println((Object)(new StringBuilder()).append("The read failed: ").append(error.getCode()).toString());
    }

}
