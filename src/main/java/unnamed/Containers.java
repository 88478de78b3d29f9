/*
 * Wraps content in one box with top-start alignment and the modifier.
 */
package unnamed;

/**
 * The library container composable: a box with the modifier around the content.
 */
public final class Containers {
    public static void Container(UiModifier modifier, ContainerStyle style, ProvidableLocal content, Composer composer, int changed) {
        Spacers.open(composer, BoxLayoutPolicy.TOP_START, modifier);
        content.invoke(composer, 0);
        // endGroup(true) pops the current group and the top of the composer's node stack.
        composer.endGroup(true);
    }
}
