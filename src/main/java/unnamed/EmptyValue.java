/*
 * Draws two composables through a Composer: a compass button that turns the camera back to north,
 * and an alert dialog built from slots the caller supplies. mapControl reads the camera state and
 * node from the map holder. Only when a node exists and the bearing passes the threshold does it
 * emit a clickable circle holding the path that needle() draws. render hands SurfaceKt.dialog a
 * lambda that lays out a padded column and then a row of buttons aligned to its end. Each method
 * closes every group it opens, in reverse order.
 */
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
        // The camera and node are read before the group starts. The click lambda captures camera,
        // so a reset keeps the center, zoom, tilt and padding read at this call.
        CameraState camera = map.getConfig();
        GestureScope node = map.getNode();
        composer.startReplaceGroup(-1739421706);
        // Math.abs makes both signs count: with hideBelow 5, a bearing of -10 shows the button and
        // 3 does not. A null node hides the button whatever the bearing.
        if (node != null && Math.abs(camera.bearing) > hideBelow) {
            MapController controller = node.getLayoutInfo();
            // Builds a new CameraState with bearing 0.0 and every other field copied, then
            // performs it on the controller taken just above.
            OnClickLambda toNorth = () -> new CameraState(camera.center, camera.zoom, 0.0, camera.tilt, camera.padding).perform(controller);
            UiModifier base = modifier != null ? modifier : ModifierCompanion.INSTANCE;
            // The modifiers chain in this order: the size (40 when size is 0 or negative), then a
            // white circle background, then the click handler that calls toNorth.
            UiModifier button = UiHelpers.clickableModifier(Backgrounds.background(base.then(ModifierSizes.size(size > 0 ? size : 40.0f)), 0xFFFFFFFFL,
                    ShapeConstants.CIRCLE), true, null, null, toNorth, 0);
            Spacers.open(composer, BoxLayoutPolicy.TOP_START, button);
            // The needle fills the button inset by 6. A color of 0 falls back to opaque black,
            // 0xFF000000.
            IconViews.icon(needle(), "North", ComposableHelper.padding(ModifierSizes.fillMaxSize, 6.0f), color != 0 ? color : 0xFF000000L, composer, 0, 0);
            // Closes the box opened by Spacers.open and is reached only on the shown branch. The
            // endGroup(false) below closes the replace group on both branches.
            composer.endGroup(true);
        }
        composer.endGroup(false);
    }

    /**
     * A compass needle pointing up, in a 24-unit box.
     */
    static Path needle() {
        // Draws a closed diamond from (12,3) down to (12,21), reaching 4 units to each side at y
        // 12. It then draws a separate open crossbar from (8,12) to (16,12) through the diamond's
        // middle.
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

    /**
     * The empty value a provider gives when it has no source: an empty array.
     */
    public static final Object[] INSTANCE = new Object[0];

    /**
     * An alert dialog: over the dimmed window, a card in containerColor (the theme's surface when
     * 0) holding title and text one under the other, then dismissButton and confirmButton in
     * a row at its end; a tap beside the card calls onDismissRequest. shape and the content colours
     * are the library's options the app leaves at their defaults. This composer runs every group on
     * every pass, so no restart block is kept.
     */
    public static void render(final Provider onDismissRequest, final ProvidableLocal confirmButton, final UiModifier modifier, final ComposableLambda dismissButton,
            final ComposableLambda title, final ComposableLambda text, LayerCapabilitiesShape shape, final long containerColor, long iconContentColor,
            long titleContentColor, long textContentColor, ContentPadding properties, Composer composer, int changed) {
        // The restart group opened here is closed by endRestartGroup at the end. The dialog
        // content is emitted through the Composer that its lambda receives as c, not through
        // composer.
        composer.startRestartGroup(-2081346864);
        SurfaceKt.dialog(onDismissRequest::run, properties, (c, ch) -> {
            Composer inner = (Composer) c;
            // A containerColor of 0 counts as unset, and the background then falls back to the
            // secondary colour of the ExtendedColors read from the composition.
            long background = containerColor != 0L ? containerColor : ((ExtendedColors) inner.consume(ColorKeys.colors)).secondary;
            // The card takes the caller's modifier, or the empty companion when it is null, and
            // uses the itemShape of the current ShapeSet.
            UiModifier card = Backgrounds.background(modifier != null ? modifier : ModifierCompanion.INSTANCE, background, ((ShapeSet) inner.consume(ShapeKeys.shapes)).itemShape);
            // Opens the column with 24 of padding on its sides. Title and then text stack in it in
            // that order, and each is skipped when null.
            Spacers.open(inner, new ColumnLayoutPolicy(UiHelpers.columnTop, ComposeConstants.START), ComposableHelper.paddedWithSides(card, 24, 24));
            if (title != null) {
                title.invoke(inner, 0);
            }
            if (text != null) {
                text.invoke(inner, 0);
            }
            // A fixed spacer 16 high separates the text from the button row.
            Spacers.spacer(inner, ModifierSizes.height(ModifierCompanion.INSTANCE, 16));
            // The row spans the full width and pushes its children to the end, 8 apart, so dismiss
            // sits to the left of confirm. confirmButton is invoked with no null check.
            Spacers.open(inner, new RowLayoutPolicy(new ArrangementSpec(ArrangementSpec.END, 8), ComposeConstants.CENTER_VERTICAL), ModifierSizes.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0f));
            if (dismissButton != null) {
                dismissButton.invoke(inner, 0);
            }
            confirmButton.invoke(inner, 0);
            // The first endGroup closes the row and the second closes the column, matching the two
            // Spacers.open calls in reverse order.
            inner.endGroup(true);
            inner.endGroup(true);
            return UnitValue.INSTANCE;
        }, composer, 0);
        composer.endRestartGroup();
    }
}
