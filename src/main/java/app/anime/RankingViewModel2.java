package app.anime;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.admin.callbacks.ValueMappers;
import app.model2.RankingAnimeSeasonFb;
import va.a_2;
import va.c_2;
import va.d_2;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public final class RankingViewModel2 extends ViewModel {
    public MutableLiveData<ArrayList<RankingAnimeSeasonFb>> liveRanking =
            new MutableLiveData<>();

    public final MutableLiveData<ArrayList<RankingAnimeSeasonFb>> getLiveRanking() {
        return liveRanking;
    }

    public final ArrayList<RankingAnimeSeasonFb> ranking =
            new ArrayList<>();

    public final ArrayList<RankingAnimeSeasonFb> getRanking() {
        return ranking;
    }

    /**
     * Reads under "RankingAnualAnimes/Ranquines/<year>"; for example, year 7 gives
     * "RankingAnualAnimes/Ranquines/7". Once liveRanking holds a value, later calls ignore year
     * and num and return it unchanged.
     */
    public final LiveData<ArrayList<RankingAnimeSeasonFb>> loadRanking(int year, int num) {
        String ranquinesStr = "/Ranquines/";
        // the listener is attached only once, while no value has been set yet
        if (liveRanking.getValue() == null) {
            (num == 0 ? va.j_2.a()
                    .c("RankingAnualAnimes"+ranquinesStr+year)
                    .j("puntos")
                    : va.j_2.a()
                    .c("RankingAnualAnimes"+ranquinesStr+year)
                    .j("puntos")
                    .i(num)).a(new a_2() {
                public void a(d_2 error) {
                    System.out.println(ValueMappers.newMessageBuilder(error, "error", "The read failed: ")
                            .append(error.a).toString());
                }

                public final void b(c_2 dataSnapshot) {
                    Intrinsics.checkNotNullParameter(dataSnapshot, "snapshot");
                    RankingAnimeSeasonFb itemRanking = dataSnapshot.e(RankingAnimeSeasonFb.class);
                    if(itemRanking!=null){

                        // Removal matches by RankingAnimeSeasonFb equality, not by name as the
                        // change handler does.
                        ranking.remove(itemRanking);
                        liveRanking.setValue(ranking);
                    }
                }

                public final void e(c_2 dataSnapshot) {
                   Intrinsics.checkNotNullParameter(dataSnapshot, "snapshot");
                    RankingAnimeSeasonFb rankingItem =  dataSnapshot.e(RankingAnimeSeasonFb.class);
               if (rankingItem != null) {
                   // Entries are appended in arrival order, and the whole list is republished each
                   // time.
                   ranking.add(rankingItem);
                   liveRanking.setValue(ranking);
               }
                }

                public void c(c_2 dataSnapshot) {
                    Intrinsics.checkNotNullParameter(dataSnapshot, "snapshot");
                    RankingAnimeSeasonFb rankingItem = dataSnapshot.e(RankingAnimeSeasonFb.class);
                    if(rankingItem != null){
                        int counter = 0;

                        // replaces the entry with the same name
                        for(Object item : ranking) {
                            int index = counter++;
                            if (index < 0) {
                                CollectionsKt.throwIndexOverflow();
                                throw null;
                            }

                            if (Intrinsics.areEqual(((RankingAnimeSeasonFb)item).getNombre(), rankingItem.getNombre())) {
                                ranking.set(index, rankingItem);
                                break;
                            }
                        }

                        liveRanking.setValue(ranking);
                    }
                }

                // This event leaves the ranking untouched.
                public void d(c_2 dataSnapshot) {
                    Intrinsics.checkNotNullParameter(dataSnapshot, "snapshot");
                }
            });
        }

        return liveRanking;
    }
}
