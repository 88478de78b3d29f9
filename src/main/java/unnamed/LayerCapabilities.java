/*
 * Capability contract whose defaults report enabled, not persistent and not deferred, so
 * implementers must supply only onAttach.
 */
package unnamed;

public interface LayerCapabilities extends BaseCapability {
    default boolean isEnabled() {
        return true;
    }

    default boolean isPersistent() {
        return false;
    }

    default boolean isDeferred() {
        return false;
    }

    void onAttach(AttachSelector selector);
}
