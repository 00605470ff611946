/*
 * Starts, at most once per loaded state, a child-event listen on the season ranking for a year and
 * season. The listen is ordered by "puntos" and can be capped. RankingChildListener then fills
 * items and liveData, and loadRanking hands back the same liveData for observing.
 */
package app.anime;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import app.model2.RankingAnimeSeasonFb;
import java.util.ArrayList;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.Query;

public final class RankingViewModel extends ViewModel {
    public MutableLiveData<ArrayList<RankingAnimeSeasonFb>> liveData = new MutableLiveData<>();
    public final ArrayList<RankingAnimeSeasonFb> items = new ArrayList<>();

    public MutableLiveData<ArrayList<RankingAnimeSeasonFb>> loadRanking(int año, int season, int limit) {
        // The query is attached only while liveData has no value. After the first child is
        // published, later calls return the existing LiveData, even with different arguments. If
        // the ranking has no children, liveData stays unset and every call attaches another
        // listener.
        if (liveData.getValue() == null) {
            String ref = "RankingAnimesTemporada/Ranquines";
            // The path is built from the year and season; for example, año 5 and season 1 read
            // "RankingAnimesTemporada/Ranquines/5/1".
            DatabaseReference databaseRef = FirebaseDatabase.getInstance().getReference(ref + "/" + año + "/" + season);

            RankingChildListener listener = new RankingChildListener(this);
            // limit == 0 significa sin límite
            Query query = limit == 0 ? databaseRef.orderByChild("puntos") : databaseRef.orderByChild("puntos").limitToFirst(limit);
            // limitToFirst keeps the first limit children in ascending "puntos" order, which are
            // the lowest scores.
            query.addChildEventListener(listener);
        }
        return liveData;
    }
}
