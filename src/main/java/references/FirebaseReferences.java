package references;

import app.util.AppUtils;

/**
 * The review queue's name for the library's path helper: the path of a kind of element in the
 * library, or in its review queue when inReview is set (AppUtils.buildLibraryPath).
 */
public final class FirebaseReferences {
    private FirebaseReferences() {
    }

    public static String getElementosDestinoFirebase(String tipoElemento, String year, String genre, boolean inReview) {
        return AppUtils.buildLibraryPath(tipoElemento, year, genre, inReview);
    }
}
