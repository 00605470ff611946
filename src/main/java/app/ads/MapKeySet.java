/*
 * Read-only key set backed by a CompactMap and a list of its keys. Iteration, array copying and
 * asKeyList all use the key list, while membership and size come from the map.
 */
package app.ads;

import java.util.Iterator;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

public final class MapKeySet<K> extends CompactSet<K> {

    public final transient CompactList<K> keyList;
    public final transient CompactMap<K, ?> map;

    public MapKeySet(CompactMap map, CompactKeyList keyList) {
        this.map = map;
        this.keyList = (CompactList<K>) keyList;
    }

    @Override
    public final ReadOnlyIterator<K> readOnlyIterator() {
        return this.keyList.readOnlyIterator();
    }

    @Override
    public final boolean contains(@NullableDecl Object object) {
        // A key whose mapped value is null reads as absent here.
        return this.map.get(object) != null;
    }

    @Override
    public final Iterator iterator() {
        return readOnlyIterator();
    }

    @Override
    public final int size() {
        // The map must be an ArrayCompactMap, or this cast throws ClassCastException.
        return ((ArrayCompactMap) this.map).size;
    }

    @Override
    public final CompactList<K> asKeyList() {
        return this.keyList;
    }

    @Override
    public final int copyIntoArray(int i, Object[] objArr) {
        return this.keyList.copyIntoArray(i, objArr);
    }

    @Override
    public final boolean isView() {
        throw null;
    }
}
