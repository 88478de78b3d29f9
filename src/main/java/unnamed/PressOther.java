/*
 * Holds a single shared instance with no state.
 */
package unnamed;

/**
 * A press that ended because the pointers left the node.
 */
public final class PressOther {
    public static final PressOther INSTANCE = new PressOther();
}
