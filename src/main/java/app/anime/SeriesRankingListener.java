package app.anime;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import app.model2.GenreRating;
import app.util.AppUtils;

/**
 * Filtered manga ranking: each entry of the year or genre node starts a read of that manga in the
 * library, which MangaPopularListener appends to the view model.
 */
public final class SeriesRankingListener implements ValueEventListener {
    public final MangaRankingViewModel viewModel;

    public SeriesRankingListener(MangaRankingViewModel viewModel) {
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
                GenreRating entry = child.getValue(GenreRating.class);
                if (entry != null) {
                    FirebaseDatabase.getInstance().getReference().child(AppUtils.buildLibraryPath("Mangas", null, null, false))
                            .child(entry.getNombre()).addListenerForSingleValueEvent(new MangaPopularListener(viewModel));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
