/*
 * Shared key instances and one excluded value that checks compare against; excludedValue is a
 * plain String rather than a ToggleState.
 */
package unnamed;

/**
 * The semantics keys the library's checks read: a node's toggle state, its click and long-click
 * actions, and the state value that does not count.
 */
public final class SemanticsProperties {
    public static final SemanticsKey stateKey = new SemanticsKey("ToggleableState");
    public static final SemanticsKey primaryAction = new SemanticsKey("OnClick");
    public static final SemanticsKey secondaryAction = new SemanticsKey("OnLongClick");
    public static final Object excludedValue = "Indeterminate";
}
