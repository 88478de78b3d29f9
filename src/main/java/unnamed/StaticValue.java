/*
 * An immutable pair of a kind number and a factory object; nothing here calls the factory.
 */
package unnamed;

/**
 * A static default spec: its kind and the function object that makes its default value.
 */
public final class StaticValue {
    public final int kind;
    public final Object factory;

    public StaticValue(int kind, Object factory) {
        this.kind = kind;
        this.factory = factory;
    }
}
