/*
 * Builds an ALIGN modifier on the empty companion, passing zero for the numeric slots and the
 * alignment as its only payload.
 */
package unnamed;

/**
 * A child's alignment across its column, overriding the column's.
 */
public final class HorizontalAlignModifier extends UiModifier {
    public HorizontalAlignModifier(HorizontalAlignment alignment) {
        super(ModifierCompanion.INSTANCE, ALIGN, 0, 0, 0, 0, 0, alignment);
    }
}
