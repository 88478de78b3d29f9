/*
 * A HashMap keyed by boxed ints; set is a put that does not return the value it replaced.
 */
package unnamed;

import java.util.HashMap;

/**
 * Values by int key.
 */
public final class IntObjectMap extends HashMap<Integer, Object> {
    public IntObjectMap(int capacity) {
        super(capacity);
    }

    public void set(int key, Object value) {
        put(key, value);
    }
}
