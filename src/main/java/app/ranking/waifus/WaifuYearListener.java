/*
 * Fills a shared list of AnnualWaifuRanking entries from Firebase and publishes it through a
 * MutableLiveData. It can act as a child listener, reacting to each add, change and remove, or as
 * a value listener, taking a whole snapshot at once. Both paths append to the same list without
 * clearing it, so each onDataChange call adds its children after whatever the list already holds.
 * Every callback passes the same list object to setValue.
 */
package app.ranking.waifus;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

import java.util.ArrayList;

import app.model2.AnnualWaifuRanking;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import com.google.firebase.database.ChildEventListener;

public final class WaifuYearListener implements ChildEventListener, ValueEventListener {
    /**
     * A raw ArrayList, but every path here adds only AnnualWaifuRanking objects; the cast in
     * onChildChanged depends on that.
     */
    public final ArrayList waifus;
    public final androidx.lifecycle.MutableLiveData liveData;
    /**
     * Written only into entries replaced in onChildChanged; added entries keep the year they were
     * stored with.
     */
    public final int year;

    public WaifuYearListener(ArrayList waifus, androidx.lifecycle.MutableLiveData data, int year) {
        this.waifus = waifus;
        this.liveData = data;
        this.year = year;
    }

    // A new entry arrived: append it and publish the list.
    @Override
    public void onChildAdded(DataSnapshot snapshot, String previousChildName) {
        // getValue returns null for a snapshot without data, and such events are skipped without
        // publishing.
        AnnualWaifuRanking annualWaifuRanking = snapshot.getValue(AnnualWaifuRanking.class);
        if (annualWaifuRanking != null) {
            waifus.add(annualWaifuRanking);
            liveData.setValue(waifus);
        }
    }

    // An entry changed: replace the one with the same name, stamped with this listener's year.
    @Override
    public void onChildChanged(DataSnapshot snapshot, String previousChildName) {
        AnnualWaifuRanking annualWaifuRanking = snapshot.getValue(AnnualWaifuRanking.class);
        if (annualWaifuRanking != null) {
            loop:{
                int i = 0;
                for (Object object : waifus) {
                    // The index counter can only go negative after int overflow, and this guard
                    // throws in that case.
                    if (i < 0) {
                        CollectionsKt.throwIndexOverflow();
                    }
                    int index = i;
                    AnnualWaifuRanking waifuRanking = (AnnualWaifuRanking)object;
                    i += 1;
                    // Matches by name only, null-safely; the year is set only on a match, so an
                    // unmatched change is discarded while the list is still republished.
                    if (Intrinsics.areEqual(waifuRanking.getName(), annualWaifuRanking.getName())) {
                        annualWaifuRanking.setYear(year);
                        waifus.set(index, annualWaifuRanking);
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
        AnnualWaifuRanking annualWaifuRanking = snapshot.getValue(AnnualWaifuRanking.class);
        if (annualWaifuRanking != null) {
            // remove relies on AnnualWaifuRanking.equals, so an entry is dropped only if an equal
            // object is in the list.
            waifus.remove(annualWaifuRanking);
            liveData.setValue(waifus);
        }
    }

    // A single read of the whole node: every child is added in order and the list published once.
    @Override
    public void onDataChange(DataSnapshot snapshot) {
        // Children are read in the snapshot's order, and null-valued ones are skipped. Example:
        // three children on an empty list leave the list at size 3 with a single setValue.
        for (DataSnapshot child : snapshot.getChildren()) {
            AnnualWaifuRanking annualWaifuRanking = child.getValue(AnnualWaifuRanking.class);
            if (annualWaifuRanking != null) {
                waifus.add(annualWaifuRanking);
            }
        }
        // Published even when the snapshot has no children, so observers still receive the list.
        liveData.setValue(waifus);
    }

    // Moved entries are ignored.
    @Override
    public void onChildMoved(DataSnapshot snapshot, String previousChildName) {
    }

    // The read failed.
    @Override
    public void onCancelled(DatabaseError error) {
        // Only the error code is printed; the list and LiveData keep their last values.
        System.out.println((Object)(new StringBuilder()).append("The read failed: ").append(error.getCode()).toString());
    }

}
