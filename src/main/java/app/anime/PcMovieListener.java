package app.anime;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

import app.model2.ShortMovie;

/**
 * A lasting listener on a film or short list: each change rebuilds the list from the children, in
 * the order the query gives, and publishes it.
 */
public final class PcMovieListener implements ValueEventListener {
    public final YearRankingViewModel viewModel;

    public PcMovieListener(YearRankingViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void onCancelled(DatabaseError error) {
        System.out.println("The read failed: " + error.getCode());
    }

    @Override
    public final void onDataChange(DataSnapshot snapshot) {
        try {
            viewModel.items.clear();
            for (DataSnapshot child : snapshot.getChildren()) {
                ShortMovie movie = child.getValue(ShortMovie.class);
                if (movie != null) {
                    viewModel.items.add(movie);
                }
            }
            viewModel.liveData.setValue(viewModel.items);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
