package app.anime;

import app.admin.callbacks.ValueMappers;
import app.database.ChildIterator;
import app.database.ReadError;
import app.database.Snapshot;
import app.database.ValueListener;
import app.mapping.Deserializer;
import app.model2.RankingElement;
import app.model2.ShortMovie;
import app.nodes.ChildEntry;
import app.nodes.ChildSnapshot;
import kotlin.jvm.internal.Intrinsics;

/**
 * Turns each ShortMovie child into a RankingElement and appends it to the view model's list,
 * publishing after every item.
 */
public final class ListingListener implements ValueListener {
    public final MovieCardViewModel viewModel;

    @Override
    public final void onDataChange(Snapshot p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        try {
            ChildIterator it = p0.getChildren();

            while (it.nodes.hasNext()) {
                ChildEntry next = (ChildEntry) it.nodes.next();
                it.parent.reference.child(next.key.name);

                ShortMovie movie = Deserializer.convert(ChildSnapshot.from(next.node).node.getValue(), ShortMovie.class);
                // Children that fail to convert to ShortMovie are skipped.
                if (movie != null) {
                    RankingElement pojo = new RankingElement(
                            movie.getNombre(),
                            movie.getUriimagenPortada(),
                            movie.getCalificacionPromedio(),
                            movie.getFechaEstreno(),
                            5
                    );

                    viewModel.items.add(pojo);
                    viewModel.liveItems.setValue(viewModel.items);
                }
            }
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onCancelled(ReadError p0) {
        System.out.println(ValueMappers.newMessageBuilder(p0, "p0", "The read failed: ").append(p0.message));
    }

    public ListingListener(MovieCardViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
