package app.anime;

import app.admin.callbacks.ValueMappers;
import app.model2.RankingEntry;
import va.b_2;
import va.c_2;
import va.d_2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Unlike the other snapshot listeners here, children are read only when dataSnapshot.a() holds.
 * Entries are only ever appended.
 */
public final class RecordListener implements va.t {
    @Override
    public void a(
                d_2 databaseError) {
        System.out.println(ValueMappers.newMessageBuilder(databaseError, "databaseError", "The read failed: ")
                .append(databaseError.a).toString());
    }

    @Override
    public void b(
                c_2 dataSnapshot) {
        Intrinsics.checkNotNullParameter(dataSnapshot, "dataSnapshot");
        if(dataSnapshot.a()){
         // An exception ends the loop. Entries added before it stay.
         try {
           b_2 children = dataSnapshot.b();
            while (children.e.hasNext()) {
             ib.m_2 child = (ib.m_2) children.e.next();
                children.f.b.p(child.a.e);
             RankingEntry itemMedia = eb.a_2.b(ib.i_2.i(child.b).e.getValue(), RankingEntry.class);
             if (itemMedia != null) {
                    viewModel.items.add(itemMedia);
                    // Republished after each entry.
                    viewModel.liveItems.setValue(viewModel.items);
                }
         }
         }catch(Exception e){
            e.printStackTrace();
         }
        }
    }

    public final ElementListViewModel viewModel;
    public RecordListener(ElementListViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
