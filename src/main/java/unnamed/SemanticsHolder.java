/*
 * An immutable pair of a node and an int kind that tells which sort of node it is.
 */
package unnamed;

/**
 * The semantics of a node, kept with the kind of node it belongs to.
 */
public final class SemanticsHolder {
    public final int kind;
    public final ModifierNode node;

    public SemanticsHolder(int kind, ModifierNode node) {
        this.kind = kind;
        this.node = node;
    }
}
