/*
 * Supplies the single start of every modifier chain: a link of kind NONE with zero values and no
 * parent.
 */
package unnamed;

/**
 * The empty modifier that chains start from.
 */
public final class ModifierCompanion extends UiModifier {
    public static final ModifierCompanion INSTANCE = new ModifierCompanion();

    private ModifierCompanion() {
        // A null parent, kind NONE, all-zero values and no callback make this the empty link.
        super(null, NONE, 0, 0, 0, 0, 0, null);
    }
}
