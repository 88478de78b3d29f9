/*
 * Gives a row's children their weight modifier.
 */
package unnamed;

/**
 * The scope of a row's children: weighted gives a child an equal share of the row's free width.
 */
public final class RowScope {
    public static final RowScope instance = new RowScope();

    public UiModifier weighted(UiModifier modifier) {
        // Every child gets weight 1.0, so two weighted children in 200 free px get 100 each.
        return modifier.then(UiModifier.WEIGHT, 1.0F, 1, 0, 0, 0, null);
    }
}
