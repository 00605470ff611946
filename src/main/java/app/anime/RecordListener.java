/*
 * Fills ElementListViewModel with RankingEntry values read from a value snapshot: each child that
 * maps to a non-null entry is appended to items, and liveItems is set to that same list after
 * every append.
 */
package app.anime;

import app.admin.callbacks.ValueMappers;
import app.model2.RankingEntry;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import kotlin.jvm.internal.Intrinsics;
import java.util.Iterator;
import com.google.firebase.database.ValueEventListener;

/**
 * Unlike the other snapshot listeners here, children are read only when dataSnapshot.exists() holds.
 * Entries are only ever appended.
 */
public final class RecordListener implements ValueEventListener {
    @Override
    public void onCancelled(
                DatabaseError databaseError) {
        System.out.println(ValueMappers.newMessageBuilder(databaseError, "databaseError", "The read failed: ")
                .append(databaseError.getCode()).toString());
    }

    @Override
    public void onDataChange(
                DataSnapshot dataSnapshot) {
        // Fails fast on a null snapshot before any list change.
        Intrinsics.checkNotNullParameter(dataSnapshot, "dataSnapshot");
        // A missing snapshot is a no-op: observers receive nothing new and items keeps its earlier
        // contents.
        if(dataSnapshot.exists()){
         try {
           Iterator<DataSnapshot> children = dataSnapshot.getChildren().iterator();
            while (children.hasNext()) {
             DataSnapshot child = children.next();
             // A child whose mapping throws ends the pass in the catch below, so later children of
             // that snapshot are skipped.
             RankingEntry itemMedia = child.getValue(RankingEntry.class);
             if (itemMedia != null) {
                    viewModel.items.add(itemMedia);
                    viewModel.liveItems.setValue(viewModel.items);
                }
         }
         }catch(Exception e){
            e.printStackTrace();
         }
        }
    }

    public final ElementListViewModel viewModel;
    public RecordListener(ElementListViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
