/*
 * For each child of a value event that decodes as GenreRating, starts a further single-value read
 * through YearRankingViewModel.queryYearEntry, passing the view model, anyo and that rating. The
 * results are handled by the listener that queryYearEntry attaches, not here. onCancelled only
 * logs.
 */
package app.anime;

import app.admin.callbacks.StoreHelpers;
import app.admin.callbacks.ValueMappers;
import app.model2.GenreRating;
import java.util.Iterator;
import com.google.firebase.database.ValueEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;

public final class YearRankingListener implements ValueEventListener {
    public final YearRankingViewModel viewModel;
    public final String anyo;

    public YearRankingListener(YearRankingViewModel viewModel, String anyo) {
        this.viewModel = viewModel;
        this.anyo = anyo;
    }

    // Looks up the entry of every child in the year ranking.
    @Override
    public final void onDataChange(DataSnapshot p0) {
        try {
            Iterator<DataSnapshot> children = p0.getChildren().iterator();

            while (children.hasNext()) {
                DataSnapshot child = children.next();

                GenreRating genre = child.getValue(GenreRating.class);
                // Null decodes are skipped. An exception from decoding or from starting a read
                // ends the loop and is printed with the "Excepción PC por anyo: " prefix, while
                // reads already started carry on.
                if (genre != null)
                    YearRankingViewModel.queryYearEntry(viewModel, anyo, genre);
            }
        } catch (Exception e) {
            String message = StoreHelpers.appendExceptionMessage(e, new StringBuilder("Excepción PC por anyo: "));
            System.out.println(message);
        }
    }

    @Override
    public final void onCancelled(DatabaseError p0) {
        ValueMappers.logCancelled(p0, "p0", "ContentValues", "postMessages:onCancelled");
    }

}
