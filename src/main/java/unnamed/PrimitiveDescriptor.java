/*
 * An immutable SerialDescriptor that reports a name and a kind. Every element query treats the
 * descriptor as having zero elements.
 */
package unnamed;

/**
 * Descriptor of a primitive value: a name and a kind, no elements.
 */
public final class PrimitiveDescriptor implements SerialDescriptor {
    public final String serialName;
    public final SerialKind kind;

    public PrimitiveDescriptor(String serialName, SerialKind kind) {
        this.serialName = serialName;
        this.kind = kind;
    }

    @Override
    public String serialName() {
        return serialName;
    }

    @Override
    public SerialKind getKind() {
        return kind;
    }

    @Override
    public int getElementsCount() {
        // Because the count is always 0, elementName and elementDescriptor throw
        // IndexOutOfBoundsException for every index and name the descriptor in the message.
        return 0;
    }

    @Override
    public String elementName(int index) {
        throw new IndexOutOfBoundsException(serialName + " has no elements");
    }

    @Override
    public SerialDescriptor elementDescriptor(int index) {
        throw new IndexOutOfBoundsException(serialName + " has no elements");
    }

    @Override
    public String toString() {
        // Returns only the serial name, with no kind, so two descriptors of different kinds with
        // the same name print alike.
        return serialName;
    }
}
