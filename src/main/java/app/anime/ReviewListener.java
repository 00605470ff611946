/*
 * Mirrors child events of AdvertisementRecord entries into an EntryListViewModel's items list,
 * republishing liveData after every change. Added entries are appended. Changed ones replace the
 * first stored entry with the same name. Removed ones are dropped by equality. Moves are ignored,
 * so list order follows arrival order.
 */
package app.anime;

import java.util.Iterator;
import java.util.Objects;

import app.admin.callbacks.ValueMappers;
import app.model2.AdvertisementRecord;
import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;

/**
 * Description: Listener that keeps an EntryListViewModel synchronized
 * with AdvertisementRecord entries.
 */
public final class ReviewListener implements ChildEventListener {
    public final EntryListViewModel viewModel;

    public ReviewListener(EntryListViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void onCancelled(DatabaseError p0) {
        ValueMappers.logError(p0, "p0", "ContentValues", "postMessages:onCancelled");
    }

    // Replaces the first stored entry that has the same name.
    @Override
    public final void onChildChanged(DataSnapshot p0, String previousChildName) {
        if (p0.exists()) {
            AdvertisementRecord entry = p0.getValue(AdvertisementRecord.class);

            if (entry != null) {
                Iterator<AdvertisementRecord> iterator = this.viewModel.items.iterator();
                // index advances together with next(), so set() writes at the position of the
                // element just compared. When no name matches, items is unchanged but liveData is
                // still set again.
                for (int index = 0; iterator.hasNext(); index++) {
                    if (Objects.equals(iterator.next().getNombre(), entry.getNombre())) {
                        this.viewModel.items.set(index, entry);
                        break;
                    }
                }
                this.viewModel.liveData.setValue(this.viewModel.items);
            }
        }
    }

    @Override
    public final void onChildMoved(DataSnapshot p0, String previousChildName) {
    }

    // Removes the received entry.
    @Override
    public final void onChildRemoved(DataSnapshot p0) {
        if (p0.exists()) {
            AdvertisementRecord entry = p0.getValue(AdvertisementRecord.class);

            if (entry != null) {
                // remove(Object) drops the first element equal to entry under
                // AdvertisementRecord's equals. When none is equal, the list stays as it was.
                this.viewModel.items.remove(entry);
                this.viewModel.liveData.setValue(this.viewModel.items);
            }
        }
    }

    // Adds the received entry.
    @Override
    public final void onChildAdded(DataSnapshot p0, String previousChildName) {

        if (p0.exists()) {
            AdvertisementRecord entry = p0.getValue(AdvertisementRecord.class);

            if (entry != null) {
                // Entries are appended with no duplicate check, so a record delivered twice is
                // listed twice.
                this.viewModel.items.add(entry);
                this.viewModel.liveData.setValue(this.viewModel.items);
            }
        }
    }
}
