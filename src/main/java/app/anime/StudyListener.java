/*
 * Keeps a StudyListViewModel's studies list in step with child events on studio entries. Additions
 * append the decoded Studio. Changes overwrite the first stored studio with the same name.
 * Removals drop the equal element, and moves are ignored. Each applied change republishes liveData
 * with the same list instance, and cancellation is only logged.
 */
package app.anime;

import java.util.Objects;

import app.admin.callbacks.ValueMappers;
import app.model2.Studio;
import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;

/**
 * Description: Listener that keeps a StudyListViewModel synchronized
 * with studio entries.
 * Handles addition, modification and removal of children.
 */
public final class StudyListener implements ChildEventListener {
    public final StudyListViewModel viewModel;

    public StudyListener(StudyListViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void onCancelled(DatabaseError p0) {
        ValueMappers.logCancelled(p0, "p0", "ContentValues", "postMessages:onCancelled");
    }

    // Replaces the stored studio with the same name.
    @Override
    public final void onChildChanged(DataSnapshot p0, String previousChildName) {
        if (p0.exists()) {
            Studio result = p0.getValue(Studio.class);

            if (result != null) {
                // index counts along with the loop so set() overwrites the matching position. For
                // example, with studies [A, B, C] and a change for B, index is 1 at the match.
                // When no name matches, nothing is replaced but liveData is still republished.
                int index = 0;

                for (Object obj : this.viewModel.studies) {
                    Studio video = (Studio) obj;

                    if (Objects.equals(result.getNombre(), video.getNombre())) {
                        this.viewModel.studies.set(index, result);
                        break;
                    }
                    index++;
                }
                this.viewModel.liveData.setValue(this.viewModel.studies);
            }
        }
    }

    @Override
    public final void onChildMoved(DataSnapshot p0, String previousChildName) {
    }

    // Removes the received studio.
    @Override
    public final void onChildRemoved(DataSnapshot p0) {
        if (p0.exists()) {
            Studio result = p0.getValue(Studio.class);

            if (result != null) {
                // remove(Object) uses Studio's equals and removes at most one element. No match
                // leaves the list unchanged.
                this.viewModel.studies.remove(result);
                this.viewModel.liveData.setValue(this.viewModel.studies);
            }
        }
    }

    // Adds the received studio.
    @Override
    public final void onChildAdded(DataSnapshot p0, String previousChildName) {
        if (p0.exists()) {
            Studio result = p0.getValue(Studio.class);

            if (result != null) {
                this.viewModel.studies.add(result);
                this.viewModel.liveData.setValue(this.viewModel.studies);
            }
        }
    }
}
