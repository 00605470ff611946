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
}
