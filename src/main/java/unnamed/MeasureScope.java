/*
 * Mutable measure settings that start as left to right, density 1 and font scale 1 until a caller
 * changes them.
 */
package unnamed;

/**
 * The scope a layout's composed-slot measure block runs in: the direction, density and font scale
 * of the measure.
 */
public final class MeasureScope {
    public LayoutDirection layoutDirection = LayoutDirection.Ltr;
    public float density = 1.0f;
    public float fontScale = 1.0f;
}
