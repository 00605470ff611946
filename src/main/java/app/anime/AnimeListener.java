/*
 * Turns one Firebase anime record into an AnimeRankingAnnualFb and adds it to the suggestions
 * list. onDataChange reads the snapshot as AnimeFb and copies its name, genre, both image URIs,
 * synopsis, studio, director and average rating. It takes the ranking points from the season entry
 * fixed at construction, appends the result to the view model's items and republishes that list
 * through liveItems. Any exception in that work is printed and swallowed, so a failed record adds
 * nothing, and onCancelled only prints the error.
 */
package app.anime;

import app.model.AnimeRankingAnnualFb;
import app.model2.AnimeFb;
import app.model2.RankingAnimeSeasonFb;
import app.admin.callbacks.ValueMappers;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.ValueEventListener;
import kotlin.jvm.internal.Intrinsics;

public final class AnimeListener implements ValueEventListener {
    public final RankingAnimeSeasonFb season;
    public final SuggestionsViewModel viewModel;

    @Override
    public final void onDataChange(DataSnapshot p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        // A missing node produces no element and no LiveData update.
        if (p0.getValue() == null) return;

        try {
            AnimeFb element = p0.getValue(AnimeFb.class);
            if (element != null) {
                // Crear una nueva instancia de AnimeRankingAnnualFb y configurar los campos
                AnimeRankingAnnualFb newElement = new AnimeRankingAnnualFb(0);

                String name = element.getNombre();
                // If the getter returns null, this check throws and the catch below takes it, so
                // the whole record is dropped before being added; the same holds for each text
                // field that follows.
                Intrinsics.checkNotNullParameter(name, "<set-?>");
                newElement.name = name;

                String genre = element.getGenero();
                Intrinsics.checkNotNullParameter(genre, "<set-?>");
                newElement.genre = genre;

                String imageVerticalUri = element.getUriimagenVertical();
                Intrinsics.checkNotNullParameter(imageVerticalUri, "<set-?>");
                newElement.imageVerticalUri = imageVerticalUri;

                String imageHorizontalUri = element.getUriimagenHorizontal();
                Intrinsics.checkNotNullParameter(imageHorizontalUri, "<set-?>");
                newElement.imageHorizontalUri = imageHorizontalUri;

                String synopsis = element.getSinopsis();
                Intrinsics.checkNotNullParameter(synopsis, "<set-?>");
                newElement.synopsis = synopsis;

                String studio = element.getEstudio();
                Intrinsics.checkNotNullParameter(studio, "<set-?>");
                newElement.studio = studio;

                String director = element.getDirector();
                Intrinsics.checkNotNullParameter(director, "<set-?>");
                newElement.director = director;

                newElement.averageRating = element.getCalificacionPromedio();

                // The points come from the season entry, not from the anime record, so every
                // element built by one listener carries that season's points.
                newElement.rankingPoints = season.getPuntos();

                viewModel.items.add(newElement);
                // The same mutable list is published every time, so observers receive all
                // accumulated items, not just this one.
                viewModel.liveItems.setValue(viewModel.items);
            }
        }
        catch (Exception e) {
            try {
                System.out.println(e.getMessage());
            } catch (Exception e1) {
                System.out.println(e1.getMessage());
            }
        }
    }

    @Override
    public final void onCancelled(DatabaseError p0) {
        System.out.println(ValueMappers.newMessageBuilder(p0, "p0", "The read failed: ").append(p0.getMessage()));
    }

    public AnimeListener(SuggestionsViewModel viewModel, RankingAnimeSeasonFb season) {
        this.viewModel = viewModel;
        this.season = season;
    }
}
