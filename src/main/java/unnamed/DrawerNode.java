/*
 * Lays out a side drawer; its anchored state is assigned after construction and is null until
 * then.
 */
package unnamed;

/** Layout node of a side drawer, placed from its anchored state. */
public final class DrawerNode {
    public AnchoredState state;
}
