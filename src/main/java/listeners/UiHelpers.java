package listeners;

import database.DatabaseNode;

/**
 * Database path helper shared by the screens.
 */
public final class UiHelpers {
    private UiHelpers() {
    }

    // The reference's child at prefix + id, joined with no separator: "a/" and "b" give "a/b".
    public static DatabaseNode appendToReference(String prefix, String id, DatabaseNode reference) {
        return reference.child(prefix + id);
    }

    public static va.h_2 appendToReference(String prefix, String id, va.h_2 reference) {
        return reference.p(prefix + id);
    }

    public static com.google.firebase.database.DatabaseReference appendToReference(String prefix, String id, com.google.firebase.database.DatabaseReference reference) {
        return reference.child(prefix + id);
    }
}
