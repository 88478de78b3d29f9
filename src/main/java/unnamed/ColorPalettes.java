/*
 * A fixed palette of eight track colours. The list comes from Arrays.asList, so its size cannot
 * change, although an element can be replaced.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;

/**
 * The colours a trip's line may get when it has none: imported trips and trips the world map
 * shows first take one at random.
 */
public final class ColorPalettes {
    public static final List<ColorValues> TRACK_COLORS = Arrays.asList(new ColorValues(0xFFE53935L), new ColorValues(0xFF1E88E5L),
            new ColorValues(0xFF43A047L), new ColorValues(0xFFFB8C00L), new ColorValues(0xFF8E24AAL), new ColorValues(0xFF00897BL),
            new ColorValues(0xFFD81B60L), new ColorValues(0xFF6D4C41L));
}
