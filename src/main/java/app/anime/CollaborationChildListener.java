/*
 * Keeps AdminHistoryViewModel.items in step with child events from a database location. Added
 * children are appended. A changed child replaces the first stored record that has the same
 * collaborator and date, and a removed child drops an equal record. Every change pushes the same
 * list instance to liveItems, so observers receive one shared, mutated list. Moves are ignored and
 * a cancelled listen is only logged.
 */
package app.anime;

import android.util.Log;
import androidx.annotation.NonNull;
import app.model2.AdminHistoryRecord;
import java.util.ArrayList;
import java.util.Objects;
import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;

public final class CollaborationChildListener implements ChildEventListener {
    public final AdminHistoryViewModel viewModel;

    public CollaborationChildListener(AdminHistoryViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onChildAdded(@NonNull DataSnapshot dataSnapshot, String previousChildName) {
        // Snapshots without data, or that deserialize to null, leave the list untouched and
        // publish nothing.
        if (dataSnapshot.exists()) {
            AdminHistoryRecord history = dataSnapshot.getValue(AdminHistoryRecord.class);
            if (history != null) {
                ArrayList<AdminHistoryRecord> items = viewModel.items;
                items.add(history);
                viewModel.liveItems.setValue(items);
            }
        }
    }

    @Override
    public void onChildChanged(@NonNull DataSnapshot dataSnapshot, String previousChildName) {
        if (dataSnapshot.exists()) {
            AdminHistoryRecord updatedHistory = dataSnapshot.getValue(AdminHistoryRecord.class);
            if (updatedHistory != null) {
                ArrayList<AdminHistoryRecord> items = viewModel.items;
                for (int i = 0; i < items.size(); i++) {
                    AdminHistoryRecord current = items.get(i);
                    boolean isEqualsUser = Objects.equals(current.getColaborador(),
                            updatedHistory.getColaborador());
                    // Collaborator plus date identify a record, with the dates compared using ==.
                    // For example, a change for collaborator "x" at 100 replaces only a stored
                    // record with "x" and 100. If nothing matches, the list is republished
                    // unchanged and the change is not added.
                    boolean isEqualsDate = current.getFecha() == updatedHistory.getFecha();
                    if (isEqualsUser && isEqualsDate) {
                        items.set(i, updatedHistory);
                        break;
                    }
                }
                viewModel.liveItems.setValue(items);
            }
        }
    }

    @Override
    public void onChildRemoved(@NonNull DataSnapshot dataSnapshot) {
        if (dataSnapshot.exists()) {
            AdminHistoryRecord removedHistory = dataSnapshot.getValue(AdminHistoryRecord.class);
            if (removedHistory != null) {
                ArrayList<AdminHistoryRecord> items = viewModel.items;
                // ArrayList.remove uses AdminHistoryRecord.equals and drops only the first equal
                // element. If no element is equal, the list is still republished without any
                // change.
                items.remove(removedHistory);
                viewModel.liveItems.setValue(items);
            }
        }
    }

    @Override
    public void onChildMoved(@NonNull DataSnapshot dataSnapshot, String previousChildName) {
        // Nothing here
    }

    @Override
    public void onCancelled(@NonNull DatabaseError databaseError) {
        // Only a warning with the error's exception is logged; the list keeps whatever it held
        // when the listen stopped.
        Log.w("ContentValues", "postMessages:onCancelled", databaseError.toException());
    }
}
