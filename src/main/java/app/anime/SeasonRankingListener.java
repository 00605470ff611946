/*
 * Builds ranking rows from anime records delivered as a value event and appends them to a shared
 * MovieCardViewModel. Each child is decoded as AnimeFb, and its name, vertical image, average
 * rating and first-air date become a RankingElement tagged 1. liveItems is republished after every
 * append. onCancelled prints the read failure with its code.
 */
package app.anime;

import app.admin.callbacks.ValueMappers;
import app.model2.AnimeFb;
import app.model2.RankingElement;
import java.util.Iterator;
import com.google.firebase.database.ValueEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;

public final class SeasonRankingListener implements ValueEventListener {
    public final MovieCardViewModel viewModel;

    public SeasonRankingListener(MovieCardViewModel viewModel) {
        this.viewModel = viewModel;
    }

    // Adds every child as a ranking element of type 1.
    @Override
    public final void onDataChange(DataSnapshot p0) {
        try {
            Iterator<DataSnapshot> children = p0.getChildren().iterator();

            while (children.hasNext()) {
                DataSnapshot child = children.next();

                // Null decodes are skipped. items is never cleared here, so each further delivery
                // appends the children again behind the rows already present.
                AnimeFb video = child.getValue(AnimeFb.class);

                if (video != null) {
                    this.viewModel.items.add(new RankingElement(video.getNombre(), video.getUriimagenVertical(), video.getCalificacionPromedio(), video.getFechaPrimerEmision(), 1));
                    this.viewModel.liveItems.setValue(this.viewModel.items);
                }
            }

        } catch (Exception e) {
            // An exception stops the loop, and the rows appended before it stay published.
            e.printStackTrace();
        }
    }

    @Override
    public final void onCancelled(DatabaseError p0) {
        String message = ValueMappers.messageBuilder(p0, "p0", "The read failed: ").append(p0.getCode()).toString();
        System.out.println(message);
    }
}
