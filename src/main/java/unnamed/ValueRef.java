/*
 * A mutable one-field box that lets a lambda and the code that made it read and write the same
 * value.
 */
package unnamed;

/**
 * A variable a lambda shares with the code that made it: element.
 */
public final class ValueRef {
    public Object element;
}
