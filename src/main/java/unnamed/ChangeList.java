/*
 * A growable list in insertion order, which also keeps duplicate changes.
 */
package unnamed;

import java.util.ArrayList;

/**
 * The changes a composition recorded, in order, to apply to its nodes.
 */
public final class ChangeList {
    public final ArrayList<Object> changes = new ArrayList<>();
}
