package unnamed;

/**
 * Supplier that returns either the owner's label or the focused bounds
 * of the owner's root focus node.
 */
public final class FocusedViewSupplier implements OnClickLambda {
    public final int mode;
    public final FocusHost owner;

    public FocusedViewSupplier(FocusHost focusOwner, int mode) {
        this.mode = mode;
        this.owner = focusOwner;
    }

    @Override
    public Object invoke() {
        // Any nonzero mode takes the bounds path below.
        int type = mode;

        // Mode 0 returns the owner's label
        if (type == 0) {
            return owner.label;
        }

        // Otherwise return the focused bounds, if the node is attached
        FocusNode rootNode = owner.rootNode;
        // A detached node yields null before its focus state is read.
        if (!((ModifierNode)rootNode).modifier.attached) {
            return null;
        }

        FocusState focusState = rootNode.getFocusState();
        // States 0 to 2 resolve bounds, state 3 yields null, and any other ordinal reaches the
        // unreachable call.
        switch (focusState.ordinal()) {
            case 0:
            case 1:
            case 2:
                boolean hasFocus = focusState.isActive();
                if (hasFocus) {
                    // The node itself is active: use its own bounds
                    return rootNode.getBoundsIn(null);
                }

                // Otherwise use the node focused by the owner view's focus owner
                ComposeView rootView = (ComposeView) DrawUtils.getOwnerView(rootNode);
                FocusNode focusedNode = ((FocusController) rootView.getFocusOwner()).getFocusedNode();
                if (focusedNode != null) {
                    // The focused node's bounds are taken in the root node's focus direction, not
                    // with null.
                    return focusedNode.getBoundsIn(DrawUtils.getFocusDirection(rootNode));
                }
                return null;

            case 3:
                return null;
        }

        // Any other state is unexpected
        Errors.unreachable();
        return null;
    }
}
