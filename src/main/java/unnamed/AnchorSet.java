/*
 * Maps each settle value to its pixel position in a LinkedHashMap, so valueAt scans the anchors in
 * the order they were first put.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The anchors of an anchored state: the position in pixels of each value it can settle at.
 */
public final class AnchorSet {
    public final LinkedHashMap<Object, Float> positions = new LinkedHashMap<>();

    /** Sets the position of value. */
    public void put(Object value, float position) {
        // Putting an existing value again replaces its position but keeps its first place in
        // iteration order.
        positions.put(value, position);
    }

    /** The position of value, or NaN when value has no anchor. */
    public float positionOf(Object value) {
        Float position = positions.get(value);
        return position == null ? Float.NaN : position;
    }

    /** The value anchored exactly at position, or null when there is none. */
    public Object valueAt(float position) {
        for (Map.Entry<Object, Float> entry : positions.entrySet()) {
            // Compares exactly after unboxing, so a position off by any fraction matches nothing,
            // and NaN never matches. When two values share a position, the one put first wins.
            if (entry.getValue() == position) {
                return entry.getKey();
            }
        }
        return null;
    }
}
