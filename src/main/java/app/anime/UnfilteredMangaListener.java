package app.anime;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

import app.model2.MangaFb;

/**
 * One read of a manga list: every child that maps to a MangaFb is appended in the order the query
 * gives, and the list is published once.
 */
public final class UnfilteredMangaListener implements ValueEventListener {
    public final MangaRankingViewModel viewModel;

    public UnfilteredMangaListener(MangaRankingViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void onCancelled(DatabaseError error) {
        System.out.println("The read failed: " + error.getCode());
    }

    @Override
    public final void onDataChange(DataSnapshot snapshot) {
        try {
            for (DataSnapshot child : snapshot.getChildren()) {
                MangaFb manga = child.getValue(MangaFb.class);
                if (manga != null) {
                    viewModel.items.add(manga);
                }
            }
            viewModel.liveData.setValue(viewModel.items);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
