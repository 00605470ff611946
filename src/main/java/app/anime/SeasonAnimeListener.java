package app.anime;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

import java.util.Calendar;

import app.model2.AnimeFb;
import app.ui.AppUtils;

/**
 * Keeps the anime of the season being voted: those whose first emission falls in the season of
 * two weeks ago, in that year, and whose name is not empty. The list is published once.
 */
public final class SeasonAnimeListener implements ValueEventListener {
    public final AnimePickerViewModel owner;

    public SeasonAnimeListener(AnimePickerViewModel owner) {
        this.owner = owner;
    }

    @Override
    public final void onCancelled(DatabaseError error) {
        System.out.println("The read failed: " + error.getCode());
    }

    @Override
    public final void onDataChange(DataSnapshot snapshot) {
        try {
            int season = AppUtils.INSTANCE.getSeasonDaysAgo(14);
            int year = AppUtils.INSTANCE.getYearOfTwoWeeksAgo();
            for (DataSnapshot child : snapshot.getChildren()) {
                AnimeFb anime = child.getValue(AnimeFb.class);
                if (anime == null || anime.getNombre().isEmpty()) {
                    continue;
                }
                Calendar calendar = Calendar.getInstance();
                calendar.setTimeInMillis(anime.getFechaPrimerEmision());
                if (calendar.get(Calendar.YEAR) == year && AppUtils.INSTANCE.getSeasonOf(anime.getFechaPrimerEmision()) == season) {
                    owner.items.add(anime);
                }
            }
            owner.liveData.setValue(owner.items);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
