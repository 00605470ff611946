/*
 * Maintains an OpinionViewModel's opinions list from child events on MemoryItem records, acting on
 * additions and changes only when the element type equals opinionType. An addition is kept when
 * visibility is "Publico" and the item is not hidden. A change replaces the stored entry for the
 * same user and element name, or removes it once it no longer passes that test. A removal drops
 * the equal element whatever its type. Moves are ignored, and every applied change republishes
 * liveData.
 */
package app.anime;

import java.util.Objects;

import app.admin.callbacks.ValueMappers;
import app.model2.MemoryItem;
import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;

/**
 * Description: Listener that observes opinions and updates an OpinionViewModel
 * based on their type, visibility and hidden flag.
 * Listens to child events and keeps the internal list consistent.
 */
public final class OpinionListener implements ChildEventListener {
    public final String opinionType;
    public final OpinionViewModel viewModel;

    public OpinionListener(String opinionType, OpinionViewModel viewModel) {
        this.opinionType = opinionType;
        this.viewModel = viewModel;
    }

    @Override
    public final void onCancelled(DatabaseError p0) {
        ValueMappers.logCancelled(p0, "p0", "ContentValues", "postMessages:onCancelled");
    }

    // Replaces the stored opinion of the same user and element, or removes it when it is no longer shown.
    @Override
    public final void onChildChanged(DataSnapshot p0, String previousChildName) {
        if (p0.exists()) {
            MemoryItem post = p0.getValue(MemoryItem.class);

            if (post != null)
                if (Objects.equals(post.getTipoElemento(), this.opinionType)) {
                    // shown uses the same test as onChildAdded, so an item switched to hidden or
                    // non-public leaves the list. A changed item with no stored match is not
                    // added, even when it is shown now.
                    boolean shown = Objects.equals(post.getVisibilidad(), "Publico") && !post.getOculta();
                    // index follows the loop position so set() and remove(index) hit the matched
                    // entry. remove(index) is followed at once by break, so the loop never
                    // continues over the list it just shortened.
                    int index = 0;

                    for (Object obj : this.viewModel.opinions) {
                        MemoryItem item = (MemoryItem) obj;

                        if (Objects.equals(item.getUidusuario(), post.getUidusuario()) && Objects.equals(item.getNombreElemento(), post.getNombreElemento()) && Objects.equals(item.getTipoElemento(), item.getTipoElemento())) {
                            if (shown) {
                                this.viewModel.opinions.set(index, post);
                            } else {
                                this.viewModel.opinions.remove(index);
                            }
                            break;
                        }
                        index++;
                    }
                    this.viewModel.liveData.setValue(this.viewModel.opinions);
                }
        }
    }

    // Adds a public opinion of the observed type.
    @Override
    public final void onChildAdded(DataSnapshot p0, String previousChildName) {
        if (p0.exists()) {
            MemoryItem post = p0.getValue(MemoryItem.class);

            if (post != null)
                if (Objects.equals(post.getTipoElemento(), this.opinionType) && Objects.equals(post.getVisibilidad(), "Publico") && !post.getOculta()) {
                    this.viewModel.opinions.add(post);
                    this.viewModel.liveData.setValue(this.viewModel.opinions);
                }
        }
    }

    @Override
    public final void onChildMoved(DataSnapshot p0, String previousChildName) {
    }

    // Removes the received opinion.
    @Override
    public final void onChildRemoved(DataSnapshot p0) {
        if (p0.exists()) {
            MemoryItem post = p0.getValue(MemoryItem.class);

            if (post != null) {
                // remove(Object) relies on MemoryItem's equals and removes at most one element.
                this.viewModel.opinions.remove(post);
                this.viewModel.liveData.setValue(this.viewModel.opinions);
            }
        }
    }
}
