/*
 * An immutable selection endpoint with value equality over all three fields.
 */
package unnamed;

/**
 * One end of a text selection: the character offset in the selectable it lies in, and the text
 * direction there.
 */
public final class SelectionAnchor {
    public final int direction;
    public final int offset;
    public final long selectableId;

    public SelectionAnchor(int direction, int offset, long selectableId) {
        this.direction = direction;
        this.offset = offset;
        this.selectableId = selectableId;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof SelectionAnchor)) {
            return false;
        }
        SelectionAnchor anchor = (SelectionAnchor) other;
        // All three fields must match, so anchors at the same offset in different selectables are
        // different.
        return direction == anchor.direction && offset == anchor.offset && selectableId == anchor.selectableId;
    }

    @Override
    public int hashCode() {
        // For example, direction 1, offset 5 and id 0 hash to (1*31+5)*31 + 0 = 1116.
        return (direction * 31 + offset) * 31 + Long.hashCode(selectableId);
    }

    @Override
    public String toString() {
        return "AnchorInfo(direction=" + direction + ", offset=" + offset + ", selectableId=" + selectableId + ")";
    }
}
