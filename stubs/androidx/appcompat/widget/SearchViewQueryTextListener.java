// Stand-in for androidx.appcompat.widget.SearchView.OnQueryTextListener under its obfuscated name SearchView.m_2,
// whose b (onQueryTextSubmit) and a (onQueryTextChange) return nothing: the real callbacks hand on to them and
// return false, leaving the search view's own handling in place.
package androidx.appcompat.widget;

public interface SearchViewQueryTextListener extends SearchView.OnQueryTextListener {
    void b(String query);

    void a(String newText);

    @Override
    default boolean onQueryTextSubmit(String query) {
        b(query);
        return false;
    }

    @Override
    default boolean onQueryTextChange(String newText) {
        a(newText);
        return false;
    }
}
