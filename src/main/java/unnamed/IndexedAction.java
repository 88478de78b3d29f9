/*
 * Zero-argument lambda whose result depends only on index: 18 returns null, and every other index
 * returns the Unit instance.
 */
package unnamed;

/**
 * Functions of no argument that capture nothing, chosen by index: 16 and 17 do nothing (the
 * cleanup of an attachment that already ran), 18 gives null (what a style action gives when the
 * style is not loaded).
 */
public final class IndexedAction implements OnClickLambda {
    public final int index;

    public IndexedAction(int index) {
        this.index = index;
    }

    @Override
    public Object invoke() {
        switch (index) {
            case 18:
                return null;
            default:
                return UnitValue.INSTANCE;
        }
    }
}
