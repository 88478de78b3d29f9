/*
 * Read-only Map.Entry whose equals and hashCode follow the Map.Entry contract, so it compares
 * equal to other entry types with the same key and value.
 */
package unnamed;

import java.util.Map;

/**
 * A key and its value (kind 0: a read-only map entry).
 */
public final class ImmutableMapEntry implements Map.Entry {
    public final int kind;
    public final Object key;
    public final Object value;

    public ImmutableMapEntry(int kind, Object key, Object value) {
        this.kind = kind;
        this.key = key;
        this.value = value;
    }

    @Override
    public Object getKey() {
        return key;
    }

    @Override
    public Object getValue() {
        return value;
    }

    @Override
    public Object setValue(Object value) {
        // Always throws, since both fields are final.
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean equals(Object other) {
        // Accepts any Map.Entry, not only this class, and ignores kind.
        return other instanceof Map.Entry && TrackDetailKt.objectsEqual(key, ((Map.Entry) other).getKey())
                && TrackDetailKt.objectsEqual(value, ((Map.Entry) other).getValue());
    }

    @Override
    public int hashCode() {
        // XOR of the two hashes, with null counting as 0; for example a key and a value whose
        // hashes are equal give 0.
        return (key == null ? 0 : key.hashCode()) ^ (value == null ? 0 : value.hashCode());
    }

    @Override
    public String toString() {
        return key + "=" + value;
    }
}
