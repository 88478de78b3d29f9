/*
 * Holds a label and a root focus node; both are mutable and null until assigned.
 */
package unnamed;

/**
 * A focus target that hosts a view: its label and the root of its focus nodes.
 */
public final class FocusHost {
    public String label;
    public FocusNode rootNode;
}
