/*
 * Declares the TblFrases operations that PhraseDaoImpl implements, along with default methods that
 * forward to them.
 */
package app.memories;

import java.util.ArrayList;

public interface PhraseDao {
    long insertPhrase(FormState formState);

    int deletePhrase(FormState formState);

    int deleteAllPhrases();

    FormState getRandomPhrase(String str);

    FormState getRandomUnfavoritedPhrase(String str);

    /**
     * The int picks the ordering: PhraseDaoImpl maps 1 and 2 to two sort orders and any other
     * value to a third.
     */
    ArrayList getPhrasesSorted(String str, int i);

    int countPhrases(String str);

    int countPhrasesForUser(String str);

    // The same queries under the names other callers give them.

    default long insert(FormState formState) {
        return insertPhrase(formState);
    }

    default int deleteAll() {
        return deleteAllPhrases();
    }

    default FormState getRandomFavoritePhrase(String str) {
        return getRandomUnfavoritedPhrase(str);
    }
}
