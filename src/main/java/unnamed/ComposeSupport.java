/*
 * Computes and draws a map scale bar and forwards the map view composable. scaleBar fills unset
 * colours and sizes with defaults and derives metres per dp from latitude and zoom. label then
 * picks a round distance for each unit system, and the measured primary text sizes a fixed-width
 * canvas drawn by CardDrawFunction. renderContent passes only the style uri, camera state, logger
 * and flags to mapView.
 */
package unnamed;

import android.graphics.Typeface;

/**
 * The map's scale bar.
 */
public class ComposeSupport {
    /**
     * The longest bar, in dp.
     */
    public static final float MAX_WIDTH = 100.0f;
    /**
     * The earth's circumference at the equator, in metres.
     */
    public static final double EQUATOR = 40075016.686;
    /**
     * The side of a map tile in logical pixels: at zoom z the equator is 512 * 2^z of them long.
     */
    public static final double TILE_SIZE = 512.0;

    /**
     * A scale bar for the map at latitude and zoom: the longest round distance of the measures
     * (MetricUnitSystem when null) that fits MAX_WIDTH dp, a bar that long with the distance
     * written in it, and under it the same for the secondary measures when given. color (black when
     * 0) draws the bars and texts over a halo of haloColor (white when 0) haloWidth dp wide (1 when
     * 0); barWidth is the bars' width in dp (2 when 0); the text takes fontSize (sp, packed by
     * Units), else textStyle's size, else 12 sp, and the font family (null: the default);
     * alignment places the bar in its width (null: at the start).
     */
    public static void scaleBar(double latitude, double zoom, UiModifier modifier, UnitSystem measures, long color, long haloColor,
            float barWidth, float haloWidth, TextStyleSpec textStyle, BiasAlignment alignment, long fontSize, UnitSystem secondary,
            Typeface fontFamily, Composer composer, int changed) {
        // ColorValues.Unspecified marks an unset colour, and the bar falls back to opaque black.
        long barColor = color != ColorValues.Unspecified ? color : 0xFF000000L;
        long halo = haloColor != ColorValues.Unspecified ? haloColor : 0xFFFFFFFFL;
        float bar = barWidth > 0 ? barWidth : 2.0f;
        float haloDp = haloWidth > 0 ? haloWidth : 1.0f;
        // A nonzero fontSize wins over textStyle's size, and 0 means unset in both before the 12
        // sp fallback.
        float size = fontSize != 0 ? Units.value(fontSize) : textStyle != null && textStyle.fontSize != 0 ? textStyle.fontSize : 12.0f;
        TextStyleProvider text = new TextStyleProvider(new TextStyleSpec(size, barColor));
        // At latitude 0 and zoom 0 this gives 40075016.686 / 512, about 78271.5 m per dp, and each
        // zoom step halves it. The 1e-9 floor keeps the value positive where the cosine reaches
        // zero.
        double metersPerDp = Math.max(1e-9, EQUATOR * Math.cos(Math.toRadians(latitude)) / (TILE_SIZE * Math.pow(2.0, zoom)));
        // The distance must fit in MAX_WIDTH minus the bar width, for example 100 - 2 = 98 dp with
        // the default bar.
        LabelSpec primary = label(measures != null ? measures : MetricUnitSystem.instance, metersPerDp, MAX_WIDTH - bar, composer);
        LabelSpec second = secondary != null ? label(secondary, metersPerDp, MAX_WIDTH - bar, composer) : null;
        // Only the primary text is measured; the (int) cast below keeps the low 32 bits of the
        // packed size as the text height.
        long textSize = TextStyleProvider.createLayout(text, primary.text, fontFamily).packedSize;
        // One section is a text line over its bar; a second one hangs under the first's bar.
        float density = EmptyLayoutNode.density;
        // With a text height of 42 px at density 2, bar 2 and halo 1, the height is 21 + 2 + 2 =
        // 25 dp, or 46 dp with a second section.
        float height = ((second != null ? 2 : 1) * (int) textSize) / density + bar + 2 * haloDp;
        CardDrawFunction draw = new CardDrawFunction(bar, textSize, primary, alignment != null ? alignment : new BiasAlignment(-1), text, fontFamily,
                second, barColor, halo, bar, haloDp);
        UiModifier base = modifier != null ? modifier : ModifierCompanion.INSTANCE;
        Spacers.leaf(composer, new CanvasPolicy(draw), base.then(UiModifier.SIZE, MAX_WIDTH, height, 0, 0, 0, null));
    }

    /**
     * The longest distance of 1, 2 or 5 times a power of ten, in the largest unit of system it
     * reaches, whose bar fits maxWidth dp.
     */
    static LabelSpec label(UnitSystem system, double metersPerDp, float maxWidth, Composer composer) {
        // The most metres the bar may stand for.
        double maxMeters = metersPerDp * maxWidth;
        // The last unit in array order that fits is used, and the first unit is kept when none
        // fits.
        LengthUnit unit = system.units[0];
        for (LengthUnit candidate : system.units) {
            if (candidate.meters <= maxMeters) {
                unit = candidate;
            }
        }
        double value = maxMeters / unit.meters;
        // With 5 m per dp and a maxWidth of 98, maxMeters is 490. round starts at 100; 500 exceeds
        // 490 but 200 fits, so the result is 200 m.
        double round = Math.pow(10.0, Math.floor(Math.log10(value)));
        if (round * 5 <= value) {
            round *= 5;
        } else if (round * 2 <= value) {
            round *= 2;
        }
        // The bar length converts the round distance back to dp, so 200 m at 5 m per dp gives 40
        // dp.
        return new LabelSpec((float) (round * unit.meters / metersPerDp), system.format(round, unit, composer));
    }

    /**
     * The map view showing the style at uri with session's camera, logging through logger. slot,
     * onEvent, provider and layout are the library's hooks and options, which the app's map view
     * does not take.
     */
    public static void renderContent(UiModifier modifier, UriWrapper uri, Slot slot, TextCallback onEvent, Provider provider, MapLogger logger,
            SessionHolder session, LayoutData layout, Composer composer, int changed) {
        MapLayerKt.mapView(modifier, new MapStyle(uri.uri), session.cameraState, null, null, null, null, null, null, null, null, null, logger,
                null, null, null, null, composer, changed);
    }
}
