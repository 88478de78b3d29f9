/*
 * Has only a public no-argument constructor, which the registry calls to rebuild it.
 */
package unnamed;

/**
 * A component that the saved-state registry rebuilds, by its no-argument constructor, when its
 * owner is recreated.
 */
public final class RecreatedComponent {
    public RecreatedComponent() {
    }
}
