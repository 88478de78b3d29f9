/*
 * A named kind whose toString returns that name, so messages can print the kind directly.
 */
package unnamed;

/**
 * The kind of a serialized type (a primitive or a structure), named for messages.
 */
public abstract class SerialKind {
    public final String name;

    public SerialKind(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
