package app.anime;

import app.admin.callbacks.ValueMappers;
import app.model2.RankingElement;
import app.model2.ShortMovie;

public final class ShowRankingListener implements va.t {
    public final MovieCardViewModel viewModel;

    public ShowRankingListener(MovieCardViewModel viewModel) {
        this.viewModel = viewModel;
    }

    // Adds every child as a ranking element of type 5.
    @Override
    public final void b(va.c_2 p0) {
        // The try wraps the whole loop. An exception ends it, keeping entries already added and
        // skipping the rest. Items are never cleared, so each call appends again.
        try {
            va.b_2 children = p0.b();

            while (children.e.hasNext()) {
                ib.m_2 child = (ib.m_2) children.e.next();

                children.f.b.p(child.a.e);
                ShortMovie video = eb.a_2.b(ib.i_2.i(child.b).e.getValue(), ShortMovie.class);
                if (video != null) {
                    // Tag 5 marks entries built from the cover image and release date.
                    this.viewModel.items.add(new RankingElement(video.getNombre(), video.getUriimagenPortada(), video.getCalificacionPromedio(), video.getFechaEstreno(), 5));
                    this.viewModel.liveItems.setValue(this.viewModel.items);
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public final void a(va.d_2 p0) {
        String message = ValueMappers.messageBuilder(p0, "p0", "The read failed: ").append(p0.a).toString();
        System.out.println(message);
    }
}
