/*
 * Holds only a public mutable delegate field, which is null until something assigns it.
 */
package unnamed;

/**
 * A modifier node that does its work through other nodes: delegate is the first of them, linked on
 * through child.
 */
public class DelegatingNode extends ModifierNode {
    public ModifierNode delegate;
}
