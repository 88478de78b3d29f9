/*
 * With both paddings, the bar block spans 8 + 1 + 8 = 17 dp.
 */
package unnamed;

/**
 * Sizes in dp of the full-width bar: its height, and the space above and below it.
 */
public final class Dimens {
    public static final float VERTICAL_PADDING = 8.0F;
    public static final float BAR_HEIGHT = 1.0F;
}
