/*
 * A single shared instance, held in INSTANCE, with no state.
 */
package unnamed;

/**
 * The applier of layout nodes that the node groups apply to.
 */
public final class ApplierInfo {
    public static final ApplierInfo INSTANCE = new ApplierInfo();
}
