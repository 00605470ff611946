/*
 * Reads a snapshot of MemoryItem opinions and appends to a PublicItemListViewModel those that are
 * public, not hidden and pass the filterType test, republishing liveData after each append. When
 * the snapshot does not exist, or items is still empty after the loop, it calls onStateChanged2 on
 * the listener reached through the ViewStateNode's getOrCreateNext(), if that listener is set.
 */
package app.anime;

import java.util.Objects;

import app.admin.callbacks.ValueMappers;
import app.model2.MemoryItem;
import app.ui.ViewStateNode;
import java.util.Iterator;
import com.google.firebase.database.ValueEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;

/**
 * Description: Listener that loads public, non-hidden opinions filtered
 * by state and notifies the view state node when none are found.
 */
public final class VisibleOpinionListener implements ValueEventListener {
    public final PublicItemListViewModel viewModel;
    public final ViewStateNode listener;
    public final int filterType;

    public VisibleOpinionListener(PublicItemListViewModel viewModel, ViewStateNode listener, int filterType) {
        this.viewModel = viewModel;
        this.listener = listener;
        this.filterType = filterType;
    }

    @Override
    public final void onDataChange(DataSnapshot p0) {
        if (p0.exists()) {
            try {
                Iterator<DataSnapshot> children = p0.getChildren().iterator();

                while (children.hasNext()) {
                    DataSnapshot entry = children.next();

                    MemoryItem post = entry.getValue(MemoryItem.class);

                    if (post != null)
                        if (Objects.equals(post.getVisibilidad(), "Publico") && (!post.getOculta())) {
                            int state = this.filterType;
                            PublicItemListViewModel viewModel = this.viewModel;

                            // -2 keeps liked opinions only; 0 and -1 keep every state.
                            if (post.getEstado() == state || state == -2 && post.getMeGusta() > 0 || state == 0 || state == -1) {
                                viewModel.items.add(post);
                                viewModel.liveData.setValue(viewModel.items);
                            }
                        }
                }
                // The check looks at the whole items list, which is never cleared, so entries from
                // earlier events suppress the notice. An exception in the loop skips this check.
                if (viewModel.items.isEmpty()) {
                    ViewStateNode.OnViewStateListener listener = this.listener.getOrCreateNext().listener;
                    if (listener != null)
                        listener.onStateChanged2();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            // When exists() is false, the same notice is sent without touching the list.
            ViewStateNode.OnViewStateListener listener = this.listener.getOrCreateNext().listener;
            if (listener != null)
                listener.onStateChanged2();
        }
    }

    @Override
    public final void onCancelled(DatabaseError p0) {
        ValueMappers.logCancelled(p0, "p0", "ContentValues", "postMessages:onCancelled");
    }


}
