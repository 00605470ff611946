package app.anime;

import app.admin.callbacks.ValueMappers;
import app.model2.PurchaseHistoryRecord;
import va.b_2;
import va.c_2;
import va.d_2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Appends every child read as a PurchaseHistoryRecord. Nothing is ever removed or cleared, so each
 * delivery adds to the existing list.
 */
public final class ItemListListener implements va.t {
    @Override
    public final void a(d_2 databaseError) {
        System.out.println(
                ValueMappers.newMessageBuilder(databaseError, "p0", "The read failed: ")
                        .append(databaseError.a).toString());
    }
    @Override
    public final void b(c_2 dataSnapshot) {
        Intrinsics.checkNotNullParameter(dataSnapshot, "p0");
        // An exception stops the remaining children. Records already added stay.
        try {
           b_2 children = dataSnapshot.b();
            while(children.e.hasNext()) {
                 ib.m_2 child = (ib.m_2) children.e.next();
                children.f.b.p(child.a.e);
                PurchaseHistoryRecord itemMedia = eb.a_2.b(ib.i_2.i(child.b).e.getValue(), PurchaseHistoryRecord.class);
                if (itemMedia != null) {
                    viewModel.items.add(itemMedia);
                    // Republished after each record.
                    viewModel.liveItems.setValue(viewModel.items);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final ItemListViewModel viewModel;
    public ItemListListener(ItemListViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
