package app.anime;

import app.admin.callbacks.ValueMappers;
import app.model2.ShortMovie;
import com.google.firebase.database.ValueEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;

/**
 * One-time read of a film or short of the year ranking (YearRankingViewModel.queryYearEntry): the
 * entry found is appended to the view model's items, which are published again.
 */
public final class MovieRankingListener implements ValueEventListener {
    public final YearRankingViewModel viewModel;

    public MovieRankingListener(YearRankingViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void onDataChange(DataSnapshot p0) {
        ShortMovie movie = p0.getValue(ShortMovie.class);
        // An absent entry adds nothing and publishes nothing.
        if (movie != null) {
            viewModel.items.add(movie);
            viewModel.liveData.setValue(viewModel.items);
        }
    }

    @Override
    public final void onCancelled(DatabaseError p0) {
        ValueMappers.logCancelled(p0, "p0", "ContentValues", "postMessages:onCancelled");
    }
}
