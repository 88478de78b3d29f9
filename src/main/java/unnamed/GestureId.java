/*
 * Value wrapper for a long gesture id, equal and hashed by that number. Note that GestureJobs
 * compares instances by identity instead.
 */
package unnamed;

/**
 * The id of one gesture on the map, from its start to its end.
 */
public final class GestureId {
    public final long value;

    public GestureId(long value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof GestureId && ((GestureId) other).value == value;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(value);
    }

    @Override
    public String toString() {
        return "GestureId(value=" + value + ")";
    }
}
