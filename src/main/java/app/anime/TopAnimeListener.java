/*
 * One AnimeRankingAnnualFb is built from an anime read in the library plus the points of its
 * ranking entry. It is appended to TopAnimesViewModel.items and the list is published again. One
 * listener is made per entry, so the list grows by one item for each successful read, in the order
 * the reads complete rather than the ranking order.
 */
package app.anime;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

import app.model.AnimeRankingAnnualFb;
import app.model2.AnimeFb;
import app.model2.RankingAnimeSeasonFb;

/**
 * One entry of the previous year's top three: joins the anime read from the library with the entry's
 * points and publishes the list so far.
 */
public final class TopAnimeListener implements ValueEventListener {
    public final TopAnimesViewModel viewModel;
    public final RankingAnimeSeasonFb entry;

    public TopAnimeListener(TopAnimesViewModel viewModel, RankingAnimeSeasonFb entry) {
        this.viewModel = viewModel;
        this.entry = entry;
    }

    @Override
    public final void onCancelled(DatabaseError error) {
        System.out.println("The read failed: " + error.getCode());
    }

    @Override
    public final void onDataChange(DataSnapshot snapshot) {
        AnimeFb anime = snapshot.getValue(AnimeFb.class);
        // A missing anime adds and publishes nothing, so the list can end up shorter than the
        // ranking.
        if (anime == null) {
            return;
        }
        AnimeRankingAnnualFb item = new AnimeRankingAnnualFb(0);
        item.name = anime.getNombre();
        item.genre = anime.getGenero();
        item.imageVerticalUri = anime.getUriimagenVertical();
        item.imageHorizontalUri = anime.getUriimagenHorizontal();
        item.synopsis = anime.getSinopsis();
        item.studio = anime.getEstudio();
        item.director = anime.getDirector();
        item.averageRating = anime.getCalificacionPromedio();
        // Only the points come from the ranking entry. Every other field is copied from the
        // library's anime record.
        item.rankingPoints = entry.getPuntos();
        viewModel.items.add(item);
        // The same items instance is set each time, so observers get the whole list so far, not
        // just the new item.
        viewModel.liveData.setValue(viewModel.items);
    }
}
