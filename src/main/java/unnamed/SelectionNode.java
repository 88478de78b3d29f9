package unnamed;

/**
 * A modifier node of selectable text: a long press at a position starts a selection with the
 * selection registrar its composition provides (MapEventDispatcher 22).
 */
public final class SelectionNode extends ModifierNode {
}
