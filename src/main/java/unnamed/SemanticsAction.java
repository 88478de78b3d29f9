/*
 * An immutable pair of an optional label and an action value, stored under a semantics key.
 */
package unnamed;

/**
 * An action a node offers under a semantics key: its label (null for none) and the function that
 * runs it.
 */
public final class SemanticsAction {
    public final String label;
    public final Object value;

    public SemanticsAction(String label, Object value) {
        this.label = label;
        this.value = value;
    }
}
