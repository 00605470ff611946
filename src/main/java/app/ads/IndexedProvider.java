/*
 * A Factory whose type field picks the product: type 0 gives a new EmptyState, any other value a
 * new EmptyCache.
 */
package app.ads;

public final class IndexedProvider implements Factory {
    public final int type;

    public IndexedProvider(int i) {
        this.type = i;
    }

    @Override
    public final Object get() {
        switch (type) {
            case 0:
                return new EmptyState();
            default:
                return new EmptyCache();
        }
    }
}
