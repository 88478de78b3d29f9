/*
 * Builds a UiModifier of type ALIGN that carries only the alignment, with every numeric slot set
 * to zero.
 */
package unnamed;

/**
 * A child's alignment in its box, overriding the box's.
 */
public final class AlignModifier extends UiModifier {
    public AlignModifier(BoxAlignment alignment) {
        super(ModifierCompanion.INSTANCE, ALIGN, 0, 0, 0, 0, 0, alignment);
    }
}
