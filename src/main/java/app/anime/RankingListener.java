package app.anime;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.Query;
import com.google.firebase.database.ValueEventListener;

import app.ui.ActivityStateNode;

/**
 * Filtered film or short ranking: when the year or genre node exists, its entries are read once and
 * each is looked up in the library (YearRankingListener); otherwise the state node is told the
 * ranking is empty.
 */
public final class RankingListener implements ValueEventListener {
    public final YearRankingViewModel viewModel;
    public final String elementType;
    public final Query query;
    public final ActivityStateNode connection;

    public RankingListener(YearRankingViewModel viewModel, String elementType, Query query, ActivityStateNode connection) {
        this.viewModel = viewModel;
        this.elementType = elementType;
        this.query = query;
        this.connection = connection;
    }

    @Override
    public final void onCancelled(DatabaseError error) {
        System.out.println("The read failed: " + error.getCode());
    }

    @Override
    public final void onDataChange(DataSnapshot snapshot) {
        if (snapshot.exists()) {
            try {
                query.addListenerForSingleValueEvent(new YearRankingListener(viewModel, elementType));
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            connection.getOrCreateNext().notifyListener();
        }
    }
}
