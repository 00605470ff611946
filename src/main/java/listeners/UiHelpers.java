package listeners;

import com.google.firebase.database.DatabaseReference;

/**
 * Database path helper shared by the screens.
 */
public final class UiHelpers {
    private UiHelpers() {
    }

    // The reference's child at prefix + id, joined with no separator: "a/" and "b" give "a/b".
    public static DatabaseReference appendToReference(String prefix, String id, DatabaseReference reference) {
        return reference.child(prefix + id);
    }

}
