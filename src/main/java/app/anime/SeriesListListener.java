package app.anime;

import app.admin.callbacks.ValueMappers;
import app.model2.UserFbData;

public final class SeriesListListener implements va.t {
    public final ItemListViewModel3 viewModel;

    public SeriesListListener(ItemListViewModel3 viewModel) {
        this.viewModel = viewModel;
    }

    // Adds every child to the view model's list.
    @Override
    public final void b(va.c_2 p0) {
        // Entries are appended to what the view model already holds. Nothing is cleared, so
        // repeated calls duplicate them. An exception stops the loop but keeps earlier additions.
        try {
            va.b_2 children = p0.b();

            while (children.e.hasNext()) {
                ib.m_2 child = (ib.m_2) children.e.next();

                children.f.b.p(child.a.e);

                UserFbData video = eb.a_2.b(ib.i_2.i(child.b).e.getValue(), UserFbData.class);

                if (video != null) {
                    this.viewModel.datas.add(video);
                    // The list is published after each addition, not once at the end.
                    this.viewModel.liveData.setValue(this.viewModel.datas);
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void a(va.d_2 p0) {
        String message = ValueMappers.newMessageBuilder(p0, "p0", "The read failed: ").append(p0.a).toString();
        System.out.println(message);
    }
}
