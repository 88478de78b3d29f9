/*
 * Composes one lazy-list item inside a restart group, with a replace group keyed by its index.
 */
package unnamed;

/**
 * The content of one lazy-list item: its composable content run in a group keyed by its index.
 */
public final class ItemComposables {
    public static void itemContent(Object receiver, int index, ItemState state, ProvidableLocal content, Composer composer, int changed) {
        composer.startRestartGroup(-1240478102);
        composer.startReplaceGroup(index);
        content.invoke(receiver, composer, Integer.valueOf(0));
        composer.endGroup(false);
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Set only when the composer returns a scope; the block keeps every argument, so a
            // rerun repeats this same call.
            scope.updateBlock = new ComposeBlock(receiver, index, state, content, changed);
        }
    }
}
