/*
 * Two mutable fields, written by ContentNodeElement's create and update and read nowhere in this
 * class.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * A modifier node that runs callback with its owner's events.
 */
public final class ContentNodeImpl extends ModifierNode {
    public NodeOwner owner;
    public Function2 callback;
}
