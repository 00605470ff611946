/*
 * Keeps a live ranking of anime for one year from the Firebase Realtime Database. loadRanking
 * attaches a child listener once, on a query ordered by the puntos child and optionally limited to
 * the last num entries, which are the highest by points. The listener's add, change and remove
 * callbacks edit the shared ranking list and republish that same instance through liveRanking.
 * onChildMoved is ignored, so the list keeps arrival order, not point order. onCleared detaches
 * the listener when the ViewModel ends.
 */
package app.anime;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.admin.callbacks.ValueMappers;
import app.model2.RankingAnimeSeasonFb;
import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.Query;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import com.google.firebase.database.FirebaseDatabase;

public final class AnnualAnimeRankingViewModel extends ViewModel {
    public MutableLiveData<ArrayList<RankingAnimeSeasonFb>> liveRanking =
            new MutableLiveData<>();

    public final MutableLiveData<ArrayList<RankingAnimeSeasonFb>> getLiveRanking() {
        return liveRanking;
    }

    /**
     * Observers receive this same instance every time, so comparing an old value with a new one
     * cannot reveal a change.
     */
    public final ArrayList<RankingAnimeSeasonFb> ranking =
            new ArrayList<>();

    public final ArrayList<RankingAnimeSeasonFb> getRanking() {
        return ranking;
    }

    // The query and child listener loadRanking attached, until onCleared.
    private Query query;
    private ChildEventListener listener;

    /**
     * Reads under "RankingAnualAnimes/Ranquines/<year>"; for example, year 7 gives
     * "RankingAnualAnimes/Ranquines/7". Once the listener is attached, later calls ignore year
     * and num and return liveRanking unchanged.
     */
    public final LiveData<ArrayList<RankingAnimeSeasonFb>> loadRanking(int year, int num) {
        String ranquinesStr = "/Ranquines/";
        // the listener is attached only once, until onCleared removes it
        if (listener == null) {
            // A num of 0 means no limit. Any other value keeps only the last num children by
            // puntos; for example, num 3 listens to the top three, and an entry pushed out of that
            // window arrives as a removal.
            listener = (query = num == 0 ? FirebaseDatabase.getInstance()
                    .getReference("RankingAnualAnimes"+ranquinesStr+year)
                    .orderByChild("puntos")
                    : FirebaseDatabase.getInstance()
                    .getReference("RankingAnualAnimes"+ranquinesStr+year)
                    .orderByChild("puntos")
                    .limitToLast(num)).addChildEventListener(new ChildEventListener() {
                public void onCancelled(DatabaseError error) {
                    // A failed read is only printed, and the ranking keeps whatever it already
                    // held.
                    System.out.println(ValueMappers.newMessageBuilder(error, "error", "The read failed: ")
                            .append(error.getCode()).toString());
                }

                public final void onChildRemoved(DataSnapshot dataSnapshot) {
                    Intrinsics.checkNotNullParameter(dataSnapshot, "snapshot");
                    RankingAnimeSeasonFb itemRanking = dataSnapshot.getValue(RankingAnimeSeasonFb.class);
                    if(itemRanking!=null){

                        // Removal matches by RankingAnimeSeasonFb equality, not by name as the
                        // change handler does.
                        ranking.remove(itemRanking);
                        liveRanking.setValue(ranking);
                    }
                }

                public final void onChildAdded(DataSnapshot dataSnapshot, String previousChildName) {
                   Intrinsics.checkNotNullParameter(dataSnapshot, "snapshot");
                    RankingAnimeSeasonFb rankingItem =  dataSnapshot.getValue(RankingAnimeSeasonFb.class);
               if (rankingItem != null) {
                   // Entries are appended in arrival order, and the whole list is republished each
                   // time.
                   ranking.add(rankingItem);
                   liveRanking.setValue(ranking);
               }
                }

                public void onChildChanged(DataSnapshot dataSnapshot, String previousChildName) {
                    Intrinsics.checkNotNullParameter(dataSnapshot, "snapshot");
                    RankingAnimeSeasonFb rankingItem = dataSnapshot.getValue(RankingAnimeSeasonFb.class);
                    if(rankingItem != null){
                        // counter tracks the current index; the negative check trips only after it
                        // wraps past Integer.MAX_VALUE.
                        int counter = 0;

                        // replaces the entry with the same name
                        for(Object item : ranking) {
                            int index = counter++;
                            if (index < 0) {
                                CollectionsKt.throwIndexOverflow();
                                throw null;
                            }

                            // Names compare with null-aware equality. For example, if the name
                            // sits at index 2, index 2 takes the new entry. With no match nothing
                            // is inserted, yet the list is still republished.
                            if (Intrinsics.areEqual(((RankingAnimeSeasonFb)item).getNombre(), rankingItem.getNombre())) {
                                ranking.set(index, rankingItem);
                                break;
                            }
                        }

                        liveRanking.setValue(ranking);
                    }
                }

                // This event leaves the ranking untouched.
                public void onChildMoved(DataSnapshot dataSnapshot, String previousChildName) {
                    Intrinsics.checkNotNullParameter(dataSnapshot, "snapshot");
                }
            });
        }

        return liveRanking;
    }

    @Override
    protected void onCleared() {
        if (listener != null) {
            // listener is not reset to null, so a later loadRanking on this instance would not
            // attach again.
            query.removeEventListener(listener);
        }
    }
}
