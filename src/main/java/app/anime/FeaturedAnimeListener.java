package app.anime;

import app.admin.callbacks.ValueMappers;
import app.model2.RankingElement;
import app.model2.ShortMovie;
import va.b_2;
import va.c_2;
import va.d_2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Appends one ranking element per readable child to the view model. The list is not cleared first,
 * so each delivery adds to whatever is already there.
 */
public final class FeaturedAnimeListener implements va.t {
    @Override
    public final void a(d_2 databaseError) {
        System.out.println(ValueMappers.newMessageBuilder(databaseError, "p0", "The read failed: ")
                .append(databaseError.a).toString());
    }
    @Override
    public final void b(c_2 dataSnapshot) {
        Intrinsics.checkNotNullParameter(dataSnapshot, "p0");
        // Any exception ends the loop. Items added before it stay in the list.
        try {
            b_2 children = dataSnapshot.b();
            while (children.e.hasNext()) {
                ib.m_2 child = (ib.m_2) children.e.next();
                children.f.b.p(child.a.e);
                // Children that map to null are skipped and leave the list unchanged.
                ShortMovie itemMedia = eb.a_2.b(ib.i_2.i(child.b).e.getValue(), ShortMovie.class);
                if(itemMedia!=null){
                    viewModel.getItems().add(new RankingElement(itemMedia.getNombre(),
                            itemMedia.getUriimagenPortada(),
                            itemMedia.getCalificacionPromedio(),
                            itemMedia.getFechaEstreno(),
                            3
                    ));
                    // Republished after every added item, so observers may see the list grow one
                    // element at a time.
                    viewModel.getLiveItems().setValue(viewModel.getItems());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final MovieCardViewModel viewModel;

    public FeaturedAnimeListener(MovieCardViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
