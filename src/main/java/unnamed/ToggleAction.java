/*
 * Implements a toggleable node's semantics click action by flipping its checked state through
 * onCheckedChange.
 */
package unnamed;

/**
 * The click action a toggleable node reports in its semantics: like a click on the control, it
 * calls the node's onCheckedChange with the opposite of checked, and answers that it was handled.
 */
public final class ToggleAction implements OnClickLambda {
    public final Object owner;
    public final int kind;

    public ToggleAction(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // The owner must be a ToggleableNode, or the cast throws ClassCastException.
        ToggleableNode node = (ToggleableNode) owner;
        // Checked is read at call time, so a repeat action after the node updates flips it back
        // again.
        node.onCheckedChange.invoke(Boolean.valueOf(!node.checked));
        // Always answers that the action was handled.
        return Boolean.TRUE;
    }
}
