/*
 * Mirrors child events under a database location into PostViewModel's UserReport list: added
 * children are appended, removed ones deleted and changed ones replaced, and after each change the
 * list is republished through the LiveData. Every handler ignores snapshots that don't exist or
 * map to null. Moves are ignored, so the list's order follows arrival and change order rather than
 * the database order.
 */
package app.anime;

import app.admin.callbacks.ValueMappers;
import app.model2.UserReport;
import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import kotlin.jvm.internal.Intrinsics;

public final class PostChildListener  implements ChildEventListener {
    @Override
    public final void onCancelled(DatabaseError databaseError) {
        ValueMappers.logError(databaseError, "p0", "ContentValues", "postMessages:onCancelled");
    }
    @Override
    public final void onChildRemoved(DataSnapshot dataSnapshot) {
        Intrinsics.checkNotNullParameter(dataSnapshot, "p0");
        if (dataSnapshot.exists()) {
            UserReport postItem = dataSnapshot.getValue(UserReport.class);
            if(postItem!=null){
                // List.remove deletes the first entry equal by UserReport.equals; if none is
                // equal, the list is unchanged but still republished.
                viewModel.getItems().remove(postItem);
                viewModel.getLiveItems().setValue(viewModel.getItems());
            }
        }
    }
    @Override
    public final void onChildAdded(DataSnapshot dataSnapshot, String previousChildName) {
        Intrinsics.checkNotNullParameter(dataSnapshot, "p0");
        if (dataSnapshot.exists()) {
            UserReport postItem = dataSnapshot.getValue(UserReport.class);
            if(postItem!=null){
                viewModel.getItems().add(postItem);
                viewModel.getLiveItems().setValue(viewModel.getItems());
            }
        }
    }

    @Override
    public final void onChildChanged(DataSnapshot dataSnapshot, String previousChildName) {
        Intrinsics.checkNotNullParameter(dataSnapshot, "p0");
        if (dataSnapshot.exists()) {
            UserReport postItem = dataSnapshot.getValue(UserReport.class);
            if(postItem!=null){
                // Removing and re-adding puts the changed report at the end, e.g. changing the
                // first of three items makes it the third.
                viewModel.getItems().remove(postItem);
                viewModel.getItems().add(postItem);
                viewModel.getLiveItems().setValue(viewModel.getItems());
            }
        }
    }

    @Override
    public final void onChildMoved(DataSnapshot dataSnapshot, String previousChildName) {
        Intrinsics.checkNotNullParameter(dataSnapshot, "p0");
    }

    public final PostViewModel viewModel;

    public PostChildListener(PostViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
