/*
 * SerialDescriptor for a wrapper type with exactly one element: the kind and the only element's
 * descriptor are the wrapped descriptor's, while serialName is its own.
 */
package unnamed;

/**
 * Descriptor of a value class: its own name over the descriptor of the one value it wraps.
 */
public final class InlineDescriptor implements SerialDescriptor {
    public final String serialName;
    public final SerialDescriptor wrapped;

    public InlineDescriptor(String serialName, SerialDescriptor wrapped) {
        this.serialName = serialName;
        this.wrapped = wrapped;
    }

    @Override
    public String serialName() {
        return serialName;
    }

    @Override
    public SerialKind getKind() {
        return wrapped.getKind();
    }

    @Override
    public int getElementsCount() {
        // Always one element, the wrapped value.
        return 1;
    }

    @Override
    public String elementName(int index) {
        // index is not read, so every index gives "0", and elementDescriptor likewise gives the
        // wrapped descriptor for any index.
        return "0";
    }

    @Override
    public SerialDescriptor elementDescriptor(int index) {
        return wrapped;
    }

    @Override
    public String toString() {
        // For example, name Speed over a descriptor whose text is kotlin.Float prints as
        // Speed(kotlin.Float).
        return serialName + "(" + wrapped + ")";
    }
}
