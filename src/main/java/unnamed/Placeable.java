/*
 * Mutable measured result: width and height are set at construction, and x, y and zIndex are
 * written when a parent places it.
 */
package unnamed;

/**
 * What a Measurable returns once measured: its size in pixels, and where its parent placed it.
 */
public class Placeable {
    public int width;
    public int height;
    public int x;
    public int y;
    public float zIndex;

    public Placeable(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /**
     * The parent data of what was measured; this runtime's placeables carry none.
     */
    public Object parentData() {
        // Always returns null, so callers never get parent data from a Placeable.
        return null;
    }
}
