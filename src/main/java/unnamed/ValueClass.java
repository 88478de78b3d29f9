/*
 * Base of enum-like values: each instance carries a name and an index fixed at construction.
 */
package unnamed;

/**
 * A named value with its index among its kind, as an enum entry has (WrappedException).
 */
public abstract class ValueClass {
    public final String name;
    public final int index;

    public ValueClass(String name, int index) {
        this.name = name;
        this.index = index;
    }
}
