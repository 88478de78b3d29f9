/*
 * Six fixed accent colours, picked by index, so reordering or removing entries changes which
 * colour an index selects.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;

/**
 * The accent colours the settings offer, chosen by position.
 */
public final class AccentPalette {
    public static final List<ColorValues> colors = Arrays.asList(new ColorValues(0xFF2E7D32L), new ColorValues(0xFF1565C0L), new ColorValues(0xFFC62828L), new ColorValues(0xFFEF6C00L), new ColorValues(0xFF6A1B9AL), new ColorValues(0xFF00838FL));
}
