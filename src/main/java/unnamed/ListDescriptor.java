/*
 * Describes a list to the serialization framework under the serial name of Kotlin's ArrayList. It
 * reports one element slot, named by its index as text, whose descriptor is the shared element
 * descriptor.
 */
package unnamed;

/**
 * Descriptor of a list: every element has the one element descriptor, named by its index.
 */
public final class ListDescriptor implements SerialDescriptor {
    /** The descriptor of a list of ElementSerializer items (ListSerializer's). */
    public static final ListDescriptor descriptor = new ListDescriptor(ElementSerializer.descriptor);

    public final SerialDescriptor element;

    public ListDescriptor(SerialDescriptor element) {
        this.element = element;
    }

    @Override
    public String serialName() {
        return "kotlin.collections.ArrayList";
    }

    @Override
    public SerialKind getKind() {
        return StructuredKind.LIST;
    }

    @Override
    public int getElementsCount() {
        // One slot stands for every element because all elements share one descriptor;
        // elementDescriptor ignores its index for the same reason.
        return 1;
    }

    @Override
    public String elementName(int index) {
        // Index 0 is named "0", index 7 "7".
        return String.valueOf(index);
    }

    @Override
    public SerialDescriptor elementDescriptor(int index) {
        return element;
    }

    @Override
    public String toString() {
        return serialName() + "(" + element + ")";
    }
}
