/*
 * Turns ShortMovie records from a value event into RankingElement rows on a shared
 * MovieCardViewModel. Each decoded child gives an element from its name, cover image, average
 * rating and release date, tagged 5 where the AnimeFb listeners use 1. liveItems is republished
 * after every append. onCancelled prints the error code.
 */
package app.anime;

import app.admin.callbacks.ValueMappers;
import app.model2.RankingElement;
import app.model2.ShortMovie;
import java.util.Iterator;
import com.google.firebase.database.ValueEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;

public final class ShowRankingListener implements ValueEventListener {
    public final MovieCardViewModel viewModel;

    public ShowRankingListener(MovieCardViewModel viewModel) {
        this.viewModel = viewModel;
    }

    // Adds every child as a ranking element of type 5.
    @Override
    public final void onDataChange(DataSnapshot p0) {
        try {
            Iterator<DataSnapshot> children = p0.getChildren().iterator();

            while (children.hasNext()) {
                DataSnapshot child = children.next();

                // Null decodes are skipped. items is not cleared, so a second delivery appends the
                // same rows again after the earlier ones.
                ShortMovie video = child.getValue(ShortMovie.class);
                if (video != null) {
                    this.viewModel.items.add(new RankingElement(video.getNombre(), video.getUriimagenPortada(), video.getCalificacionPromedio(), video.getFechaEstreno(), 5));
                    this.viewModel.liveItems.setValue(this.viewModel.items);
                }
            }

        } catch (Exception e) {
            // An exception ends the loop, and rows appended before it stay in items.
            e.printStackTrace();
        }
    }


    @Override
    public final void onCancelled(DatabaseError p0) {
        String message = ValueMappers.messageBuilder(p0, "p0", "The read failed: ").append(p0.getCode()).toString();
        System.out.println(message);
    }
}
