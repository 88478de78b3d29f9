/*
 * An immutable value that describes one text selection handle and is compared by value.
 */
package unnamed;

/**
 * The semantics of a text handle: which handle, its position (packed offset), its anchor, and
 * whether the position is a specified one.
 */
public final class SelectionInfo {
    public final HandleKind kind;
    public final long position;
    public final HandleAnchor anchor;
    public final boolean visible;

    public SelectionInfo(HandleKind kind, long position, HandleAnchor anchor, boolean visible) {
        this.kind = kind;
        this.position = position;
        this.anchor = anchor;
        this.visible = visible;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SelectionInfo)) return false;
        SelectionInfo that = (SelectionInfo) other;
        // kind and anchor are compared with ==, by identity.
        return kind == that.kind && position == that.position && anchor == that.anchor && visible == that.visible;
    }

    @Override
    public int hashCode() {
        // kind and anchor must be non-null here, or hashCode throws NullPointerException.
        return ((kind.hashCode() * 31 + Long.hashCode(position)) * 31 + anchor.hashCode()) * 31 + Boolean.hashCode(visible);
    }
}
