/*
 * A mutable holder of a target and an optional action.
 */
package unnamed;

/**
 * What SwitchAction acts on: a holder of a target that can be told to refresh. refresh() runs the
 * onRefresh action when one is set; SwitchAction then requires the target to be present.
 */
public final class RefreshHost {
    public Object target;
    public Runnable onRefresh;

    public void refresh() {
        // The action is read into a local once, so the null check and the call use the same value.
        // When no action is set, refresh does nothing.
        Runnable action = onRefresh;
        if (action != null) {
            action.run();
        }
    }
}
