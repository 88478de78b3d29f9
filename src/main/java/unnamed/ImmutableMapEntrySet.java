/*
 * Presents a frozen map's entries as a frozen set backed by a prepared list. Iteration, array
 * copying and asList all go to the list. Size is the map's entry count, and contains looks the
 * argument up as a key in the map.
 */
package unnamed;

import java.util.Iterator;

public final class ImmutableMapEntrySet extends FrozenSet {
    public final transient FrozenMap map;
    public final transient FrozenList list;

    public ImmutableMapEntrySet(FrozenMap map, FrozenList list) {
        super();
        this.map = map;
        this.list = list;
    }

    @Override
    public final int copyIntoArray(Object[] array) {
        return this.list.copyIntoArray(array);
    }

    @Override
    public final boolean contains(Object obj) {
        // A key mapped to null counts as absent, because only a non-null lookup result returns
        // true.
        return this.map.get(obj) != null;
    }

    @Override
    public final FrozenCollection asList() {
        return this.list;
    }

    @Override
    public final Iterator iterator() {
        return this.list.listIterator(0);
    }

    @Override
    public final int size() {
        return this.map.entryCount;
    }
}
