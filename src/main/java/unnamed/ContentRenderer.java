/*
 * Composes the item as one row group: content runs first, then callback, then a spacer of
 * endPadding closes the row. config and style reach only the restart wrapper, so they change
 * nothing drawn here.
 */
package unnamed;

/**
 * Renders an item's content in a row across scope, padded startPadding dp at each side, with
 * callback's content after it and an endPadding dp gap at its end; a disabled item is drawn the
 * same way.
 */
public final class ContentRenderer {
    public void render(ContentConfig config, UiModifier scope, boolean enabled, ContentStyle style, ComposableLambda content, ContentLambda callback,
            float startPadding, float endPadding, Composer composer, int changed) {
        composer.startRestartGroup(1470386215);
        // A null scope falls back to ModifierCompanion.INSTANCE before the padding is applied.
        UiModifier base = scope != null ? scope : ModifierCompanion.INSTANCE;
        Spacers.open(composer, new RowLayoutPolicy(UiHelpers.start, ComposeConstants.CENTER_VERTICAL), ComposableHelper.paddedWithTop(base, startPadding, 0, 0));
        if (content != null) {
            content.invoke(composer, 0);
        }
        if (callback != null) {
            callback.invoke(composer, 0);
        }
        Spacers.spacer(composer, ModifierSizes.size(endPadding));
        composer.endGroup(true);
        RestartScope restart = composer.endRestartGroup();
        if (restart != null) {
            // The wrapper reruns render on this renderer with the original arguments, changed
            // included.
            restart.updateBlock = new ComposeLambdaWrapper(this, config, scope, enabled, style, content, callback, startPadding, endPadding, changed);
        }
    }
}
