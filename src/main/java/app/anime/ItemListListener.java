/*
 * Collects PurchaseHistoryRecord children of a value snapshot into ItemListViewModel, appending
 * each mapped record to items and republishing that list through liveItems. Children that map to
 * null are skipped, and nothing is removed, so repeated deliveries keep growing the list.
 */
package app.anime;

import app.admin.callbacks.ValueMappers;
import app.model2.PurchaseHistoryRecord;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import kotlin.jvm.internal.Intrinsics;
import java.util.Iterator;
import com.google.firebase.database.ValueEventListener;

public final class ItemListListener implements ValueEventListener {
    @Override
    public final void onCancelled(DatabaseError databaseError) {
        System.out.println(
                ValueMappers.newMessageBuilder(databaseError, "p0", "The read failed: ")
                        .append(databaseError.getCode()).toString());
    }
    @Override
    public final void onDataChange(DataSnapshot dataSnapshot) {
        Intrinsics.checkNotNullParameter(dataSnapshot, "p0");
        try {
           // A mapping failure on one child ends the whole pass through the catch below; records
           // appended before it remain.
           Iterator<DataSnapshot> children = dataSnapshot.getChildren().iterator();
            while(children.hasNext()) {
                 DataSnapshot child = children.next();
                PurchaseHistoryRecord itemMedia = child.getValue(PurchaseHistoryRecord.class);
                if (itemMedia != null) {
                    viewModel.items.add(itemMedia);
                    // liveItems receives the items list itself, so observers hold the live,
                    // mutable list.
                    viewModel.liveItems.setValue(viewModel.items);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final ItemListViewModel viewModel;
    public ItemListListener(ItemListViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
