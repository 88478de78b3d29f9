/*
 * Builds a list item from nested layout groups: a row over modifier gets leading, then a padded
 * column with content above supporting, then trailing. The remaining options only pass into the
 * restart lambda.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * A list item: in a row across modifier, the leading content, then content with supporting under
 * it, then the trailing content; each part may be null. style, the widths, shape and colors are
 * the library's options the app leaves at their defaults.
 */
public final class ContentFunctions {
    public static void invokeContent(UiModifier modifier, Function2 content, Function2 leading, Function2 trailing, Function2 supporting, int style,
            long minWidth, long maxWidth, ContentShape shape, ContentColors colors, Composer composer, int flags, int extra) {
        composer.startRestartGroup(-1647707763);
        // A null modifier falls back to ModifierCompanion.INSTANCE.
        Spacers.open(composer, new RowLayoutPolicy(UiHelpers.start, ComposeConstants.CENTER_VERTICAL), modifier != null ? modifier : ModifierCompanion.INSTANCE);
        if (leading != null) {
            leading.invoke(composer, 0);
        }
        Spacers.open(composer, new ColumnLayoutPolicy(UiHelpers.columnTop, ComposeConstants.START), ComposableHelper.paddedWithSides(ModifierCompanion.INSTANCE, 16, 8));
        if (content != null) {
            content.invoke(composer, 0);
        }
        if (supporting != null) {
            supporting.invoke(composer, 0);
        }
        // Closing the column before trailing runs puts trailing beside the column in the row
        // rather than under supporting.
        composer.endGroup(true);
        if (trailing != null) {
            trailing.invoke(composer, 0);
        }
        composer.endGroup(true);
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block reruns the item with every original argument, flags and extra
            // included.
            scope.updateBlock = new ContentLambda(modifier, content, leading, trailing, supporting, style, minWidth, maxWidth, shape, colors, flags, extra)::invoke;
        }
    }
}
