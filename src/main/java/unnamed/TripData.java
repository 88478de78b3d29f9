/*
 * Holds the display values of one list row, set once in the constructor and read directly from the
 * public final fields.
 */
package unnamed;

import android.graphics.Path;

/**
 * A row of a list: its icon (a path in a 24-unit box) and tint (ARGB), and the string resources
 * of its title and value.
 */
public final class TripData {
    public final Path icon;
    public final long color;
    public final int title;
    public final int value;

    public TripData(Path icon, long color, int title, int value) {
        this.icon = icon;
        this.color = color;
        this.title = title;
        this.value = value;
    }
}
