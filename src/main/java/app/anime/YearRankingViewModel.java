/*
 * Holds the ShortMovie items list and the static queryYearEntry helper. For one GenreRating,
 * queryYearEntry builds a library path and starts a single-value read under it, handing this view
 * model to a MovieRankingListener.
 */
package app.anime;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import java.util.ArrayList;
import java.util.Objects;

import app.model2.GenreRating;
import app.model2.ShortMovie;
import app.util.AppUtils;
import com.google.firebase.database.FirebaseDatabase;

/**
 * Description: ViewModel that collects the movies or short movies
 * looked up from year ranking entries.
 */
public final class YearRankingViewModel extends ViewModel {
    public MutableLiveData<ArrayList<ShortMovie>> liveData = new MutableLiveData<>();

    public final ArrayList<ShortMovie> items = new ArrayList<>();

    public static final void queryYearEntry(YearRankingViewModel viewModel, String tipoEntradaCombo, GenreRating genre) {
        // Only the exact string "Película" selects "Peliculas". Any other value, null included,
        // reads "Cortos", and the rating's name then picks the child under that path.
        String path = AppUtils.buildLibraryPath(Objects.equals(tipoEntradaCombo, "Película") ? "Peliculas" : "Cortos", null, null, false);
        FirebaseDatabase.getInstance().getReference().child(path).child(genre.getNombre()).addListenerForSingleValueEvent(new MovieRankingListener(viewModel));
    }
}
