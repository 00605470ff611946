package app.anime;

import app.admin.callbacks.StoreHelpers;
import app.admin.callbacks.ValueMappers;
import app.model2.WaifuRanking;
import java.util.Iterator;
import com.google.firebase.database.ValueEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;

public final class SeasonWaifusListener implements ValueEventListener {
    public final WaifuRankingViewModel viewModel;

    public SeasonWaifusListener(WaifuRankingViewModel viewModel) {
        this.viewModel = viewModel;
    }

    // Walks three levels of children and adds every leaf as a ranking entry.
    @Override
    public final void onDataChange(DataSnapshot p0) {
        // Only entries exactly three levels below p0 are decoded. Values at the first and second
        // level are only walked through. Each event shows the node's current leaves once: items is
        // emptied, filled and then published. One exception anywhere stops all three loops before
        // items is published.
        try {
            this.viewModel.items.clear();
            Iterator<DataSnapshot> children = p0.getChildren().iterator();

            while (children.hasNext()) {
                DataSnapshot child = children.next();

                Iterator<DataSnapshot> secondChilds = child.getChildren().iterator();

                while (secondChilds.hasNext()) {
                    DataSnapshot grandChild = secondChilds.next();

                    Iterator<DataSnapshot> children2 = grandChild.getChildren().iterator();

                    while (children2.hasNext()) {
                        DataSnapshot grandChild2 = children2.next();
                        WaifuRanking model = grandChild2.getValue(WaifuRanking.class);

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
    public final void onCancelled(DatabaseError p0) {
        String message = ValueMappers.messageBuilder(p0, "p0", "The read failed: ").append(p0.getCode()).toString();
        System.out.println(message);
    }
}
