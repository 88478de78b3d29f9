/*
 * Draws a path icon by emitting a leaf node whose policy carries the tint and path, sized 24 by
 * 24.
 */
package unnamed;

import android.graphics.Path;

/**
 * The icon composable: the path drawn in the tint, 24 dp square.
 */
public final class IconViews {
    public static void icon(Path icon, String contentDescription, UiModifier modifier, long tint, Composer composer, int changed, int defaults) {
        // A null modifier falls back to the empty companion before the 24 by 24 size is chained
        // on; contentDescription is not read.
        UiModifier sized = (modifier != null ? modifier : ModifierCompanion.INSTANCE).then(UiModifier.SIZE, 24, 24, 0, 0, 0, null);
        Spacers.leaf(composer, new ControlPolicy(2, 0, tint, 0, icon), sized);
    }
}
