package unnamed;

import java.util.ArrayList;

/**
 * A node of the layout tree that the composition builds.
 */
public final class EmptyLayoutNode {
    public final ArrayList<Object> children = new ArrayList<>();

    public void insertChild(Object child) {
        children.add(child);
    }
}
