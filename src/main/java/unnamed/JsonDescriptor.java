/*
 * An immutable holder of the serial name of one kind of JSON value.
 */
package unnamed;

/**
 * Describes a kind of JSON value by its name.
 */
public final class JsonDescriptor {
    public final String serialName;

    public JsonDescriptor(String serialName) {
        this.serialName = serialName;
    }
}
