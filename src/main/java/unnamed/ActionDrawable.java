/*
 * A modifier node that runs drawBlock with the receiver when attached, reports itself deferred
 * while selected, and is never persistent.
 */
package unnamed;

public final class ActionDrawable extends ModifierNode implements LayerCapabilities {
    public boolean selected;
    public TextCallback drawBlock;

    @Override
    public final void onAttach(AttachSelector receiver) {
        this.drawBlock.invoke(receiver);
    }

    @Override
    public final boolean isDeferred() {
        return this.selected;
    }

    @Override
    public final boolean isPersistent() {
        return false;
    }
}
