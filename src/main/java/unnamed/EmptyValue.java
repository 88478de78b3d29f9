package unnamed;

import android.graphics.Path;

/**
 * The map's compass control.
 */
public final class EmptyValue {
    /**
     * While the camera of map is turned more than hideBelow degrees from north, a round button
     * size dp wide (40 when 0) with a compass needle in color (black when 0); a tap turns the
     * camera back to north. The Object values are the library's options the app leaves at their
     * defaults (null).
     */
    public static void mapControl(FlingStateHolder map, UiModifier modifier, Object colors, Object contentDescription, Object shape,
            float size, Object onClick, Object icon, long color, Object border, Object elevation, Object contentPadding,
            double hideBelow, Composer composer, int changed) {
        CameraState camera = map.getConfig();
        GestureScope node = map.getNode();
        composer.startReplaceGroup(-1739421706);
        if (node != null && Math.abs(camera.bearing) > hideBelow) {
            MapController controller = node.getLayoutInfo();
            OnClickLambda toNorth = () -> new CameraState(camera.center, camera.zoom, 0.0, camera.tilt, camera.padding).perform(controller);
            UiModifier base = modifier != null ? modifier : ModifierCompanion.INSTANCE;
            UiModifier button = UiHelpers.clickableModifier(Backgrounds.background(base.then(ModifierSizes.size(size > 0 ? size : 40.0f)), 0xFFFFFFFFL,
                    ShapeConstants.CIRCLE), true, null, null, toNorth, 0);
            Spacers.open(composer, BoxLayoutPolicy.TOP_START, button);
            IconViews.icon(needle(), "North", ComposableHelper.padding(ModifierSizes.fillMaxSize, 6.0f), color != 0 ? color : 0xFF000000L, composer, 0, 0);
            composer.endGroup(true);
        }
        composer.endGroup(false);
    }

    /**
     * A compass needle pointing up, in a 24-unit box.
     */
    static Path needle() {
        Path path = new Path();
        path.moveTo(12, 3);
        path.lineTo(16, 12);
        path.lineTo(12, 21);
        path.lineTo(8, 12);
        path.close();
        path.moveTo(8, 12);
        path.lineTo(16, 12);
        return path;
    }
}
