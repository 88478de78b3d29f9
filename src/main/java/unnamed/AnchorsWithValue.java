/*
 * Immutable pair, used where code needs the anchors and the value being moved to together.
 */
package unnamed;

/**
 * An anchored state's anchors together with its target value.
 */
public final class AnchorsWithValue {
    public final AnchorSet anchors;
    public final Object value;

    public AnchorsWithValue(AnchorSet anchors, Object value) {
        this.anchors = anchors;
        this.value = value;
    }
}
