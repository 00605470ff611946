/*
 * Applies FacebookComment child events to CommentListViewModel.data. Additions append, changes
 * replace the first comment with the same commenter uid and publication date, and removals drop an
 * equal comment. Each handler then calls setValue with that same list. Because the list is shared
 * and mutated in place, observers always see its current state rather than a snapshot. Moves are
 * ignored and cancellation is only logged.
 */
package app.anime;

import android.util.Log;
import androidx.annotation.NonNull;
import app.model2.FacebookComment;
import java.util.ArrayList;
import java.util.Objects;
import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;

public final class ElementCommentListener implements ChildEventListener {
    public final CommentListViewModel viewModel;

    public ElementCommentListener(CommentListViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onChildAdded(@NonNull DataSnapshot dataSnapshot, String previousChildName) {
        if (dataSnapshot.exists()) {
            FacebookComment facebookComment = dataSnapshot.getValue(FacebookComment.class);
            if (facebookComment != null) {
                // Only existing snapshots that deserialize to a non-null comment reach this point;
                // other snapshots publish nothing.
                ArrayList<FacebookComment> data = viewModel.data;
                data.add(facebookComment);
                viewModel.liveData.setValue(data);
            }
        }
    }

    @Override
    public void onChildChanged(@NonNull DataSnapshot dataSnapshot, String previousChildName) {
        if (dataSnapshot.exists()) {
            FacebookComment updatedCommment = dataSnapshot.getValue(FacebookComment.class);
            if(updatedCommment!=null){
                ArrayList<FacebookComment> data = viewModel.data;
                for (int i = 0; i < data.size(); i++) {
                    FacebookComment deletedComment = data.get(i);
                    boolean isEqualsUser = Objects.equals(updatedCommment.getUidUsuarioComentario(), deletedComment.getUidUsuarioComentario());
                    // The key is the commenter uid plus the publication date, with the dates
                    // compared using ==. An update for uid "u" at 7 replaces the first stored
                    // comment with "u" and 7. With no match, the list is republished unchanged and
                    // the update is dropped.
                    boolean isEqualsDate = deletedComment.getFechaPublicacion() == updatedCommment.getFechaPublicacion();
                    if(isEqualsUser&&isEqualsDate){
                        data.set(i,updatedCommment);
                        break;
                    }
                }
                // Update the MutableLiveData
                viewModel.liveData.setValue(data);
            }
        }
    }

    @Override
    public void onChildRemoved(@NonNull DataSnapshot dataSnapshot) {
        if (dataSnapshot.exists()) {
            FacebookComment facebookComment = dataSnapshot.getValue(FacebookComment.class);
            if (facebookComment != null) {
                ArrayList<FacebookComment> data = viewModel.data;
                // ArrayList.remove(Object) uses FacebookComment.equals and removes at most one
                // element, the first equal one.
                data.remove(facebookComment);
                // Update the MutableLiveData
                viewModel.liveData.setValue(data);
            }
        }
    }

    @Override
    public void onChildMoved(@NonNull DataSnapshot dataSnapshot, String previousChildName) {
        // Nothing here
    }

    @Override
    public void onCancelled(@NonNull DatabaseError databaseError) {
        // The error is logged as a warning, and nothing clears or reloads the list.
        Log.w("ContentValues", "postMessages:onCancelled", databaseError.toException());
    }
}
