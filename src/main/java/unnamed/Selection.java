/*
 * Immutable selection between two anchors plus a flag for crossed handles, with value equality and
 * a copy helper.
 */
package unnamed;

/**
 * Data class representing a selection range defined by start and end anchors.
 */
public final class Selection {
    public final SelectionAnchor start;
    public final SelectionAnchor end;
    public final boolean handlesCrossed;

    public Selection(SelectionAnchor start, SelectionAnchor end, boolean handlesCrossed) {
        this.start = start;
        this.end = end;
        this.handlesCrossed = handlesCrossed;
    }

    // Set bits in mask take the matching anchor from the given selection instead of the argument
    public static Selection copy(Selection selection, SelectionAnchor start, SelectionAnchor end,
                                 boolean handlesCrossed, int mask) {
        // Example: mask 3 keeps both anchors of selection and applies only handlesCrossed, while
        // mask 0 takes every argument; handlesCrossed is never taken from selection.
        SelectionAnchor newStart = (mask & 1) != 0 ? selection.start : start;
        SelectionAnchor newEnd = (mask & 2) != 0 ? selection.end : end;
        return new Selection(newStart, newEnd, handlesCrossed);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof Selection)) return false;
        Selection selection = (Selection) obj;
        if (!TrackDetailKt.objectsEqual(start, selection.start)) return false;
        if (!TrackDetailKt.objectsEqual(end, selection.end)) return false;
        return handlesCrossed == selection.handlesCrossed;
    }

    @Override
    public int hashCode() {
        // Standard 31-multiplier hash over both anchors and the flag; calling hashCode on start
        // and end directly requires both anchors to be non-null.
        int result = start.hashCode();
        result = (result * 31) + end.hashCode();
        return (result * 31) + Boolean.hashCode(handlesCrossed);
    }

    @Override
    public String toString() {
        return "Selection(start=" + start + ", end=" + end + ", handlesCrossed=" + handlesCrossed + ")";
    }
}
