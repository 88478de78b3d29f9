/*
 * Element that carries one click handler into a node. create builds a fresh ValueNode holding the
 * handler, and update writes the handler into an existing node so that node can be reused.
 */
package unnamed;

final class ModifierElement extends NodeElement {

    public final ClickHandler value;

    public ModifierElement(ClickHandler clickHandler) {
        this.value = clickHandler;

    }

    @Override
    public final ModifierNode create() {
        ValueNode node = new ValueNode();
        node.handler = this.value;
        return node;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ModifierElement)) {
            return false;
        }
        ClickHandler clickHandler = ((ModifierElement) obj).value;
        // Handlers are compared by reference, so two elements built from distinct but equivalent
        // handler objects count as different.
        return this.value == clickHandler;
    }

    @Override
    public final void update(ModifierNode node) {
        ValueNode valueNode = (ValueNode) node;
        valueNode.handler = this.value;
    }

    @Override
    public final int hashCode() {
        // Delegates to the handler's own hashCode, so a null handler throws here.
        return this.value.hashCode();
    }
}
