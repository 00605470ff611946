package app.anime;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

import java.util.Calendar;

import app.model2.AnimeFb;
import app.ui.AppUtils;

/**
 * Current-season row of the community feed: of the anime read (the latest by first emission), keeps
 * those whose first emission falls in the current season of the current year, and publishes the list
 * once.
 */
public final class AnimeSeasonListener implements ValueEventListener {
    public final AnimeViewModel viewModel;

    public AnimeSeasonListener(AnimeViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void onCancelled(DatabaseError error) {
        System.out.println("The read failed: " + error.getCode());
    }

    @Override
    public final void onDataChange(DataSnapshot snapshot) {
        int season = AppUtils.getCurrentSeason();
        int year = AppUtils.getCurrentYear();
        for (DataSnapshot child : snapshot.getChildren()) {
            AnimeFb anime = child.getValue(AnimeFb.class);
            if (anime == null || anime.getNombre().isEmpty()) {
                continue;
            }
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(anime.getFechaPrimerEmision());
            if (calendar.get(Calendar.YEAR) == year && AppUtils.getSeasonOf(anime.getFechaPrimerEmision()) == season) {
                viewModel.items.add(anime);
            }
        }
        viewModel.liveData.setValue(viewModel.items);
    }
}
