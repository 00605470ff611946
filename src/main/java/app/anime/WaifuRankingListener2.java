package app.anime;

import app.admin.callbacks.StoreHelpers;
import app.admin.callbacks.ValueMappers;
import app.model2.WaifuRanking;

public final class WaifuRankingListener2 implements va.t {
    public final WaifuRankingViewModel viewModel;

    public WaifuRankingListener2(WaifuRankingViewModel viewModel) {
        this.viewModel = viewModel;
    }

    // Walks three levels of children and adds every leaf as a ranking entry.
    @Override
    public final void b(va.c_2 p0) {
        // Only entries exactly three levels below p0 are decoded. Values at the first and second
        // level are only walked through. Each event shows the node's current leaves once: items is
        // emptied, filled and then published. One exception anywhere stops all three loops before
        // items is published.
        try {
            this.viewModel.items.clear();
            va.b_2 children = p0.b();

            while (children.e.hasNext()) {
                ib.m_2 child = (ib.m_2) children.e.next();

                // A new va.c_2 is built at each level so its b() children can be walked in turn.
                va.b_2 secondChilds = new va.c_2(children.f.b.p(child.a.e), ib.i_2.i(child.b)).b();

                while (secondChilds.e.hasNext()) {
                    ib.m_2 grandChild = (ib.m_2) secondChilds.e.next();

                    va.b_2 children2 = new va.c_2(secondChilds.f.b.p(grandChild.a.e), ib.i_2.i(grandChild.b)).b();

                    while (children2.e.hasNext()) {
                        ib.m_2 grandChild2 = (ib.m_2) children2.e.next();
                        children2.f.b.p(grandChild2.a.e);
                        WaifuRanking model = eb.a_2.b(ib.i_2.i(grandChild2.b).e.getValue(), WaifuRanking.class);

                        if (model != null) {
                            this.viewModel.items.add(model);
                        }
                    }
                }
            }
            this.viewModel.liveData.setValue(this.viewModel.items);
        } catch (Exception e) {
            String message = StoreHelpers.appendExceptionMessage(e, new StringBuilder("Excepción WaifusRankingViewModel: "));
            System.out.println(message);
        }
    }

    @Override
    public final void a(va.d_2 p0) {
        String message = ValueMappers.messageBuilder(p0, "p0", "The read failed: ").append(p0.a).toString();
        System.out.println(message);
    }
}
