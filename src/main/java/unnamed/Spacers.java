/*
 * open starts a reusable node, creates it, then sets its measure policy and modifier. leaf closes
 * that node at once, so it has no children. spacer is a leaf with the top-start box policy.
 */
package unnamed;

/**
 * The spacer composable, and the emission of nodes that the other composables share.
 */
public final class Spacers {
    public static void spacer(Composer composer, UiModifier modifier) {
        leaf(composer, BoxLayoutPolicy.TOP_START, modifier);
    }

    public static void leaf(Composer composer, LayoutPolicy policy, UiModifier modifier) {
        open(composer, policy, modifier);
        // Closing straight after open leaves the node without children.
        composer.endGroup(true);
    }

    /**
     * Opens a node whose children follow; endGroup(true) closes it.
     */
    public static void open(Composer composer, LayoutPolicy policy, UiModifier modifier) {
        composer.startReusableNode();
        composer.createNode(EmptyLayoutNode.CONSTRUCTOR);
        ComposerSlots.set(ComposeConstants.setMeasurePolicy, composer, policy);
        ComposerSlots.set(ComposeConstants.setModifier, composer, modifier);
    }
}
