/*
 * Declares lookups and inserts for vote rows held as PhraseDraft, plus checks that report whether
 * a season's top three or a year's top five spots lack an entry.
 */
package app.memories;

import java.util.ArrayList;

public interface WaifuVoteDao {
    ArrayList<PhraseDraft> findBySeasonYear(int seasonId, int year);

    PhraseDraft findBySpotYear(int spot, int year);

    PhraseDraft findByNameYear(int year, String name);

    PhraseDraft findByNameSeasonYear(int seasonId, int year, String name);

    //Insertar Voto Personaje
    public long insertVote(PhraseDraft character);

    public boolean isMissingTop3(int seasonId, int year);

    public boolean isMissingTop5(int year);
}
