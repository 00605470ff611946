/*
 * Mirrors FacebookComment children into CommentSnapshotViewModel.items. Added comments are
 * appended. A changed comment replaces the first stored one with the same commenter uid and
 * publication date, and a removed comment drops an equal entry. Every handler republishes the same
 * list instance through liveData. Moves do nothing, and a cancelled listen only logs a warning.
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

public final class CommentSnapshotListener implements ChildEventListener {
    /**
     * This is the view model whose items list the handlers mutate directly, so its contents depend
     * on the order in which events arrive.
     */
    public final CommentSnapshotViewModel viewModel;

    public CommentSnapshotListener(CommentSnapshotViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onChildAdded(@NonNull DataSnapshot dataSnapshot, String previousChildName) {
        // Children with no data, or that deserialize to null, are ignored without republishing.
        if (dataSnapshot.exists()) {
            FacebookComment commentData = dataSnapshot.getValue(FacebookComment.class);
            if (commentData != null) {
                ArrayList<FacebookComment> data = viewModel.items;
                data.add(commentData);
                viewModel.liveData.setValue(data);
            }
        }
    }

    @Override
    public void onChildChanged(@NonNull DataSnapshot dataSnapshot, String previousChildName) {
        if (dataSnapshot.exists()) {
            FacebookComment updatedCommentData = dataSnapshot.getValue(FacebookComment.class);
            if (updatedCommentData != null) {
                ArrayList<FacebookComment> data = viewModel.items;
                for (int i = 0; i < data.size(); i++) {
                    FacebookComment deletedCommentData = data.get(i);
                    boolean isEqualsUser = Objects.equals(updatedCommentData.getUidUsuarioComentario(),
                            deletedCommentData.getUidUsuarioComentario());
                    // A comment is identified by commenter uid and publication date, with the
                    // dates compared using ==. For example, an update for uid "a" at 50 replaces
                    // only the stored comment with "a" and 50. If nothing matches, nothing is
                    // inserted.
                    boolean isEqualsDate = deletedCommentData.getFechaPublicacion() == updatedCommentData.getFechaPublicacion();
                    if (isEqualsUser && isEqualsDate) {
                        data.set(i, updatedCommentData);
                        break;
                    }
                }
                viewModel.liveData.setValue(data);
            }
        }
    }

    @Override
    public void onChildRemoved(@NonNull DataSnapshot dataSnapshot) {
        if (dataSnapshot.exists()) {
            FacebookComment commentData = dataSnapshot.getValue(FacebookComment.class);
            if (commentData != null) {
                ArrayList<FacebookComment> data = viewModel.items;
                // Removal relies on FacebookComment.equals and takes out the first equal element.
                // If none is equal, the list stays as it was but is still republished.
                data.remove(commentData);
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
        // A cancelled listen is only logged; the list keeps its last contents.
        Log.w("ContentValues", "postMessages:onCancelled", databaseError.toException());
    }
}
