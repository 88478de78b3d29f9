/*
 * Subclasses pass name, ordinal and value up to be stored as final fields. toString prints only
 * the name; ordinal and value are read directly.
 */
package unnamed;

/**
 * Base of hand-written enum entries: a name, an ordinal and an int value.
 */
public abstract class EnumBase {
    public final String name;
    public final int ordinal;
    public final int value;

    public EnumBase(String name, int ordinal, int value) {
        this.name = name;
        this.ordinal = ordinal;
        this.value = value;
    }

    @Override
    public String toString() {
        return name;
    }
}
