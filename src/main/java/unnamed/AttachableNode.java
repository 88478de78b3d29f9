/*
 * A modifier node that keeps itself registered on its owner's tracker while attached and
 * unregisters on detach. Reuse is always refused.
 */
package unnamed;

public final class AttachableNode extends ModifierNode {
    public NodeOwner owner;

    @Override
    public final boolean canReuse() {
        return false;
    }

    @Override
    public final void onAttach() {
        NodeOwner owner2 = this.owner;

        // Both checks read the same owner field, so attaching first removes any existing
        // registration on that tracker and then adds this node again.
        if (owner != null) {
            owner.tracker.unregister(this);
        }

        if (owner2 != null) {
            owner2.tracker.register(this);
        }

        this.owner = owner2;
    }

    @Override
    public final void onDetach() {
        NodeOwner owner = this.owner;

        if (owner != null) {
            owner.tracker.unregister(this);
        }
    }
}
