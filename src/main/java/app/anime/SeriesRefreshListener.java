/*
 * Appends every child of a value event, decoded as UserFbData, to an ItemListViewModel3's datas
 * list and republishes liveData after each append. onCancelled prints the read failure and its
 * code.
 */
package app.anime;

import app.admin.callbacks.ValueMappers;
import app.model2.UserFbData;
import java.util.Iterator;
import com.google.firebase.database.ValueEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;

public final class SeriesRefreshListener implements ValueEventListener {
    public final ItemListViewModel3 viewModel;

    public SeriesRefreshListener(ItemListViewModel3 viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void onCancelled(DatabaseError p0) {
        String message = ValueMappers.newMessageBuilder(p0, "p0", "The read failed: ").append(p0.getCode()).toString();
        System.out.println(message);
    }

    // Adds every child to the view model's list.
    @Override
    public final void onDataChange(DataSnapshot p0) {
        try {
            Iterator<DataSnapshot> children = p0.getChildren().iterator();

            while (children.hasNext()) {
                DataSnapshot child = children.next();

                // Children that decode to null are skipped. Nothing empties datas beforehand, so a
                // repeated event lists the same records a second time.
                UserFbData video = child.getValue(UserFbData.class);

                if (video != null) {
                    this.viewModel.datas.add(video);
                    this.viewModel.liveData.setValue(this.viewModel.datas);
                }
            }

        } catch (Exception e) {
            // A decoding exception ends the loop, and what was added before it stays in datas and
            // stays published.
            e.printStackTrace();
        }
    }
}
