/*
 * Builds a WEIGHT modifier from the weight and the fill flag, with fill stored as 1 or 0.
 */
package unnamed;

/**
 * A child's share of the free space of its row or column, filled or not.
 */
public final class WeightModifier extends UiModifier {
    public WeightModifier(float weight, boolean fill) {
        super(ModifierCompanion.INSTANCE, WEIGHT, weight, fill ? 1 : 0, 0, 0, 0, null);
    }
}
