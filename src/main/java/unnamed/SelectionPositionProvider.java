/*
 * An immutable pair of a selectable node and a packed position in it, handed to the registrar when
 * a selection starts.
 */
package unnamed;

/**
 * Where a selection starts: the node and the packed position in it.
 */
public final class SelectionPositionProvider {
    public final SelectionNode node;
    public final long position;

    public SelectionPositionProvider(SelectionNode node, long position) {
        this.node = node;
        this.position = position;
    }
}
