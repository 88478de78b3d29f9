/*
 * Stateless object whose only field is an index; an instance can serve as a lock object.
 */
package unnamed;

/**
 * A companion object without state; index tells which class it belongs to (16: TripDatabase, whose
 * getInstance synchronizes on it).
 */
public final class IndexedInstance {
    public final int index;

    public IndexedInstance(int index) {
        this.index = index;
    }
}
