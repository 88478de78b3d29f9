package unnamed;

/**
 * The spacer composable, and the emission of a node without children that the other leaf
 * composables share.
 */
public final class Spacers {
    public static void spacer(Composer composer, UiModifier modifier) {
        leaf(composer, BoxLayoutPolicy.TOP_START, modifier);
    }

    public static void leaf(Composer composer, LayoutPolicy policy, UiModifier modifier) {
        composer.startReusableNode();
        composer.createNode(EmptyLayoutNode.CONSTRUCTOR);
        ComposerSlots.set(ComposeConstants.setMeasurePolicy, composer, policy);
        ComposerSlots.set(ComposeConstants.setModifier, composer, modifier);
        composer.endGroup(true);
    }
}
