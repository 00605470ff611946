/*
 * Keeps CategoryViewModel.items in step with CreditsFb child events. An added child is appended. A
 * changed child replaces the first stored entry with the same name, and a removed child drops an
 * equal entry. After each event, liveItems is set to that same list instance. Moves and
 * cancellations are ignored entirely, with no logging.
 */
package app.anime;

import androidx.annotation.NonNull;
import app.model2.CreditsFb;
import java.util.ArrayList;
import java.util.Objects;
import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;

public final class ItemChildEventListener implements ChildEventListener {
    public final CategoryViewModel viewModel;

    public ItemChildEventListener(CategoryViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onChildAdded(@NonNull DataSnapshot dataSnapshot, String previousChildName) {
        if(dataSnapshot.exists()){
            CreditsFb itemData = dataSnapshot.getValue(CreditsFb.class);
            if(itemData!=null){
                ArrayList<CreditsFb> data = viewModel.items;
                data.add(itemData);
                viewModel.liveItems.setValue(data);
            }
        }
    }

    @Override
    public void onChildChanged(@NonNull DataSnapshot dataSnapshot, String previousChildName) {
        if(dataSnapshot.exists()){
            CreditsFb updatedItemData = dataSnapshot.getValue(CreditsFb.class);
            if(updatedItemData!=null){
                ArrayList<CreditsFb> data = viewModel.items;
                for(int i=0;i<data.size();i++){
                    CreditsFb deletedItemData = data.get(i);
                    // The name alone identifies an entry, so two credits sharing a name are
                    // treated as one and only the first is replaced. With no match the change is
                    // not inserted.
                    if(Objects.equals(updatedItemData.getNombre(),
                            deletedItemData.getNombre())){
                        data.set(i,updatedItemData);
                        break;
                    }
                }
                viewModel.liveItems.setValue(data);
            }
        }
    }

    @Override
    public void onChildRemoved(@NonNull DataSnapshot dataSnapshot) {
        if(dataSnapshot.exists()){
            CreditsFb deletedItemData = dataSnapshot.getValue(CreditsFb.class);
            ArrayList<CreditsFb> data = viewModel.items;
            // Unlike the other handlers, there is no null check here. If the value deserializes to
            // null, remove(null) takes out the first null element if one exists, or does nothing.
            // The list is republished in every case.
            data.remove(deletedItemData);
            viewModel.liveItems.setValue(data);
        }
    }

    @Override
    public void onChildMoved(@NonNull DataSnapshot dataSnapshot, String previousChildName) {
        // Nothing here
    }

    /**
     * Errors are swallowed, so a failed listen leaves the list in its last state without any
     * trace.
     */
    @Override
    public void onCancelled(@NonNull DatabaseError databaseError) {
        // Nothing here
    }
}
